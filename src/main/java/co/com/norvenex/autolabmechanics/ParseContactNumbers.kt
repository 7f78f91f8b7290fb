package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.ContactNumbers

/**
 * Divide la cadena de números de contacto proveniente del AccountManager, crea los modelos
 * correspondientes y actualiza los insumos de UI que dependen de esa información.
 */
internal fun QuoteRequestActivity.parseContactNumbers(userDataContactNumber: String) {
    // Input like "taller-3001,grua-3002," gives three pieces. The empty last piece is skipped
    // below.
    var userDataContactNumberNew = userDataContactNumber.split(",")

    for (x in userDataContactNumberNew) {
        if (x != "") {
            val dataContact = x.split("-", limit = 2)
            val userData = ContactNumbers()
            userData.contactName = dataContact[0]
            // Each non-empty piece must contain "-", so index 1 exists. An exception here is
            // caught by the caller.
            userData.phoneContact = dataContact[1]
            _contactNumber.add(userData)
        }
    }
    // The options menu appears only when at least one contact was parsed.
    showOptionMenu = _contactNumber.size > 0
}
