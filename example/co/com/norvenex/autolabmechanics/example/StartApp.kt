/*
 * Runs the whole app inside one JUnit test under Robolectric and prints each screen it reaches.
 * The test starts WorkshopServer and publishes its url in the autolab.server property, then does
 * the host set-up: WorkManager with a single-thread executor, granted permissions and a registered
 * authenticator type. Next it launches MainActivity and follows any activity it hands off to, then
 * prints that screen and saves its PNG. With credentials, it fills the first two fields, presses
 * the first button, copies the token the login stored, and relaunches MainActivity to show the job
 * list. The companion's main runs the same test from a plain JVM.
 */
package co.com.norvenex.autolabmechanics.example

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.LoginActivity
import co.com.norvenex.autolabmechanics.MainActivity
import co.com.norvenex.autolabmechanics.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import workshop.WorkshopServer
import java.io.File
import java.util.concurrent.Executors
import kotlin.system.exitProcess

/**
 * The start example (not a test): launches the app's launcher activity under Robolectric, as
 * Android would, against the stand-in workshop server, and shows what each screen holds: its
 * visible texts, and a screenshot in target/start/. With a username and password (the system
 * properties start.username and start.password) it types them into the login screen and goes on
 * to the job list. It does the host's part and no more: the server, WorkManager's start, the
 * account type's authenticator and the permissions a user would grant.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * A getter, so every use asks Robolectric for the current application rather than keeping a
     * copy.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val server = WorkshopServer.start(0)
        System.setProperty("autolab.server", server.url())
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val accountManager = AccountManager.get(app)
        shadowOf(accountManager).addAuthenticator("co.com.norvenex.mechanics")

        // Follows hand-offs: while the current activity finished itself during onCreate, the next
        // intent it started is launched. For example, if MainActivity finishes and starts
        // LoginActivity, LoginActivity is launched, stays open, and the loop ends. It also stops
        // when a finishing activity started nothing.
        var activity: Activity = launch(MainActivity::class.java)
        while (activity.isFinishing) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            // Needs an explicit component in the started intent; the `!!` throws otherwise.
            activity = launch(Class.forName(next.component!!.className) as Class<out Activity>)
        }
        show(activity)

        // Without start.username the run ends after the first screen.
        val username = System.getProperty("start.username") ?: return
        activity.findViewById<TextView>(R.id.username_text_input_edit_text).text = username
        activity.findViewById<TextView>(R.id.password_text_input_edit_text).text = System.getProperty("start.password")
        // Presses the first Button found depth-first in the view tree.
        buttons(activity.window.decorView).first().performClick()
        // Waits up to 200 rounds of idle plus 50 ms, about 10 s, for the login to start another
        // activity. The peek leaves the intent queued, and once one is queued the remaining rounds
        // do nothing.
        repeat(200) { if (shadowOf(activity).peekNextStartedActivity() == null) { idle(); Thread.sleep(50) } }
        // With no account of this type the login did not finish, so the current screen is shown
        // again and the run ends there.
        val account: Account = accountManager.getAccountsByType("co.com.norvenex.mechanics").firstOrNull() ?: return show(activity)
        // The system caches the token that the app's authenticator answers with under the type asked for.
        accountManager.setAuthToken(account, account.type, accountManager.peekAuthToken(account, "mechanics_token"))
        // Starts a fresh MainActivity rather than the intent the login screen started.
        val main = launch(MainActivity::class.java)
        // About 3 s of main-loop idling, so the first fetch can fill the list before the
        // screenshot.
        repeat(60) { idle(); Thread.sleep(50) }
        show(main)
        server.stop()
    }

    /**
     * Runs onCreate first and carries on through start, resume and visible only when the activity
     * did not finish itself there. A redirecting activity is left created, with its next intent
     * readable by the caller. The idle then runs whatever the lifecycle posted to the main looper.
     */
    private fun launch(type: Class<out Activity>): Activity {
        val controller = Robolectric.buildActivity(type, Intent(app, type).setAction(Intent.ACTION_MAIN)).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        idle()
        return controller.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the window out at exactly 1080×1920, prints its visible texts, and draws it into a
     * bitmap of the same size. The PNG is named after the activity class, so a second show of the
     * same class overwrites the first file.
     */
    private fun show(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("== ${activity.javaClass.simpleName}")
        texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot: $file)")
    }

    /**
     * Depth-first walk. A view that is not VISIBLE hides its whole subtree. Buttons and EditTexts
     * count as TextViews, so their text is listed too.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, this ignores visibility. On a tree with no Button, the first() call at the
     * login step throws.
     */
    private fun buttons(v: View): List<Button> = when (v) {
        is Button -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exits 0 only when the test passed, after printing each failure's stack trace.
     */
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
