// Left out of the build (README, part F-views): case 17 of app.clicklisteners.DispatchingClickListener,
// the book/cancel button of a booking row of another version's induction booking detail (Java
// InductionBookingDetailFragment with a CalendarBindingBase binding and its booking view model's
// action): only recycler/BookingAdapter creates it, and only the left-out app/nav/args/BookingObserver
// creates that adapter; its listener (BookingDetailListener = BookingAdapter's BookingListener =
// BookingObserver's BookingItemListener) and CancelAppointmentListener stand in no file, and this
// version's Kotlin InductionBookingDetailFragment has none of the members it reads. Moved here
// unchanged, with its imports, under the same dispatch.
package app.clicklisteners;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.assistant.BookingSubmitJob;
import app.assistant.TimetableBookingViewModel;
import app.result2.ResultDialogFragment;
import app.ui.binding2.CalendarBindingBase;
import com.Zaltalin.TgApp.R;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import recycler.BookingViewHolder;
//region needs bookingdetail/BookingDetailListener.kt
import bookingdetail.BookingDetailListener;
//endregion
//region needs bookingdetail/CancelAppointmentListener.kt
import bookingdetail.CancelAppointmentListener;
//endregion

final class DispatchingClickListenerLeftOut {
    Object firstArg;
    Object secondArg;
    int caseId;

    public final void onClick(View view) {
        switch (this.caseId) {
            //region needs app/assistant/BookingSubmitJob.kt app/assistant/TimetableBookingViewModel.java app/result2/ResultDialogFragment.java app/ui/binding2/CalendarBindingBase.java bookingdetail/BookingDetailListener.kt bookingdetail/CancelAppointmentListener.kt com/zalnerix/common/entities/uimodel/commons/LevelResultScreen.java com/zalnerix/common/entities/uimodel/commons/ResultData.kt com/zalnerix/common/entities/uimodel/commons/TypeResultScreen.java com/zalnerix/common/entities/uimodel/timetablebooking/BookingAction.kt com/zalnerix/common/entities/uimodel/timetablebooking/BookingActionType.java com/zalnerix/common/entities/uimodel/timetablebooking/BookingData.kt com/zalnerix/inductionassistant/ui/fragments/InductionBookingDetailFragment.kt recycler/BookingViewHolder.java
            case 17:
                BookingDetailListener bookingDetailListener = (BookingDetailListener) this.firstArg;
                BookingData bookingData = (BookingData) this.secondArg;
                int bookingHolderDefault = BookingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(bookingDetailListener, "$listener");
                Intrinsics.checkNotNullParameter(bookingData, "$details");
                int bookingFragmentDefault = InductionBookingDetailFragment.DEFAULT_VALUE;
                InductionBookingDetailFragment inductionBookingDetailFragment = bookingDetailListener.fragment;
                // A cancel-type action asks for confirmation first. Every other action is
                // submitted at once, below.
                if (inductionBookingDetailFragment.getBookingDetailViewModel().action.getType() == BookingActionType.CANCEL_APPOINTMENT) {
                    int cancelDialogDefault = ResultDialogFragment.DEFAULT_VALUE;
                    ResultData cancelResultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                    cancelResultData.setTitle(inductionBookingDetailFragment.getString(R.string.global_say_attention));
                    cancelResultData.setSubtitle(inductionBookingDetailFragment.getString(R.string.booking_cancel_dialog_title));
                    cancelResultData.setText1(inductionBookingDetailFragment.getString(R.string.booking_cancel_dialog_description));
                    cancelResultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    cancelResultData.setLevel(LevelResultScreen.WARNING);
                    cancelResultData.setTextButton1(inductionBookingDetailFragment.getString(R.string.global_action_delete));
                    cancelResultData.setTextButton2(inductionBookingDetailFragment.getString(R.string.global_say_no));
                    cancelResultData.setListener1(new CancelAppointmentListener(inductionBookingDetailFragment, bookingData));
                    ResultDialogFragment cancelDialogFragment = new ResultDialogFragment();
                    cancelDialogFragment.resultData = cancelResultData;
                    cancelDialogFragment.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                    return;
                }
                CalendarBindingBase calendarBindingBase = inductionBookingDetailFragment.binding;
                if (calendarBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is hidden and the progress bar shown before the submit coroutine
                // starts. The binding is re-read each time and must still be non-null.
                calendarBindingBase.listView.setVisibility(8);
                CalendarBindingBase refreshedBinding = inductionBookingDetailFragment.binding;
                if (refreshedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshedBinding.progressBar.setVisibility(0);
                TimetableBookingViewModel timetableViewModel = inductionBookingDetailFragment.getTimetableViewModel();
                BookingAction bookingAction = inductionBookingDetailFragment.getBookingDetailViewModel().action;
                Intrinsics.checkNotNullParameter(bookingAction, "bookingAction");
                // The job runs in the timetable view model's scope, so it is cancelled with that
                // view model rather than with the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(timetableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingSubmitJob(bookingAction, bookingData, timetableViewModel, null));
                return;
            //endregion
        }
    }
}
