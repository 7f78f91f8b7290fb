/*
 * Declares seven fixed constants, MEDIA through COMMENTS, in declaration order.
 */
package co.com.norvenex.autolabmechanics.web.model

enum class QuoteItem {
    MEDIA,
    DIAGNOSIS,
    URGENCY,
    FIND_SERVICES,
    PARTS,
    SYMPTOMS,
    COMMENTS
}
