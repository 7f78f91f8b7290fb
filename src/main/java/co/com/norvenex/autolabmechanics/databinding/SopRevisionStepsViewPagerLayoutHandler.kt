/*
 * Declares the next, back and WhatsApp callbacks for the steps pager; next and back receive the
 * pressed Button.
 */
package co.com.norvenex.autolabmechanics.databinding

import android.widget.Button

interface SopRevisionStepsViewPagerLayoutHandler {
    fun onNextButtonClicked(view: Button)
    fun onBackButtonClicked(view: Button)
    fun onOpenChatWhatsappClick()
}
