/*
 * Holds an enabled flag paired with the VideoCallActivity it applies to, both fixed at
 * construction.
 */
package chat.navargs;

import com.zalnerix.chat.ui.activities.VideoCallActivity;

public final class CallPermissionState {
    public final VideoCallActivity activity;
    public final boolean enabled;

    public CallPermissionState(boolean enabled, VideoCallActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }
}
