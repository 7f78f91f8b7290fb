/*
 * A Snackbar callback whose invoke does nothing with the snackbar it receives.
 */
package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

internal	object	CommentsSnackCallback	:	(Snackbar)	-> Unit	{

					override	fun	invoke(errorSnack:	Snackbar)	{}

}
