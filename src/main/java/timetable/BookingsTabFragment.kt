package timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.booking.action.ActionKt
import app.booking.guest.CalendarBookingViewModel
import dialogs.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The second tab of the main timetable screen (shown only when the member can book): the member's
 * bookings, through the booking section, whose classes carry the member's booking state and open
 * the booking to change or cancel it (ActionKt.BookingSection over CalendarBookingViewModel).
 * While the list loads, [mListener] shows the screen's loading dialog.
 */
class BookingsTabFragment : Fragment() {

    /** The screen's loading dialog, shared by both tabs. */
    var mListener: LoadingDialog.LoadingDialogListener? = null

    /** The same instance the section's koinViewModel finds (same owner and default key): today's day. */
    private val calendarViewModel: CalendarBookingViewModel by viewModel { parametersOf(null) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        calendarViewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ActionKt.BookingSection(
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    null,
                    Modifier,
                    null,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                calendarViewModel._uiLoadingState.collect { event ->
                    if (event.loading) mListener?.onShow() else mListener?.onHide()
                }
            }
        }
    }

    override fun onDestroyView() {
        // A load still running when the page goes must not leave the dialog up.
        mListener?.onHide()
        super.onDestroyView()
    }
}
