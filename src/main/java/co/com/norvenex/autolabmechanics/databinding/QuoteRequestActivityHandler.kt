/*
 * Declares the quote request screen's callbacks: adding a job request and opening WhatsApp.
 */
package co.com.norvenex.autolabmechanics.databinding

interface QuoteRequestActivityHandler {

    fun onAddJobRequestClick()
    fun onOpenChatWhatsappClick()
}
