/*
 * Releases one resource when a composition effect is disposed. functionId picks both the cast
 * applied to the captured object and the cleanup that runs on it. Cleanups range from nulling a
 * single field, dismissing a dialog and detaching a popup from its window manager, to stopping a
 * SignalR hub connection and clearing a window flag. Any id other than 0 through 12 falls to the
 * window case.
 */
package app.home.ui;

import D.H_2;
import D.L_2;
import D.w_2;

import G0.E0_2;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

import L.U_2;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

import android.view.Window;

import app.booking.guest.BaseViewModel;
import app.booking.guest.BookingResumeViewModel;
import app.booking.signalr.BookingHubClient;

import app.ui.popup.q_2;
import app.ui.popup.s_2;

import com.microsoft.signalr.HubConnection;
import androidx.lifecycle.ViewTreeLifecycleOwner;

// Shared dispose handle; functionId selects which resource is released.
public final class ResourceReleaser implements DisposableEffectResult {
    /**
     * Must match the runtime type of captured for its case, or the cast in dispose throws
     * ClassCastException.
     */
    public final int functionId;
    public final Object captured;

    public ResourceReleaser(int functionId, Object captured) {
        this.functionId = functionId;
        this.captured = captured;
    }

    @Override
    public final void dispose() {
        int id = functionId;
        int index = 0;
        Unit unit = null;
        Object target = captured;
        switch (id) {
            case 0:
                {
                    // A null delegate leaves unit null, which is then turned into
                    // IllegalStateException instead of a silent no-op.
                    e.c_2 delegate = ((NavContentLambda) target).delegate;
                    if (delegate != null) {
                        delegate.b();
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        throw new IllegalStateException("Launcher has not been initialized".toString());
                    }
                    return;
                }
            case 1:
                ((BackPressedCallback) target).e();
                return;
            case 2:
                ((w_2) target).d = null;
                return;
            case 3:
                ((L_2) target).c = null;
                return;
            case 4:
                {
                    H_2 state = (H_2) target;
                    // The count is read once before the loop, so b runs exactly that many times
                    // even if the count changes while it runs.
                    int count = state.d.f();
                    for (; index < count; index++) {
                        state.b();
                    }
                    return;
                }
            case 5:
                ((U_2) target).m();
                return;
            case 6:
                {
                    ((E0_2) target).a.invoke();
                    return;
                }
            case 7:
                {
                    // The dialog is dismissed first, and only then is c called on its E field.
                    q_2 dialog = (q_2) target;
                    dialog.dismiss();
                    dialog.E.c();
                    return;
                }
            case 8:
                {
                    s_2 popup = (s_2) target;
                    // The popup's view tree lifecycle owner is cleared, and then
                    // removeViewImmediate detaches the view from its window manager synchronously,
                    // not on a later pass.
                    popup.c();
                    ViewTreeLifecycleOwner.set(popup, null);
                    popup.L.removeViewImmediate(popup);
                    return;
                }
            case 9:
                ((J2.a_2) target).B = null;
                return;
            case 10:
                {
                    NavController owner = (NavHostController) target;
                    owner.u = false;
                    owner.z();
                    return;
                }
            case 11:
                ((u4.d_2) target).f = null;
                return;
            case 12:
                {
                    BookingResumeViewModel viewModel = (BookingResumeViewModel) (BaseViewModel) target;
                    BookingHubClient hubClient = viewModel.hubClient;
                    if (hubClient != null) {
                        // Any exception from stopping the connection is swallowed, so the view
                        // model still loses its hub client reference below.
                        try {
                            HubConnection connection = hubClient.hubConnection;
                            if (connection != null) {
                                connection.stop();
                                hubClient.hubConnection = null;
                            }
                        } catch (Exception ignored) {}
                    }
                    if (viewModel.hubClient != null) {
                        viewModel.hubClient = null;
                    }
                    return;
                }
            default:
                {
                    Window window = (Window) target;
                    // A null window is tolerated; otherwise flag 8192 is cleared from it.
                    if (window != null) {
                        window.clearFlags(8192);
                    }
                    return;
                }
        }
    }
}
