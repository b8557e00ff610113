/*
 * Shows the bookable slots for one induction activity taken from the navigation arguments, loading
 * them in one of three ways: the staff task schedule when idStaffAssignTask is set, booking dates
 * with a week calendar for BOOK_APPOINTMENT, or days with classes otherwise. The view model's
 * loading and error LiveData drive a feedback animation and error modals, and its bookings and
 * events streams are handed to BookingObserver. Week and day taps on the calendar first move the
 * view model's date, then redraw the week and reload bookings for the new selected date.
 */
package com.zalnerix.inductionassistant.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import schedule.WeekStart
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.calendaritem.CalendarWidget
import com.zalnerix.common.component.MessagesUI
import com.zalnerix.common.entities.Failure
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.common.extensions.startPlayFeedback
import com.zalnerix.common.extensions.stopPlayFeedback
import com.zalnerix.inductionassistant.R
import inductionbinding.InductionBookingDetailBinding
import app.nav.args.BookingDetailViewModel
import app.nav.args.BookingObserver
import app.assistant.TimetableBookingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InductionBookingDetailFragment : Fragment() {
    companion object {
        /**
         * Sent as the id when idTask or idMemberGroupTask is null in onViewCreated, so those load
         * calls receive 0.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Built lazily from the fragment's navigation arguments; its activityData supplies the header,
     * the description, the ids, the type and the duration that choose the loading path.
     */
    val bookingDetailViewModel: BookingDetailViewModel by navArgs()
    val timetableViewModel: TimetableBookingViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InductionBookingDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, so returning from the back stack with only the view
        // rebuilt logs no new event.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_InductionTaskSchedule",
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root gets no layout params from the container.
        binding = InductionBookingDetailBinding.inflate(layoutInflater)
        binding.gymNameUI = timetableViewModel.selectedUserData.selectedGym.getGymName()

        return binding.root
    }

    override fun onDestroyView() {
        with(timetableViewModel) {
            // Removal works by instance, which is why the observers are fields rather than lambdas
            // created in onViewCreated.
            isLoadingData.removeObserver(loadingObserver)
            isErrorShowed.removeObserver(errorObserver)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            headerTitle.headerDoubleTextBinding.tvHeader.text = getString(R.string.label_booking_screen_header)
            headerTitle.headerDoubleTextBinding.tvSubHeader.text = bookingDetailViewModel.activityData.name

            val description = bookingDetailViewModel.activityData.description
            // Only null hides the text; an empty description keeps an empty visible view.
            if (description != null) {
                txtDescription.text = description
            } else {
                txtDescription.visibility = View.GONE
            }

            rvSlotsGroup.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            rvSlotsGroup.layoutManager = linearLayoutManager

            toolbar.toolbarBinding.btnCloseLogbook.setOnClickListener {
                // inclusive false keeps staff home on the stack as the screen shown next.
                findNavController().popBackStack(R.id.navigation_staff_home, false)
            }
        }

        with(timetableViewModel) {
            isLoadingData.observe(viewLifecycleOwner, loadingObserver)
            isErrorShowed.observe(viewLifecycleOwner, errorObserver)
            // Both streams use BookingObserver with this fragment and are told apart only by the
            // second argument.
            bookings.observe(viewLifecycleOwner, BookingObserver(this@InductionBookingDetailFragment, 0))
            events.observe(viewLifecycleOwner, BookingObserver(this@InductionBookingDetailFragment, 1))
        }

        val idStaffAssignTask = bookingDetailViewModel.activityData.idStaffAssignTask
        if (idStaffAssignTask != null) {
            with(binding) {
                // Fixed staff schedules have no week navigation, so the calendar is hidden.
                calendarWeekSelector.visibility = View.GONE
                timetableViewModel.loadTaskSchedule(
                    idStaffAssignTask = idStaffAssignTask,
                    duration = bookingDetailViewModel.activityData.duration
                )
            }
        } else {
            val bookingActionType = bookingDetailViewModel.activityData.type
            if (bookingActionType == BookingActionType.BOOK_APPOINTMENT) {
                // With no context the calendar setup is skipped, but booking dates still load
                // below.
                context?.let { context ->
                    // A configured first week day of 7 means weeks start on Sunday
                    val firstWeekDay = if (timetableViewModel.selectedUserData.getDateFormat().firstWeekDay == 7) WeekStart.SUNDAY else WeekStart.MONDAY
                    val daysNames = arrayListOf<String>()
                    daysNames.addAll(DateUtils.getWeekDayNames(context))

                    val monthsNames = arrayListOf<String>()
                    monthsNames.addAll(DateUtils.getMonthNames(context))

                    with(binding.calendarWeekSelector) {
                        setCalendarWeekSelectorListener(this@InductionBookingDetailFragment.calendarWeekSelectorListener)
                        setArrayLetterDays(daysNames)
                        setArrayMonthsName(monthsNames)

                        val today = Calendar.getInstance().time
                        // The widget starts on the week containing today, laid out from
                        // firstWeekDay.
                        this.setSelectedDate(today, firstWeekDay)
                    }
                }

                binding.tvSelectCoach.text = getString(R.string.label_select_a_slot)
                // Loads from the current moment. 'Z' is a quoted literal, so only the UTC zone set
                // on the formatter makes the suffix true; without it local time would be labelled
                // as UTC.
                timetableViewModel.loadBookingDatesByTaskId(
                    bookingDetailViewModel.activityData.idTask?.toInt() ?: DEFAULT_INT,
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.getDefault()
                    ).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(Date())
                )
            } else {
                binding.calendarWeekSelector.visibility = View.GONE

                // Group classes take the calendar-less path, keyed by member group, task and
                // duration.
                timetableViewModel.loadDaysWithClasses(
                    idMemberGroupTask = bookingDetailViewModel.activityData.idMemberGroupTask?.toInt() ?: DEFAULT_INT,
                    duration = bookingDetailViewModel.activityData.duration,
                    idTask = bookingDetailViewModel.activityData.idTask?.toInt() ?: DEFAULT_INT
                )
            }
        }
    }

    /**
     * Each callback changes the view model's week or day first, so updateCalendarWithNewDays reads
     * the already moved state.
     */
    private val calendarWeekSelectorListener = object : CalendarWidget.CalendarWeekSelectorListener {
        override fun onNextClick() {
            timetableViewModel.getDateNextWeek()
            updateCalendarWithNewDays()
        }

        override fun onPreviousClick() {
            timetableViewModel.getDatePreviousWeek()
            updateCalendarWithNewDays()
        }

        override fun getNewDays() {
            // The widget's selected day string becomes the view model's selected day.
            timetableViewModel.selectDay(binding.calendarWeekSelector.weekSelector.daySelectedString)
            updateCalendarWithNewDays()
        }
    }

    private fun updateCalendarWithNewDays() {
        with(binding) {
            // A copy is passed, so later changes to the view model's collection do not reach the
            // widget.
            val daysToDisplay = timetableViewModel.selectedDaysToDisplay.toList()
            calendarWeekSelector.newWeekSelected(daysToDisplay)

            val selectedDate = timetableViewModel.selectedDate
            // Set after newWeekSelected so the default selection lands in the week just drawn.
            calendarWeekSelector.setDefaultSelectedDate(selectedDate, getDateFormat())

            if (selectedDate != null) {
                // A missing idTask is sent as -1 here, while onViewCreated sends DEFAULT_INT.
                val idTask = bookingDetailViewModel.activityData.idTask ?: -1
                timetableViewModel.loadBookingDatesByTaskId(idTask, selectedDate)
            }
        }
    }

    /**
     * Returns the week start, not a format: a configured first week day of 7 gives SUNDAY and any
     * other value gives MONDAY.
     */
    private fun getDateFormat() = if (timetableViewModel.selectedUserData.getDateFormat().firstWeekDay == 7) WeekStart.SUNDAY else WeekStart.MONDAY

    /**
     * true starts the feedback animation and false stops it.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) startPlayFeedback() else stopPlayFeedback()
    }

    private val errorObserver = Observer<Failure> { failure ->
        if (failure is Failure.NetworkConnection) {
            showConnectionError()
        } else {
            showGenericError()
        }
    }

    private fun showConnectionError() {
        // requireFragmentManager throws if the fragment is not attached when the error arrives.
        MessagesUI().showDefaultModalErrorMessage(fragmentManager = requireFragmentManager(), btnCallback = { timetableViewModel.reloadOperation() })
    }

    private fun showGenericError() {
        MessagesUI().showDefaultModalErrorMessage(fragmentManager = requireFragmentManager())
    }
}
