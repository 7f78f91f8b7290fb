/*
 * Turns a comma-separated "name-phone" string into ContactNumbers appended to _contactNumber, then
 * sets showOptionMenu true only if that list is non-empty.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.ContactNumbers

fun ItemSequenceActivity.setContactNumbers(userDataContactNumber: String?) {
    // Null is treated as an empty string, which splits into one empty piece that is skipped.
    with(userDataContactNumber ?: "") {
        split(",").forEach { item ->
            if (item != "") {
                // Split at the first "-" only: "Shop-555-1234" gives name "Shop", phone
                // "555-1234". A piece without "-" throws.
                val delimiterContactNumber = item.split("-", limit = 2)
                // Appends without clearing, so each repeat call adds the same entries again.
                _contactNumber?.add(
                    ContactNumbers().apply {
                        contactName = delimiterContactNumber[0]
                        phoneContact = delimiterContactNumber[1]
                    }
                )
            }
        }
        showOptionMenu = _contactNumber.size > 0
    }
}
