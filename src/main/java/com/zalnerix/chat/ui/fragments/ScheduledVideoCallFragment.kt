/*
 * Shows the details of a booked video call, taken from the navigation argument bookingAction, and
 * decides whether the join button is active. bindCallDetails fills the header, description, date,
 * local time, staff and duration. It compares the booking's parsed date with the current UTC time
 * to pick between a green join button and a primary-coloured default button. A single
 * java.util.Timer field carries a 30 second refresh: scheduleRefresh replaces it, the join branch
 * re-arms it, and the other branch, onPause, onDestroyView and onDestroy cancel it. onViewCreated
 * binds and starts the timer. onResume binds again, so the details and button state are rebuilt
 * after every pause.
 */
package com.zalnerix.chat.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import app.ui.binding3.DetailScreenBinding
import app.chat2.ScheduledVideoCallClickListener
import app.chat2.ScheduledVideoCallFragmentArgs
import app.chat2.ScheduledVideoCallObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tasks.DelayedTask
import app.notification2.BindingAdapters
import app.notification2.DateLocaleUtils
import app.chat.tasks.RoomSession
import app.chat.tasks.appSettings
import app.chat.tasks.callState
import app.chat.tasks.callError
import widgets.CalendarWidget
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

class ScheduledVideoCallFragment : Fragment() {

    private lateinit var binding: DetailScreenBinding
    /**
     * Holds at most one pending refresh; null until scheduleRefresh first runs.
     */
    private var refreshTimer: Timer? = null
    @JvmField var navController: NavController? = null

    companion object {
        const val DEFAULT_FLAGS = 0

        // Restarts the 30 second refresh timer of the given fragment
        fun scheduleRefresh(fragment: ScheduledVideoCallFragment) {
            // Any earlier timer is cancelled first, so repeated calls leave only one pending
            // refresh.
            fragment.refreshTimer?.cancel()
            // Timer.schedule(task, delay) runs DelayedTask once, 30000 ms later, on the timer's
            // own background thread rather than the main thread.
            fragment.refreshTimer = Timer().also {
                it.schedule(
                    DelayedTask(2, fragment),
                    30000L
                )
            }
        }
    }

    val scheduledViewModel: RoomSession by viewModel()

    val sharedViewModel: ScheduledVideoCallFragmentArgs by navArgs()

    /**
     * The observers are kept in fields so onDestroy removes the same instances that bindListeners
     * registers.
     */
    private val callStateObserver = ScheduledVideoCallObserver(this, 0)
    private val callErrorObserver = ScheduledVideoCallObserver(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailScreenBinding.inflate(layoutInflater)
        binding.color = scheduledViewModel.appSettings.palette.primaryColor()
        return binding.root
    }

    override fun onDestroy() {
        scheduledViewModel.callState.removeObserver(callStateObserver)
        scheduledViewModel.callError.removeObserver(callErrorObserver)
        refreshTimer?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        refreshTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Cancelling here stops refreshes while the screen is paused; onResume only re-arms the timer
     * if bindCallDetails takes the join branch.
     */
    override fun onPause() {
        refreshTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        bindCallDetails()
        bindListeners()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        bindCallDetails()
        bindListeners()
        scheduleRefresh(this)
    }

    /**
     * Rebuilds every detail view from bookingAction and sets the join button's look, text and
     * click action.
     */
    fun bindCallDetails() {
        // The quoted Z is matched as literal text, so the formatter's default time zone applies
        // when parsing. A null date gives a null utcDate, and a text that does not match the
        // pattern makes parse throw ParseException.
        val utcDate = sharedViewModel.bookingAction.date?.let { date ->
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            ).parse(date)
        }
        val nowTz = TimeZone.getTimeZone("UTC")
        // The current time is formatted for the UTC zone and parsed back with the same pattern
        // used for the booking date.
        val now = DateLocaleUtils.parseWithFormat(
            BindingAdapters.formatNow(nowTz),
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        // Local clock time of the booking in the current centre's IANA zone, built with the
        // "%s:%s" template; null when the booking has no date.
        val time = sharedViewModel.bookingAction.date?.let { date ->
            DateLocaleUtils.formatLocalTime(
                date,
                "%s:%s",
                scheduledViewModel.appSettings.currentCenter().zoneIana
            )
        }

        // Each bind clears the loading bar and the swipe-refresh spinner.
        binding.loading.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        binding.header.getHeaderDoubleTextBinding().title.text = getString(R.string.videocall_detail_subtitle)
        binding.header.getHeaderDoubleTextBinding().subtitle.text = sharedViewModel.bookingAction.name
        // A missing description hides the whole description container rather than showing an empty
        // text.
        sharedViewModel.bookingAction.description?.let {
            binding.descriptionContainer.visibility = View.VISIBLE
            binding.descriptionText.text = it
        } ?: run {
            binding.descriptionContainer.visibility = View.GONE
        }

        binding.dateText.text =
            getString(
                R.string.scheduled_detail_call_subtitle,
                sharedViewModel.bookingAction.date?.let { date ->
                    val day = getString(R.string.common_day_month)
                    // The day is formatted with the common_day_month pattern in the centre's zone,
                    // using month names from BindingAdapters.
                    DateLocaleUtils.formatLocalDate(
                        date,
                        day,
                        scheduledViewModel.appSettings.currentCenter().zoneIana,
                        BindingAdapters.monthNames(requireContext())
                    )
                }
            )

        binding.timeText.text = time
        binding.staffText.text = sharedViewModel.bookingAction.staff
        binding.infoTitle.text = getString(R.string.videocall_detail_title)
        binding.staffName.text = sharedViewModel.bookingAction.staff
        binding.durationText.text = getString(
            R.string.professionals_detail_category,
            sharedViewModel.bookingAction.duration.toString()
        )
        // The literal "10" in this text matches the 10-minute window checked just below, so the
        // two must change together.
        binding.infoText.text = getString(R.string.scheduled_detail_call_title, "10", time)
        // The call can be joined within 10 minutes of its start
        if (utcDate != null && BindingAdapters.isWithinMinutes(utcDate, now, 10)) {
            binding.joinButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.low_green
                )
            )
            binding.joinButton.text = getString(R.string.scheduled_detail_call_button1)
            binding.joinButton.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ui_grey_11
                    )
                )
            )
            binding.joinButton.setOnClickListener(ScheduledVideoCallClickListener(this, 2))
            // While the call is joinable, the timer is re-armed so the screen is rebuilt again in
            // 30 seconds.
            scheduleRefresh(this)
        } else {
            // Outside the window, for example when the booking has no date, the pending refresh is
            // cancelled and the button gets the palette colours and the default text.
            refreshTimer?.cancel()
            binding.joinButton.backgroundTintList =
                ColorStateList.valueOf(scheduledViewModel.appSettings.palette.primaryColor())
            binding.joinButton.setTextColor(ColorStateList.valueOf(scheduledViewModel.appSettings.palette.primaryTextColor()))
            binding.joinButton.text = getString(R.string.professionals_detail_button)
            binding.joinButton.setOnClickListener(ScheduledVideoCallClickListener(this, 1))
        }
    }

    /**
     * Wires the back button and swipe-to-refresh, registers both call observers and tints the
     * refresh spinner.
     */
    fun bindListeners() {
        binding.toolbar.getToolbarBinding().backButton.setOnClickListener(
            ScheduledVideoCallClickListener(
                this,
                0
            )
        )
        binding.swipeRefresh.setOnRefreshListener(CalendarWidget(28, this))
        // Called from both onViewCreated and onResume; LiveData accepts the same observer again
        // with the same owner, so this repeats without error.
        scheduledViewModel.callState.observe(viewLifecycleOwner, callStateObserver)
        scheduledViewModel.callError.observe(viewLifecycleOwner, callErrorObserver)
        binding.swipeRefresh.setColorSchemeColors(
            scheduledViewModel.appSettings.palette.primaryColor()
        )
    }
}

/*
 * The views of the call's detail layout (fragment_scheduled_video_call) under the names this
 * screen gives them.
 */
private val DetailScreenBinding.loading get() = loadingBar
private val DetailScreenBinding.swipeRefresh get() = refreshLayout
private val DetailScreenBinding.header get() = headerText
private val DetailScreenBinding.descriptionContainer get() = contentLayout
private val DetailScreenBinding.descriptionText get() = subtitleView
private val DetailScreenBinding.dateText get() = titleView
private val DetailScreenBinding.timeText get() = captionView
private val DetailScreenBinding.staffText get() = valueView
private val DetailScreenBinding.infoTitle get() = footerView
private val DetailScreenBinding.staffName get() = hintView
private val DetailScreenBinding.durationText get() = badgeView
private val DetailScreenBinding.infoText get() = actionView
private val DetailScreenBinding.joinButton get() = actionButton
