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
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import dialogs.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The first tab of the main timetable screen: the centre's classes a day at a time, from which a
 * class opens its booking (ActionKt.BookingSection over CalendarBookingViewModel). A class handed
 * over by the activity ([expressTimetableBookingAction]) opens the timetable on its day; while the
 * day loads, [mListener] shows the screen's loading dialog.
 */
open class TimetableTabFragment : Fragment() {

    /** The class to open (schedule id and date), or null for today's timetable. */
    var expressTimetableBookingAction: TimetableBookingAction? = null

    /** The screen's loading dialog, shared by both tabs. */
    var mListener: LoadingDialog.LoadingDialogListener? = null

    /**
     * Created here with the class to open; the timetable's koinViewModel (same owner, the fragment,
     * and the same default key) then finds this instance instead of making one for today.
     */
    private val calendarViewModel: CalendarBookingViewModel by viewModel { parametersOf(expressTimetableBookingAction) }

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
