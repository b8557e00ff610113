/*
 * Reacts to a String value for the notices settings fragment, with the index fixed at construction
 * choosing the reaction. Both branches hide the binding's container view; index 0 does nothing
 * else, and any other index also shows the string as a short toast. The fragment's binding must be
 * set before a value arrives; otherwise the branch calls ScreenComposables.throwUninitialized and
 * then throws.
 */
package app.notices.settings;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment;

import app.bodyfat.ScreenComposables;
import app.binding4.CompactSwitchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NoticesMessageObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 only hides the container, and any other value hides it
     * and shows a toast.
     */
    public final int index;
    public final NotificationNoticesSettingsFragment fragment;

    public NoticesMessageObserver(NotificationNoticesSettingsFragment notificationNoticesSettingsFragment, int i) {
        this.index = i;
        this.fragment = notificationNoticesSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        NotificationNoticesSettingsFragment notificationNoticesSettingsFragment = this.fragment;
        // The observed value must be a String; any other type fails here with a
        // ClassCastException.
        String it = (String) obj;
        switch (i) {
            case 0:
                int i2 = NotificationNoticesSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                CompactSwitchBinding compactSwitchBinding = notificationNoticesSettingsFragment.binding;
                if (compactSwitchBinding != null) {
                    // 8 is View.GONE.
                    compactSwitchBinding.container.setVisibility(8);
                    return;
                } else {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
            default:
                int i3 = NotificationNoticesSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                CompactSwitchBinding compactSwitchBinding2 = notificationNoticesSettingsFragment.binding;
                if (compactSwitchBinding2 != null) {
                    compactSwitchBinding2.container.setVisibility(8);
                    // The toast duration 0 is Toast.LENGTH_SHORT, and the observed string itself
                    // is the toast text.
                    Toast.makeText(notificationNoticesSettingsFragment.getActivity(), it, 0).show();
                    return;
                } else {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
