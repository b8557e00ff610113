/*
 * Reacts to LiveData updates for ScheduledVideoCallFragment, picked by the kind set at
 * construction. Kind 0 takes a cancel result: true finishes the host activity, and false shows a
 * short toast. Any other kind takes the video-call access data and, when it is non-null, navigates
 * with its access token and identity as the room token and room id, marking the call as not
 * one-to-one.
 */
package app.chat2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.bodyfat.ScreenComposables;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallObserver implements Observer {

    public final int kind;

    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallObserver(ScheduledVideoCallFragment scheduledVideoCallFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final Boolean isCanceled = (Boolean) obj;
                final ScheduledVideoCallFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean fails this unboxing with a NullPointerException.
                if (isCanceled.booleanValue()) {
                    // A detached fragment has no activity, so nothing is finished in that case.
                    final Activity mActivity = this$0.getActivity();
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                } else {
                    Toast.makeText(this$0.requireContext(), 2131952861, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                final ScheduledVideoCallDataAccessDto videoCallResult = (ScheduledVideoCallDataAccessDto) obj;
                final ScheduledVideoCallFragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // A null result does nothing; the screen stays where it is.
                if (videoCallResult != null) {
                    final NavController navController = this$2.navController;
                    if (navController == null) {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    final String accessToken = videoCallResult.getAccessToken();
                    String identity = videoCallResult.getIdentity();
                    // Both values must be non-null, and these checks throw before any navigation
                    // starts.
                    Intrinsics.checkNotNullParameter(accessToken, "roomToken");
                    Intrinsics.checkNotNullParameter(identity, "roomId");
                    NavDestination destination = navController.getCurrentDestination();
                    // Navigating only when the current destination defines this action avoids the
                    // IllegalArgumentException that navigate throws for an action it cannot
                    // resolve.
                    if (destination != null && destination.getAction(2131361931) != null) {
                        final Bundle bundle = new Bundle();
                        // isOneToOne is false here, while MyChatObserver passes true with the same
                        // keys. roomToken and roomId are the keys VideoCallFragmentArgs.fromBundle
                        // requires.
                        bundle.putBoolean("isOneToOne", false);
                        bundle.putString("roomToken", accessToken);
                        bundle.putString("roomId", identity);
                        navController.navigate(2131361931, bundle);
                    }
                }
                return;
        }
    }
}
