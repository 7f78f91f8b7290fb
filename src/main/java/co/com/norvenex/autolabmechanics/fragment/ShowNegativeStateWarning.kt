/*
 * Redraws the list and shows a long toast saying that a quoted job must be selected before a
 * negative state can be chosen.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import android.widget.Toast

internal fun showNegativeStateWarning(fragment: SopStepRevisionFragment, context: Context) {
    fragment.adapter.notifyDataSetChanged()
    Toast.makeText(context, "Debes seleccionar un trabajo cotizado para seleccionar un estado negativo", Toast.LENGTH_LONG).show()
}
