package co.com.norvenex.autolabmechanics

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.Filterable
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.LoginRequest
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workshop.WorkshopServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO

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

    /** A photo as a camera leaves it: large, lit and sharp enough to pass the stand-in's image check. */
    fun picture(name: String): File {
        val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        val random = Random(name.hashCode().toLong())
        for (y in 0 until 480) for (x in 0 until 640) image.setRGB(x, y, (60 + random.nextInt(140)) * 0x010101)
        return File(RuntimeEnvironment.getApplication().filesDir, name).also { ImageIO.write(image, "jpg", it) }
    }

    /**
     * The host's part in a capture the activity started: the camera hands back its picture, the
     * comment screen the typed comment, and the drawing screen (when it is asked for) the drawn copy.
     * Gives the path of the photo the app keeps.
     */
    fun capture(activity: Activity, comment: String): String {
        val shadow = shadowOf(activity)
        val camera = waitFor("the camera") { shadow.nextStartedActivityForResult }
        val picture = picture("foto${System.nanoTime()}.jpg")
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("path", picture.path))
        val note = waitFor("the comment screen") { shadow.nextStartedActivityForResult }
        shadow.receiveResult(note.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PHOTO_PATH", picture.path)
            .putExtra("SCHEDULER_JOB_ID", note.intent.getLongExtra("SCHEDULER_JOB_ID", 0)).putExtra("COMMENT", comment))
        shadowOf(Looper.getMainLooper()).idle()
        val draw = shadow.peekNextStartedActivityForResult()?.takeIf { it.intent.component?.className == DrawImageActivity::class.java.name }
            ?: return picture.path
        shadow.nextStartedActivityForResult
        val drawn = picture("dibujo${System.nanoTime()}.jpg")
        shadow.receiveResult(draw.intent, Activity.RESULT_OK, Intent().putExtra("new_path_photo", drawn.path))
        return drawn.path
    }

    /** Lets time pass on the main looper (delayed work, frames) while background work goes on. */
    fun <T> waitAdvancing(what: String, seconds: Int = 30, value: () -> T?): T {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /** The row of a step of the quote step list, scrolled into view as the mechanic scrolls to it. */
    fun quoteStep(list: RecyclerView, item: QuoteItem): View {
        val adapter = list.adapter as NewQuoteRequestRecyclerAdapter
        val position = waitFor("the $item step") { adapter.items.indexOf(item).takeIf { it >= 0 } }
        list.scrollToPosition(position)
        return waitAdvancing("the $item row") { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Walks the quote step list as the mechanic does: ticks the cause and Continuar, picks the
     * urgency, picks the service in the spinner that offers it (searching and adding it first when
     * none is offered) and Continuar, ticks the optional parts wanted and Continuar, then ticks the
     * job's first symptom (or the box for none) and Continuar.
     */
    fun quoteSteps(list: RecyclerView, cause: String, urgency: String, service: String, parts: List<String> = emptyList(), resolvesSymptom: Boolean = true) {
        var row = quoteStep(list, QuoteItem.DIAGNOSIS)
        tap(checkRow(row, cause))
        tap(row.findViewById(R.id.continue_button))
        select(quoteStep(list, QuoteItem.URGENCY).findViewById(R.id.urgency_spinner), urgency)
        row = quoteStep(list, QuoteItem.FIND_SERVICES)
        if (find(row, Spinner::class.java).isEmpty()) {
            tap(row.findViewById(R.id.add_image_view))
            pick(row.findViewById(R.id.autocomplete_text_view), service)
            tap(row.findViewById(R.id.add_service_button))
        }
        select(row.findViewById(R.id.part_spinner), service)
        tap(row.findViewById(R.id.continue_button))
        // A step that needs nothing more goes on by itself; Continuar is left to tap otherwise.
        row = quoteStep(list, QuoteItem.PARTS)
        parts.forEach { part -> tap(find(row, CheckBox::class.java).first { "• $part" in texts(it.parent as View) }) }
        row.findViewById<View>(R.id.continue_button).takeIf { it.visibility == View.VISIBLE }?.let { tap(it) }
        row = quoteStep(list, QuoteItem.SYMPTOMS)
        val symptoms = row.findViewById<ViewGroup>(R.id.container)
        tap(if (resolvesSymptom) symptoms.getChildAt(0) else (symptoms.parent as ViewGroup).let { box -> (0 until box.childCount).map { box.getChildAt(it) }.first { it.id == R.id.check_icon_image_view } })
        tap(row.findViewById(R.id.continue_button))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap, once the view is shown and enabled, as the mechanic waits for it. */
    fun tap(view: View) {
        usable(view)
        view.performClick()
    }

    private fun usable(view: View) = waitAdvancing("$view to be shown and enabled", seconds = 5) {
        (view.isEnabled && generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE }).takeIf { it }
    }

    /** Types into an autocomplete field and takes its first suggestion, as a tap on it would. */
    fun pick(field: AutoCompleteTextView, search: String) {
        field.setText(search)
        (field.adapter as Filterable).filter.filter(search)
        until("suggestions for $search") { field.adapter.count > 0 }
        field.onItemClickListener.onItemClick(null, null, 0, 0L)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of a checklist (causes, symptoms) whose text is the given one. */
    fun checkRow(row: View, text: String): View = row.findViewById<ViewGroup>(R.id.container).let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.first { texts(it).any { t -> t.trim().endsWith(text) } }
    }

    /** The views of a type inside a view, in layout order. */
    fun <T : View> find(view: View, type: Class<T>): List<T> =
        if (type.isInstance(view)) listOf(type.cast(view)!!)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it), type) } else emptyList()

    /** Picks an option of a spinner as a tap on it would, then lets the selection be reported. */
    fun select(spinner: Spinner, label: String) {
        usable(spinner)
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == label })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
