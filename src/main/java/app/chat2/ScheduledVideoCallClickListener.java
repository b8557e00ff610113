/*
 * Handles three click actions on ScheduledVideoCallFragment, picked by the kind set at
 * construction. Kind 0 goes back through the host activity's back dispatcher. Kind 1 opens a
 * two-button warning dialog whose first button is wired to an ActionDispatcher bound to the
 * fragment. Any other kind launches a ConnectRoomCoroutine in the scheduled view model's scope,
 * keyed by the schedule-service id of the shared booking action.
 */
package app.chat2;

import app.chat.tasks.ConnectRoomCoroutine;
import app.chat.tasks.RoomSession;

import app.result2.ResultDialogFragment;

import app.actions.ActionDispatcher;

import app.bodyfat.ScreenComposables;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallClickListener implements View.OnClickListener {

    public final int kind;

    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallClickListener(ScheduledVideoCallFragment scheduledVideoCallFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ScheduledVideoCallFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final FragmentActivity mActivity = this$0.getActivity();
                // When the fragment is detached, getActivity returns null and nothing happens.
                if (mActivity != null) {
                    final OnBackPressedDispatcher dispatcher = mActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            case 1:
                ScheduledVideoCallFragment this$1 = this.fragment;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // Every text is read from a string resource through the fragment, so the fragment
                // must be attached to a context when the click arrives.
                ResultData resultData = new ResultData();
                resultData.setTitle(this$1.getString(2131953313));
                resultData.setSubtitle(this$1.getString(2131953713));
                resultData.setText1(this$1.getString(2131952586));
                resultData.setTextButton1(this$1.getString(2131951794));
                resultData.setTextButton2(this$1.getString(2131951738));
                // The dialog uses the DOUBLE_BUTTON_TEXT layout at WARNING level. Only the first
                // button gets a listener here: ActionDispatcher kind 0, bound to this fragment.
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setListener1(new ActionDispatcher(0, this$1));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                // Showing through the child fragment manager ties the dialog to this fragment's
                // lifecycle, and the tag identifies it within that manager.
                resultDialogFragment.show(this$1.getChildFragmentManager(), "CANCEL_EXTERNAL_ACTIVITY_DIALOG");
                return;
            default:
                ScheduledVideoCallFragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                String idScheduleService = this$2.getSharedViewModel().bookingAction.getIdScheduleService();
                // When the shared booking action has no schedule-service id, the click does
                // nothing.
                if (idScheduleService != null) {
                    final RoomSession screenState = this$2.getScheduledViewModel();
                    // The coroutine receives the view model and the id, and runs in the view
                    // model's scope, so it is tied to that view model's lifetime.
                    ScreenComposables.launch(ViewModelKt.getViewModelScope(screenState), null, null, new ConnectRoomCoroutine(screenState, idScheduleService, null), 3);
                }
                return;
        }
    }
}
