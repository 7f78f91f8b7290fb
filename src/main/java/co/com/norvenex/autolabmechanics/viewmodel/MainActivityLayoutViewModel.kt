/*
 * Drives the main screen's binding: it owns the scheduler job adapter and a set of observable
 * holders for refresh state, error state, the clock, the total delay and two utilization
 * percentages, and onBind hands them to the layout. The public properties read and write those
 * holders, so callers change the screen by assigning values rather than touching views. onBind
 * must run before setDelayedTotal, because it captures the default text colors that a zero delay
 * restores. onBind also ties the app bar elevation to the scroll offset and derives the refresh
 * flag from the list and utilization loading flags.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.MainActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.OpenWhatsappConversationHandler
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataSwipeToRefreshListener
import co.com.norvenex.autolabmechanics.kotlin.getString

import com.google.android.material.appbar.AppBarLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

class MainActivityLayoutViewModel : BaseViewModel<MainActivityLayoutDatabinding,LifecycleOwner>() {
    private val _adapter by lazy { SchedulerJobChunkRecyclerAdapter() }
    private val _swipeToRefreshListener by lazy { MutableLiveDataSwipeToRefreshListener() }
    private val _isRefreshing by lazy { MutableLiveDataBoolean() }
    private val _isError by lazy { MutableLiveDataBoolean() }
    private val _hasContactSupport by lazy { MutableLiveDataBoolean() }
    private val _timeStr by lazy { MutableLiveDataString() }
    private val _delayedStr by lazy { MutableLiveDataString() }
    private val _utilization by lazy { MutableLiveDataString() }
    private val _billableUtilization by lazy { MutableLiveDataString() }
    private val _isListLoading by lazy { MutableLiveDataBoolean() }
    private val _isUtilizationLoading by lazy { MutableLiveDataBoolean() }

    /**
     * Default colors of the delay value and label, captured in onBind; until then both hold 0.
     */
    private var _primaryTextColor : Int = 0
    private var _secondaryTextColor : Int = 0


    /**
     * Start with the refresh indicator and the error state off, so the layout never reads an empty
     * holder for them.
     */
    init {
        _isRefreshing.value = false
        _isError.value = false
    }

    val adapter : SchedulerJobChunkRecyclerAdapter
        get() = _adapter

    var swipeToRefreshListener : SwipeRefreshLayout.OnRefreshListener?
        get() = _swipeToRefreshListener.value
        set(value) {
            _swipeToRefreshListener.value = value
        }

    /**
     * Reading returns the adapter's own time. Writing pushes the timestamp to the adapter and
     * shows it with the shared "h:mm a" pattern, so a millisecond value at 14:05 local time
     * displays as 2:05 PM in an English locale.
     */
    var time : Long
        get() = _adapter.currentTime
        set(value){
            _adapter.currentTime = value
            _timeStr.value = dateFormat.format(Date(value))
        }

    var isRefreshing : Boolean
        get() = _isRefreshing.value ?: false
        set(value){
            _isRefreshing.value = value
        }

    var isError : Boolean
        get() = _isError.value ?: false
        set(value){
            _isError.value = value
        }

    var hasContactSupport : Boolean
        get() = _hasContactSupport.value ?: false
        set(value){
            _hasContactSupport.postValue(value)
        }

    var isListLoading : Boolean
        get() = _isListLoading.value ?: false
        set(value){
            _isListLoading.value = value
        }

    var isUtilizationLoading : Boolean
        get() = _isUtilizationLoading.value ?: false
        set(value){
            _isUtilizationLoading.value = value
        }

    /**
     * Stored on the binding itself rather than in a holder, so the binding must exist when this is
     * read or set.
     */
    var handler : OpenWhatsappConversationHandler?
        get() = databinding.handler
        set(value){
            databinding.handler = value
        }

    /**
     * Reading strips the percent sign and divides by 100, so a shown "87%" comes back as 0.87;
     * with nothing shown it yields 0.
     */
    var utilization : Float
        get() = _utilization.value?.replace("%","")?.toFloat()?.div(100) ?: 0f
        set(value){
            // The value is floored before being formatted with no decimals, so 87.6 shows as "87%"
            // and 99.99 as "99%".
            _utilization.value = "%.0f%%".format(Math.floor(value.toDouble()))
        }

    var billableUtilization : Float
        get() = _billableUtilization.value?.replace("%","")?.toFloat()?.div(100) ?: 0f
        set(value){
            // Same floor-and-format rule as utilization.
            _billableUtilization.value = "%.0f%%".format(Math.floor(value.toDouble()))
        }

    fun setDelayedTotal(delay : Long?){
        // A null delay is shown and treated as 0 minutes; the string resource supplies the format
        // for the minutes count.
        _delayedStr.value = databinding.getString(R.string.activity_main_minutes_postfix).format(delay ?: 0L)
        // Zero restores the colors captured in onBind. Any other value, including a negative one,
        // paints both the label and the value in the secondary color.
        if((delay ?: 0L) == 0L){
            databinding.dayDelayTextView.setTextColor(_secondaryTextColor)
            databinding.dayDelayValueTextView.setTextColor(_primaryTextColor)
        }
        else{
            databinding.dayDelayTextView.setTextColor(ContextCompat.getColor(databinding.dayDelayTextView.context,R.color.secondaryColor))
            databinding.dayDelayValueTextView.setTextColor(ContextCompat.getColor(databinding.dayDelayTextView.context,R.color.secondaryColor))
        }
    }

    override fun onBind(databinding: MainActivityLayoutDatabinding, lifeCycleOwner: LifecycleOwner?) {
        databinding.adapter = _adapter
        databinding.swipeToRefreshListener = _swipeToRefreshListener
        databinding.refreshing = _isRefreshing
        databinding.isError = _isError
        databinding.time = _timeStr
        databinding.delay = _delayedStr
        databinding.utilization = _utilization
        databinding.billableUtilization = _billableUtilization

        // These reads must happen before any setDelayedTotal call with zero, since that call
        // reuses these colors.
        _primaryTextColor = databinding.dayDelayValueTextView.currentTextColor
        _secondaryTextColor = databinding.dayDelayTextView.currentTextColor

        // Elevate the app bar only once the toolbar has been scrolled out of view
        databinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if(abs(verticalOffset) >= this.databinding.toolbar.measuredHeight){
                // The dimension is read once into the companion field and then reused by every
                // instance. verticalOffset becomes negative as the bar collapses, hence the abs.
                if(cachedTopAppBarElevationInPx == null)
                    cachedTopAppBarElevationInPx = appBarLayout.context.resources.getDimension(R.dimen.top_appbar_elevation)
                this.databinding.appBarLayout.elevation = (cachedTopAppBarElevationInPx ?: 0f)
            }
            else{
                this.databinding.appBarLayout.elevation = 0f
            }
        })

        // Keep the refresh indicator on while either of the two loads is running
        lifeCycleOwner?.also {
            // Each observer turns refreshing on when its own load starts, and off only when the
            // other load is also done. For example, if the list finishes while utilization is
            // still loading, the indicator stays on until utilization reports false. Without a
            // lifecycle owner none of this runs.
            _isUtilizationLoading.observe(it) {
                if (it == true) {
                    _isRefreshing.value = true
                } else if (_isListLoading.value != true) {
                    _isRefreshing.value = false
                }
            }

            _isListLoading.observe(it) {
                if (it == true) {
                    _isRefreshing.value = true
                } else if (_isUtilizationLoading.value != true) {
                    _isRefreshing.value = false
                }
            }
        }
    }

    /**
     * Shared by all instances: one formatter fixed to the default locale at first use, and the
     * cached app bar elevation.
     */
    companion object {
        val dateFormat by lazy { SimpleDateFormat("h:mm a", Locale.getDefault()) }
        var cachedTopAppBarElevationInPx: Float? = null
    }
}
