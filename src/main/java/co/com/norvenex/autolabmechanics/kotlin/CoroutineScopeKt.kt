/*
 * Launches a coroutine that fetches the current account's auth token on the IO dispatcher. It runs
 * the block with that token only when both the account bundle and the token are found, and
 * otherwise logs and ends without calling the block.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Activity
import android.content.Context
import android.util.Log
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.CoroutineContext

@Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class, RuntimeException::class)
fun <T : CoroutineScope> T.launchAuthenticated(
    context: Context,
    coroutineContext: CoroutineContext = Dispatchers.Main,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend T.(token: String) -> Unit
)
{
    // This check runs before launch, so it is the only error thrown straight to the caller, while
    // failures inside the coroutine go to the scope.
    if (context is Activity)
    {
        throw RuntimeException("Use baseContext instead of passing the activity to avoid memory leaks")
    }


    launch(coroutineContext, start) {
        val accountBundle = withContext(Dispatchers.IO) {
            AccountHelper.getCurrentAccountToken(context)
        }

        if (accountBundle == null)
        {
            Log.d("LAUNCH_AUTHENTICATED", "ACCOUNT NOT FOUND")
            return@launch
        }

        val token = accountBundle.getString(AccountManager.KEY_AUTHTOKEN)

        if (token == null)
        {
            Log.d("LAUNCH_AUTHENTICATED", "TOKEN NOT FOUND")
            return@launch
        }

        // The block runs back on coroutineContext, which is Main by default, once withContext
        // returns.
        block(token)
    }
}
