/*
 * Declares the button callbacks for a sequence item: vehicle history, quote and opening a WhatsApp
 * chat.
 */
package co.com.norvenex.autolabmechanics.databinding

import android.widget.Button

interface ItemSequenceActivityLayoutHandlers {

        fun onVehicleHistoryButtonClicked(view: Button)
        fun onQuoteButtonClicked(view: Button)
        fun onOpenChatWhatsappClick()

}
