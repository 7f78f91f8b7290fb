package co.com.norvenex.autolabmechanics.databinding.helper

import android.view.View
import android.widget.Button

import co.com.norvenex.autolabmechanics.kotlin.forceCastToButton

/**
 * Lets the Java binding Impls call the View casts of kotlin/ViewKt.kt as static methods.
 */
object ForceCastHelper {
    @JvmStatic
    fun forceCastToButton(view: View): Button = view.forceCastToButton()
}
