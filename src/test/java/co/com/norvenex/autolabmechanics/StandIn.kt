package co.com.norvenex.autolabmechanics

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.LoginRequest
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workshop.WorkshopServer

/**
 * The stand-in workshop server, started once on a free port, with the app's setting pointing at it.
 */
object StandIn {
    val server: WorkshopServer by lazy {
        WorkshopServer.start(0).also { System.setProperty("autolab.server", it.url()) }
    }

    fun start(): WorkshopServer = server

    /**
     * Logs in on the stand-in and keeps the device account as LoginActivity keeps it, for the
     * tests that begin past the login screen. Returns the token.
     */
    fun signIn(username: String, password: String): String {
        start()
        val login = WebService.getInstance().login(LoginRequest(username, password)).execute().body()!!
        val account = Account(login.name, "co.com.norvenex.mechanics")
        val userData = Bundle().apply {
            putString("username", username)
            putString("timezone", login.timezone)
            putString("correct_timezone", login.correctTimezone.toString())
            putString("other_mechanics", Gson().toJson(login.otherMechanics))
            putString("is_admin", login.isAdmin.toString())
        }
        val accountManager = AccountManager.get(RuntimeEnvironment.getApplication())
        accountManager.addAccountExplicitly(account, password, userData)
        accountManager.setAuthToken(account, "mechanics_token", login.token)
        hostAccounts(account)
        return login.token!!
    }

    /**
     * The host's part that Robolectric leaves out: the account type has the app's authenticator
     * (AuthenticatorService in the manifest), and a token asked for under another type is the one
     * the authenticator answers with (Authenticator.getAuthToken peeks "mechanics_token"), which
     * the system then caches under the type asked for.
     */
    fun hostAccounts(account: Account) {
        val accountManager = AccountManager.get(RuntimeEnvironment.getApplication())
        shadowOf(accountManager).addAuthenticator(account.type)
        accountManager.setAuthToken(account, account.type, accountManager.peekAuthToken(account, "mechanics_token"))
    }

    /**
     * The host's part for WorkManager: the library manifests (androidx.startup) are not merged here,
     * so it is started as its initializer would, afresh for each test.
     */
    fun startWorkManager(configuration: Configuration) {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), configuration)
    }

    /** Idles the main looper until value() gives a result, for work the app runs off the main thread. */
    fun <T> waitFor(what: String = "the condition", seconds: Int = 10, value: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    fun until(what: String = "the condition", seconds: Int = 10, check: () -> Boolean) {
        waitFor(what, seconds) { check().takeIf { it } }
    }

    /** Started as the launcher starts it; an activity that finishes in onCreate goes no further, as on a device. */
    fun launcher() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)).create()
            .apply { if (!get().isFinishing) start().postCreate(null).resume().visible() }
    }

    /** The rows a list shows, laid out tall enough to hold them all. */
    fun rows(list: RecyclerView): List<View> {
        repeat(2) { list.measure(0, 0); list.layout(0, 0, 1080, 20000); shadowOf(Looper.getMainLooper()).idle() }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts a view shows, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
