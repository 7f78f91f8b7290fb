/*
 * Drives the app under Robolectric from its first screens: every test first runs host, then
 * launches activities or the messaging service and waits with until for whatever happens off the
 * main thread, such as a started activity, a list row, an account, a WorkManager spec or a
 * database flag. The helpers read the screen by collecting every text under a view, so assertions
 * match visible wording and plates rather than view ids. The login tests go through the real
 * LoginActivity form, while the others skip it with StandIn.signIn and open the launcher directly.
 * Activities are inspected through their shadows, which record the intents they start without
 * running them.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.StandIn.launcher
import co.com.norvenex.autolabmechanics.StandIn.texts
import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * From the start: the launcher, login, the job list, the update check and push messages, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the accounts of this type afresh on every access; tests use single() to prove exactly
     * one was created, since it throws on zero or several, or isEmpty to prove none was.
     */
    private val accounts get() = AccountManager.get(app).getAccountsByType("co.com.norvenex.mechanics")

    @Before
    fun host() {
        StandIn.start()
        StandIn.server.reset()
        // The host's part: WorkManager started with a background executor, permissions granted.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Granted on the shadow application, so permission checks in the app find these held and
        // no prompt is needed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
    }


    /**
     * True if any text under the window's decor view contains the given text, so a message can be
     * matched by part of its wording.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    /**
     * Builds the real LoginActivity through create, start and resume, fills both fields and clicks
     * the first Button found; the activity is returned so callers can watch what it shows or
     * starts.
     */
    private fun login(username: String, password: String): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        login.findViewById<TextView>(R.id.username_text_input_edit_text).text = username
        login.findViewById<TextView>(R.id.password_text_input_edit_text).text = password
        // Depth-first search: a Button is returned as is, a group is searched child by child in
        // order and the first hit wins, anything else gives null; the !! below fails the test if
        // the layout holds no Button.
        fun button(v: View): Button? = v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(login.window.decorView)!!.performClick()
        return login
    }

    /**
     * One string per row: each row's texts are joined with spaces, so a plate and a count such as
     * 0/3 can be matched in the same string.
     */
    private fun rows(main: MainActivity): List<String> =
        StandIn.rows(main.findViewById(R.id.recycler_view)).map { texts(it).joinToString(" ") }

    @Test
    fun fromTheLauncherTheLoginCreatesTheAccountAndOpensTheJobList() {
        // With no account yet, the launcher must hand off to LoginActivity and finish itself.
        val first = launcher()
        assertEquals(LoginActivity::class.java.name, shadowOf(first.get()).nextStartedActivity.component?.className)
        assertTrue(first.get().isFinishing)

        val login = login("jperez", "taller123")
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        until("the job list opens") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertEquals("jperez", AccountManager.get(app).getUserData(accounts.single(), "username"))

        // The new account is handed to hostAccounts before the launcher is built a second time,
        // and this time the job list is expected to show the plate.
        StandIn.hostAccounts(accounts.single())
        val main = launcher().get()
        until("the chunks are listed") { rows(main).any { it.contains("JKL123") } }
    }

    @Test
    fun aShortUsernameIsRefusedBeforeAnyCall() {
        // Two characters is refused without waiting on the network: only the main looper is idled,
        // yet the message must show, no account must exist and nothing must be started.
        val login = login("jp", "taller123")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.shows("Usuario inválido"))
        assertTrue(accounts.isEmpty())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServerError() {
        val login = login("jperez", "otra-clave")
        // Unlike the short username, this case needs until, because the error only appears after
        // the server answers.
        until("the server error shows") { login.shows("Error del servidor") }
        assertTrue(accounts.isEmpty())
    }

    @Test
    fun onlyOneAccountPerDevice() {
        StandIn.signIn("jperez", "taller123")
        // With an account already present, LoginActivity finishes during setup and leaves a toast.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing)
        assertEquals("Solo se permite una cuenta en el dispositivo", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggingOutRemovesTheAccount() {
        StandIn.signIn("jperez", "taller123")
        val main = launcher().get()
        // Sign-out asks for confirmation first; idling the looper lets the dialog appear before
        // the latest dialog is fetched and its positive button clicked.
        shadowOf(main).clickMenuItem(R.id.action_sign_out)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The removal is awaited before the return to LoginActivity is checked.
        until("the account is removed") { accounts.isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * Waits until every given plate is contained in some row; order and any extra rows don't
     * matter.
     */
    private fun listed(main: MainActivity, vararg plates: String) =
        until("${plates.toList()} listed") { rows(main).let { r -> plates.all { p -> r.any { it.contains(p) } } } }

    /**
     * Searches only the list's currently attached children and takes the first whose texts contain
     * the plate; first throws if none does.
     */
    private fun header(main: MainActivity, plate: String): View {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(plate) } }
    }

    @Test
    fun theListShowsTheMechanicsVehiclesWithClockUtilisationAndDelay() {
        StandIn.signIn("jperez", "taller123")
        val main = launcher().get() as MainActivity
        listed(main, "JKL123", "PQR789")
        // MNO456 only appears once an admin switches mechanic, as the next test shows, so it must
        // be absent for this login.
        assertTrue(rows(main).none { it.contains("MNO456") })
        assertTrue(rows(main).first { it.contains("JKL123") }.contains("0/3"))
        until("utilisation shown") { main.findViewById<TextView>(R.id.utilization_text_view).text.toString() == "19%" }
        // Only the suffix is checked, so the delayed total may be any number of minutes.
        until("delayed total shown") { main.findViewById<TextView>(R.id.day_delay_value_text_view).text.endsWith(" min") }
        assertTrue(main._viewModel.time > 0)
        // The evidence sync the list schedules runs in its background mode: with nothing to upload
        // it posts nothing.
        val work = (WorkManager.getInstance(app) as WorkManagerImpl).workDatabase
        // Room refuses the main thread, so WorkManager's database is read on the IO dispatcher;
        // the wait ends once a spec under the unique name mechanic_process_id has a periodCount
        // above zero, meaning a periodic run has already completed.
        until("the periodic sync ran") { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            work.workSpecDao().getWorkSpecIdAndStatesForName("mechanic_process_id").any { (work.workSpecDao().getWorkSpec(it.id)?.periodCount ?: 0) > 0 }
        } }
        // Compared with an empty list rather than checked for emptiness, so a failure prints the
        // unexpected notification titles.
        assertEquals(emptyList<String>(), shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.map { shadowOf(it).contentTitle.toString() })
    }

    @Test
    fun anAdminSwitchesMechanicAndTheSyncFollows() {
        StandIn.signIn("mgomez", "jefa456")
        val main = launcher().get() as MainActivity
        until("the selector is shown") { rows(main); main.findViewById<android.widget.Spinner>(R.id.mechanic_selector)?.adapter != null }
        // Position 3 of the selector; the checks below expect this choice to list MNO456 instead
        // of JKL123 and to reschedule the sync with MECHANIC_ID 3.
        main.findViewById<android.widget.Spinner>(R.id.mechanic_selector).setSelection(3) // Carlos Rodríguez
        listed(main, "MNO456")
        assertTrue(rows(main).none { it.contains("JKL123") })
        val work = (WorkManager.getInstance(app) as WorkManagerImpl).workDatabase
        // Any spec under the unique name whose input data carries MECHANIC_ID 3 ends the wait; the
        // default 0 covers specs without that key.
        until("the sync is scheduled for mechanic 3") { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            work.workSpecDao().getWorkSpecIdAndStatesForName("mechanic_process_id")
                .any { work.workSpecDao().getWorkSpec(it.id)?.input?.getLong("MECHANIC_ID", 0) == 3L }
        } }
    }

    @Test
    fun swipeRefreshReloadsTheList() {
        StandIn.signIn("jperez", "taller123")
        val main = launcher().get() as MainActivity
        listed(main, "JKL123")
        val refresh = main.findViewById<RecyclerView>(R.id.recycler_view).parent as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        // The current data is kept by reference, so the reload is detected by identity (!==) even
        // if the server sends the same rows again.
        val before = main._viewModel.adapter.data
        // The private mListener field is read by reflection and its onRefresh called directly, as
        // a swipe would do.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Also waits for isRefreshing to drop, so the refresh has finished and not just started.
        until("the list is reloaded") { main._viewModel.adapter.data !== before && !main._viewModel.isRefreshing }
    }

    @Test
    fun aTapOpensTheSymptomsOrTheJobSequence() {
        StandIn.signIn("jperez", "taller123")
        val main = launcher().get() as MainActivity
        listed(main, "JKL123", "PQR789")
        // The two plates lead to different screens: JKL123's header opens the symptoms for result,
        // PQR789's opens the job sequence.
        header(main, "JKL123").performClick()
        until("the symptoms open") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val symptoms = shadowOf(main).nextStartedActivityForResult
        assertEquals(SymptomsActivity::class.java.name, symptoms.intent.component?.className)
        assertEquals(MainActivity.SYMPTOMS_REQUEST_CODE, symptoms.requestCode)
        // The chunk passed along must be the one for scheduler vehicle 10.
        assertEquals(10L, symptoms.intent.getParcelableExtra<co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk>("ARG_CHUNK")?.schedulerVehicleId)
        assertTrue(symptoms.intent.getParcelableArrayListExtra<android.os.Parcelable>("ARG_SYMPTOMS")!!.isNotEmpty())
        // Each job's symptoms once, however many chunks it has today: the brake job's header, its
        // text symptom and its audio one.
        val shown = Robolectric.buildActivity(SymptomsActivity::class.java, symptoms.intent).setup().get()
        val listed = StandIn.rows(shown.findViewById(R.id.recycler_symptoms)).map { texts(it).joinToString(" ") }
        assertEquals(3, listed.size)
        assertEquals(1, listed.count { it.contains("Ruido al frenar") })

        header(main, "PQR789").performClick()
        until("the job sequence opens") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val sequence = shadowOf(main).nextStartedActivityForResult
        assertEquals(ItemSequenceActivity::class.java.name, sequence.intent.component?.className)
        // The job sequence for PQR789 carries exactly one item in data.
        assertEquals(1, sequence.intent.getParcelableArrayListExtra<android.os.Parcelable>("data")?.size)
    }

    @Test
    fun theHelpItemOffersTheShopsSupportNumbers() {
        StandIn.signIn("jperez", "taller123")
        val main = launcher().get() as MainActivity
        // Both the two support numbers and the hasContactSupport flag are awaited before the menu
        // item is clicked.
        until("support numbers loaded") { main._contactNumber.size == 2 && main._viewModel.hasContactSupport }
        shadowOf(main).clickMenuItem(R.id.help_whatsapps)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by the tag it was shown under.
        assertTrue(main.supportFragmentManager.findFragmentByTag("Lista de contactos") is ListContactNumberSupportDialogFragment)
    }

    @Test
    fun theUpdateCheckOnResumeLeavesTheScreenUsableWithoutPlay() {
        StandIn.signIn("jperez", "taller123")
        val controller = launcher()
        // pause().resume() runs onResume a second time after launch; the job must still be listed
        // and nothing must have been started.
        controller.pause().resume()
        val main = controller.get() as MainActivity
        listed(main, "JKL123")
        assertNull(shadowOf(main).nextStartedActivity)
        // Forcing the check from the menu must likewise keep the list and leave the activity open.
        shadowOf(main).clickMenuItem(R.id.action_force_update)
        listed(main, "JKL123")
        assertTrue(!main.isFinishing)
    }

    @Test
    fun aPushMessageShowsTheDelayedJobsNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The message carries only title and body in its bundle; single() below fails if zero or
        // several notifications result.
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("title", "Retrasos"); putString("body", "Tienes 2 trabajos retrasados")
        }))
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("Retrasos", shadowOf(shown).contentTitle)
        assertEquals("Tienes 2 trabajos retrasados", shadowOf(shown).contentText)
    }

    @Test
    fun aNewPushTokenIsSentToTheServer() {
        StandIn.signIn("jperez", "taller123")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // With an account present, the wait ends when the stored device record has
        // firebaseTokenSent true.
        service.onNewToken("token-fcm-1")
        val dao = co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase.getInstance(app).uniqueIdDao()
        until("the token is marked sent") { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getUniqueID()?.firebaseTokenSent == true } }
    }

    @Test
    fun withoutAnAccountANewPushTokenWaits() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Without an account the device record is still stored, but firebaseTokenSent must stay
        // false.
        service.onNewToken("token-fcm-2")
        val dao = co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase.getInstance(app).uniqueIdDao()
        // Waiting for the record first makes the check below test the flag rather than a missing
        // row.
        until("the device id is kept") { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getUniqueID() } != null }
        assertTrue(kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getUniqueID()!!.firebaseTokenSent.not() })
    }
}
