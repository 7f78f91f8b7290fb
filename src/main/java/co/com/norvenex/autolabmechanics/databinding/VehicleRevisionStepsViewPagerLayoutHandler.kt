/*
 * Declares the next and back callbacks for the vehicle revision steps pager; each receives the
 * pressed Button.
 */
package co.com.norvenex.autolabmechanics.databinding

import android.widget.Button

interface VehicleRevisionStepsViewPagerLayoutHandler {

    fun onNextButtonClicked(view: Button)
    fun onBackButtonClicked(view: Button)

}
