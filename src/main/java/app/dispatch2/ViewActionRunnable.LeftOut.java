// Left out of the build (README, part P-weight): case 0 of app.dispatch2.ViewActionRunnable, a
// runnable of the AiLink BLE library's ELinkBleServer over a scale connection (ble.scale.ScaleConnection,
// a library class no file holds) that the merge joined into the app's class; nothing creates it.
// Cases 1 and 12: another version's video call activity (its room state delegate and navigation
// controller, app.chat.room.RoomState, app.navigation.NavigationController/ViewModelDelegate) and a list
// screen (app.ui.list.ListScreen/ListState) that stand in no file; nothing creates either case.
// Moved here unchanged from ViewActionRunnable.java, which keeps the cases the app creates.
package app.dispatch2;

import ble.scale.ScaleConnection;
import app.bodyfat.ScreenComposables;
import app.chat.room.RoomState;
import kotlin.Pair;
import app.navigation.NavigationController;
import app.navigation.ViewModelDelegate;
import app.ui.binding.RecyclerBindingBase;
import app.ui.list.ListScreen;
import app.ui.list.ListState;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import java.util.Objects;

final class ViewActionRunnableLeftOutCases implements Runnable {
    public final int caseId;
    public final Object target;

    ViewActionRunnableLeftOutCases(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i2 = 0;
        switch (this.caseId) {
            case 0:
                ScaleConnection scaleConnection = (ScaleConnection) this.target;
                // Only checks that the connection's server is non-null; nothing is called on it.
                Objects.requireNonNull((ELinkBleServer) scaleConnection.server);
                return;
            case 1:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                int videoCallStability = VideoCallActivity.stability;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                NavigationController navController = null;
                ViewModelDelegate roomStateDelegate = videoCallActivity.roomStateDelegate;
                // Both route arguments are read from the room state at the moment this runs, so
                // later state changes do not reach the opened call screen.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("roomToken", ((RoomState) roomStateDelegate.getValue()).roomToken), new Pair("roomId", ((RoomState) roomStateDelegate.getValue()).roomId)});
                // useVidyo picks the call screen; both screens get the same token and room id.
                if (((RoomState) roomStateDelegate.getValue()).useVidyo) {
                    NavigationController navController2 = videoCallActivity.navController;
                    if (navController2 != null) {
                        navController = navController2;
                    } else {
                        // An unset navController throws instead of silently skipping navigation.
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    navController.navigate(R.id.vidyoCallFragment, bundle);
                    return;
                }
                NavigationController navController3 = videoCallActivity.navController;
                if (navController3 != null) {
                    navController = navController3;
                } else {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                navController.navigate(R.id.twilioCallFragment, bundle);
                return;
            case 12:
                ListScreen listScreen = (ListScreen) this.target;
                int i7 = ListScreen.stability;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                // Any exception, including the one thrown for an unset binding, is swallowed and
                // the scroll is skipped.
                try {
                    RecyclerBindingBase recyclerBindingBase = listScreen.binding;
                    if (recyclerBindingBase != null) {
                        RecyclerView recyclerView = recyclerBindingBase.list;
                        ListState listState = listScreen.listState;
                        if (listState != null) {
                            // One position per five items, minus one: 12 items give 12 / 5 - 1 =
                            // 1; fewer than five items give -1, which falls back to 0.
                            int i8 = listState.itemCount / 5 - 1;
                            if (i8 >= 0) {
                                i2 = i8;
                            }
                        }
                        recyclerView.scrollToPosition(i2);

                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } catch (Exception unused3) {
                }
                return;
        }
    }
}
