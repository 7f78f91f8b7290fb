/*
 * Looks up the current account through AccountHelper on each read. The JvmName renames keep the
 * property getter and both functions from all compiling to getCurrentAccount(Context).
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.accounts.Account
import android.content.Context
import co.com.norvenex.autolabmechanics.misc.AccountHelper

val <C : Context> C.currentAccount: Account?
    get() = AccountHelper.getCurrentAccount(this)

@JvmName("findCurrentAccount")
fun <C : Context> C.getCurrentAccount(): Account? = currentAccount

/**
 * Java-form call, with the context passed as the argument.
 */
@JvmName("currentAccountOf")
fun getCurrentAccount(context: Context): Account? = context.currentAccount
