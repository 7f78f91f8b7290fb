/*
 * Declares the job details screen callbacks: next, camera, quote request and opening a WhatsApp
 * chat.
 */
package co.com.norvenex.autolabmechanics.databinding

interface JobDetailsActivityLayoutHandlers {

    fun onNextButtonClicked()
    fun onCameraButtonClicked()
    fun onQuoteRequestButtonClicked()
    fun onOpenChatWhatsappClick()

}
