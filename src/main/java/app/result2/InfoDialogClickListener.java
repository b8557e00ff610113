/*
 * Handles the two buttons of the permission dialog. The constructor index picks the branch:
 * PermissionDialogFragment passes 0 for the accept button and 1 for the cancel button. Both
 * branches dismiss the owning fragment first. Each then acts on the CallPermissionState held in
 * the model and does nothing more when that is null. Accept either opens the system settings page
 * for this app or launches the permission request again, and cancel finishes the activity.
 */
package app.result2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import chat.navargs.CallPermissionState;

import com.zalnerix.chat.ui.activities.VideoCallActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final PermissionDialogFragment owner;
    public final PermissionDataModel infoData;
    /**
     * Branch selector: 0 runs the accept path, and any other value runs the cancel path.
     */
    public final int action;

    public InfoDialogClickListener(PermissionDialogFragment owner, PermissionDataModel infoData, int index) {
        this.action = index;
        this.owner = owner;
        this.infoData = infoData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionIndex = this.action;
        PermissionDataModel infoData = this.infoData;
        PermissionDialogFragment fragment = this.owner;
        switch (actionIndex) {
            case 0: {
                int i6 = PermissionDialogFragment.DEFAULT_ACTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                fragment.dismiss();
                CallPermissionState cpl = infoData.listener;
                if (cpl != null) {
                    boolean permanentlyDenied = cpl.enabled;
                    VideoCallActivity videoCallActivity = cpl.activity;
                    // When enabled is true the request is not launched again. The user is sent to
                    // this app's settings page instead, and resumeRequested is raised before that
                    // screen starts.
                    if (permanentlyDenied) {
                        videoCallActivity.resumeRequested.set(true);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addFlags(268435456);
                        // Uri.fromParts builds a package URI from the activity's package name,
                        // which tells the settings action whose details page to open.
                        intent.setData(Uri.fromParts("package", videoCallActivity.getPackageName(), null));
                        videoCallActivity.startActivity(intent);
                    } else {
                        // Otherwise the permission request is launched again with the activity's
                        // stored permissions.
                        videoCallActivity.permissionLauncher.launch(videoCallActivity.permissions);
                    }
                }
                break;
            }
            default: {
                int i8 = PermissionDialogFragment.DEFAULT_ACTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                fragment.dismiss();
                CallPermissionState cpl = infoData.listener;
                if (cpl != null) {
                    // Cancelling closes the whole activity, not just the dialog that was already
                    // dismissed above.
                    cpl.activity.finish();
                }
                break;
            }
        }
    }
}
