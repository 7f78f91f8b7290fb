/*
 * Builds a symptom label that prefixes the parent's description and " - " when a parent exists,
 * and returns null for a null symptom.
 */
package co.com.norvenex.autolabmechanics.misc

import co.com.norvenex.autolabmechanics.web.model.Symptom

object CommonHelper {
    fun formatSymptomText(symptom: Symptom?): String? {
        return if (symptom != null) {
            if (symptom.symptomFather != null) {
                symptom.symptomFather?.description + " - " + symptom.description
            } else {
                symptom.description
            }
        } else {
            null
        }
    }
}
