/*
 * Holds a quote request type's title, fragment class and optional icon.
 */
package co.com.norvenex.autolabmechanics.utils

import androidx.annotation.DrawableRes

class QuoteRequestType(
    val title: String,
    val fragment: Class<*>,
    @param:DrawableRes val icon: Int? = null
)
