/*
 * Hosts the quote-request screens. A spinner picks a request type and swaps the matching fragment
 * into the container, passing along the scheduler job chunk and activity code read from the
 * launching intent. A background task reads comma-separated contact entries from the current
 * account's user data, fills _contactNumber on the main thread and sets whether a toolbar help
 * item is shown. Tapping that item opens a WhatsApp chat directly when there is one contact, or
 * shows a picker dialog that reports the choice back through onContactSelect when there are
 * several.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.utils.QuoteRequestTypes
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabQuoteRequestActivity : AppCompatActivity(), ListContactNumberSupportDialogFragment.Callback {

    private lateinit var fragmentBundle: Bundle
    private lateinit var spinner: Spinner
    /**
     * Filled only by getContactNumbersByApp on the main thread, and entries are only added, never
     * cleared. Its size decides whether the help item opens a chat directly or shows a picker.
     */
    val _contactNumber = ArrayList<ContactNumbers>()
    /**
     * Starts true, so the help item stays visible until the contact lookup finishes and recomputes
     * it.
     */
    var showOptionMenu = true

    /**
     * Read from the intent on every access rather than cached, and null when the launcher did not
     * supply the extra.
     */
    private val schedulerJobChunk: SchedulerJobChunk?
        get() = intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)

    /**
     * Defaults to 0 when the extra is absent.
     */
    private val activityCode: Int
        get() = intent.getIntExtra(EXTRA_ACTIVITY_CODE, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tab_quote_request)

        //Modificar la interfaz con la Status bar y la Navigation bar
        WindowCompat.setDecorFitsSystemWindows(window,false)

        // Manejar el padding para evitar solapamiento con la barra de estado (Status bar)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fragmentContainer)){
            // Edge-to-edge drawing is on, so the container pads itself by the status bar on top
            // and the navigation bar at the bottom, keeping its own side padding.
            view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(top = statusBars.top, bottom = bars.bottom, right = view.paddingRight, left = view.paddingLeft)
            windowInsets
        }

        // Built once and handed to every fragment that showFragment creates, so all request types
        // receive the same extras.
        val bundle = Bundle().apply {
            putParcelable(EXTRA_SCHEDULER_JOB_CHUNK, schedulerJobChunk)
            putInt(EXTRA_ACTIVITY_CODE, activityCode)
        }

        fragmentBundle = bundle

        spinner = findViewById(R.id.spinnerQuoteType)

        // Manejar el padding para evitar solapamiento con la barra de estado (Status bar statusBars)
        ViewCompat.setOnApplyWindowInsetsListener(spinner){
                // The spinner only needs top padding for the status bar; its other padding is
                // kept.
                view, windowInsets ->
            val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(top = statusBars.top, bottom = view.paddingBottom, right = view.paddingRight, left = view.paddingLeft)
            windowInsets
        }

        spinner.adapter = setSpinnerAdapter(QuoteRequestTypes.QUOTE_REQUEST_TYPES_TITLES)
        // Every selection, including the one set in code below, calls showFragment with the
        // spinner position, which indexes QUOTE_REQUEST_TYPES_LIST. The titles and that list must
        // therefore stay in the same order.
        spinner.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showFragment(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }

        // On recreation the spinner restores its own selection and the fragment manager restores
        // the fragment, so the index from the intent is applied only on first creation.
        if (savedInstanceState == null) {
            // Agrega el fragmento cuando la actividad se crea por primera vez
            val quoteIndex = intent.getIntExtra(EXTRA_QUOTE_TYPE_INDEX,0)
            spinner.setSelection(quoteIndex)
        }

        getContactNumbersByApp(this)

    }

    private fun showFragment(position: Int) {
        val fragmentClass = QuoteRequestTypes.QUOTE_REQUEST_TYPES_LIST[position].fragment
        // A recreated screen reports its restored selection again; the fragment it restored for
        // that type is kept, with its state.
        if (fragmentClass.isInstance(supportFragmentManager.findFragmentById(R.id.fragmentContainer))) return
        // Fragment classes are created by reflection, so each one needs a public no-argument
        // constructor.
        val fragment = fragmentClass.getConstructor().newInstance() as Fragment
        fragment.arguments = fragmentBundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.whatsapp_activity_toolbar,menu)
        return true
    }

    /**
     * The chat is opened, but the event is still passed to super, which decides the returned
     * value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.help_whatsapps){
            onOpenChatWhatsappClick()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onContactSelect(phoneContact: String?) {
        phoneContact?.let { phone ->
            openViewWhatsapp(phone)
        }
    }

    private fun onOpenChatWhatsappClick()
    {

        // With one contact, its phone is used directly. With more, a dialog gets the list under
        // the "data" key and reports the choice through onContactSelect. With none, nothing
        // happens.
        if (_contactNumber.size == 1) {
            val contact = _contactNumber.first().phoneContact

            contact?.let { phone ->
                openViewWhatsapp(phone)
            }
        } else if(_contactNumber.size>1) {

            val dialogFragment = ListContactNumberSupportDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("data", _contactNumber)
            dialogFragment.arguments = args
            dialogFragment.callback = this

            dialogFragment.show(supportFragmentManager, "Lista de contactos")

        }

    }

    private fun openViewWhatsapp(phone: String){
        try
        {
            // The phone string is appended to the URL without encoding. The intent is restricted
            // to the WhatsApp package, so starting it fails when that app is not installed.
            val uri = "https://api.whatsapp.com/send?phone="+phone
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)
        }
        catch (e: Exception)
        {
            // Fallback order: first the store page through the market scheme, then, if no store
            // app handles that, the same page on the web.
            e.printStackTrace();
            try
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
            }
            catch (e: ActivityNotFoundException)
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
            }
        }
    }

    private fun getContactNumbersByApp (context: Context){
        // Account data is read on the IO dispatcher. Parsing and list updates switch to Main, so
        // _contactNumber and the menu are only touched on the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
            val accountManager: AccountManager = AccountManager.get(context)
            val data = accountManager.getUserData(context.getCurrentAccount(), "contact_number")

            try {
                withContext(Dispatchers.Main) {
                    for (contact in data.split(",")) {
                        // Each entry splits at its first hyphen into name and phone. For example,
                        // "Shop-300-1,Desk-302," gives ("Shop","300-1") and ("Desk","302"), and
                        // the empty piece after the trailing comma is skipped.
                        val breakContact = contact.split("-", limit = 2)
                        if (contact != "") {
                            val numbers = ContactNumbers()
                            numbers.contactName = breakContact[0]
                            numbers.phoneContact = breakContact[1]
                            _contactNumber.add(numbers)
                        }
                    }

                    showOptionMenu = _contactNumber.size > 0
                    invalidateOptionsMenu()
                }

            } catch (ex: Exception){
                // A non-empty entry without a hyphen, or a null value from getUserData, throws
                // inside the block. The catch still updates the menu from the entries parsed
                // before the failure.
                print(ex)
                withContext(Dispatchers.Main) {
                    showOptionMenu = _contactNumber.size > 0
                    invalidateOptionsMenu()
                }
            }
        }
        // Runs right after the launch and before the lookup completes, so the menu is first built
        // with the initial showOptionMenu value.
        invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility follows showOptionMenu, and each invalidateOptionsMenu call leads back here.
        menu.findItem(R.id.help_whatsapps).isVisible = showOptionMenu
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * lazy is evaluated at once through value, so each call builds a new adapter over the given
     * titles.
     */
    private fun setSpinnerAdapter(source: List<String>) =
        lazy {
            ArrayAdapter(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                source
            )
        }.value

    /**
     * Intent and argument keys. The scheduler job chunk and activity code keys are reused inside
     * the fragment bundle.
     */
    companion object {
        const val EXTRA_QUOTE_TYPE_INDEX = "quote_type_index"
        const val EXTRA_ACTIVITY_CODE = "activity_code"
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val EXTRA_TYPE_VEHICLE = "type_vehicle"
    }

}
