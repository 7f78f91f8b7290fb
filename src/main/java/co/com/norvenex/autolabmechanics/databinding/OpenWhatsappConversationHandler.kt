/*
 * Declares one callback for opening a WhatsApp conversation from a bound view.
 */
package co.com.norvenex.autolabmechanics.databinding

interface OpenWhatsappConversationHandler {

    fun onOpenChatWhatsappClick()

}
