package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.ContactNumbers

// Entries are comma separated, each one as "name-phone".
internal fun JobDetailsActivity.addContactNumbers(userDataContactNumber: String?) {
    // Null input throws. Empty entries, such as one after a trailing comma, are skipped.
    for (contact in userDataContactNumber!!.split(",")) {
        if (contact == "") continue
        // Each entry needs a '-'. It splits at the first '-' only, so "a-555-1" gives phone "555-1".
        val contactArray = contact.split("-", limit = 2)
        _contactNumber.add(
                ContactNumbers().let {
                    it.contactName = contactArray[0];it.phoneContact = contactArray[1];it
                }
        )
    }
    // The menu shows only when at least one contact is listed.
    showOptionMenu = _contactNumber.size > 0
}
