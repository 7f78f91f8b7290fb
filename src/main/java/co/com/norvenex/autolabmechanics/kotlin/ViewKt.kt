/*
 * Adds view and binding extensions: a Snackbar that the lambda configures before it is shown,
 * string lookup through the view's context, and unchecked casts.
 */
@file:JvmName("ViewKt")

package co.com.norvenex.autolabmechanics.kotlin

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar

inline fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
}

fun View.getString(resId: Int): String = context.getString(resId)

fun ViewDataBinding.getString(resId: Int): String = root.getString(resId)

fun View.forceCastToButton(): Button = forceCast()

/**
 * The cast is unchecked because of erasure, so a wrong T fails with ClassCastException where the
 * result is used.
 */
fun <T: View> View.forceCast(): T = this as T
