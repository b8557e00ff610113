/*
 * Routes clicks on VideoCallFragment by the kind set at construction. Kind 0 sets the call view
 * model's state to true, kind 1 forwards to the call controller's primary click, and any other
 * kind forwards to its secondary click.
 */
package app.chat2;

import app.chat.tasks.VideoSettingsViewModel;

import app.bodyfat.ScreenComposables;

import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallClickListener implements View.OnClickListener {

    public final int kind;
    public final VideoCallFragment fragment;

    public VideoCallClickListener(VideoCallFragment videoCallFragment, int kind) {
        this.kind = kind;
        this.fragment = videoCallFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final VideoCallFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VideoSettingsViewModel callViewModel = this$0.getCallViewModel();
                String roomId = this$0.getRoomViewModel().roomId;
                // The room view model's roomId must be non-null before the state is set; otherwise
                // this parameter check throws.
                Intrinsics.checkNotNullParameter(roomId, "id");
                // setValue must run on the main thread, which holds here because click callbacks
                // arrive there.
                callViewModel.state.setValue(Boolean.TRUE);
                return;
            case 1:
                VideoCallFragment this$1 = this.fragment;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                this$1.getCallController().onPrimaryClick();
                return;
            default:
                VideoCallFragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                this$2.getCallController().onSecondaryClick();
                return;
        }
    }
}
