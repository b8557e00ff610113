/*
 * Acts on a result screen's primary button. When granted is true it launches the permission
 * request; otherwise it opens this app's details page in system settings. The secondary button
 * does nothing.
 */
package app.soltanix;

import app.result2.ResultScreenCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.collections.ArrayUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.zalnerix.profile.ui.fragments.SoltaNixFragment;

public final class SoltaNixPermissionCallback implements ResultScreenCallback {
    public final boolean granted;
    public final SoltaNixFragment fragment;

    public SoltaNixPermissionCallback(SoltaNixFragment fragment, boolean granted) {
        this.granted = granted;
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClick() {
        boolean granted = this.granted;
        SoltaNixFragment fragment = this.fragment;
        if (granted) {
            ActivityResultLauncher launcher = fragment.fitPermissionLauncher;
            String[] emptyArray = new String[0];
            // Same conversion as in SoltaNixClickListener, giving the String[] the launcher takes.
            Object[] array = (fragment.getViewModel().lifecycleHelper.permissions).toArray(emptyArray);

            launcher.launch((String[]) array);
            return;
        }
        // Otherwise open the app's system settings page
        Context context = fragment.getActivity();
        // With no attached activity there is no context to start from, so nothing opens.
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addFlags(268435456);
            Context packageContext = fragment.getActivity();
            // The package URI tells the settings screen which app to show; the name is read from
            // the activity a second time.
            intent.setData(Uri.fromParts("package", packageContext != null ? packageContext.getPackageName() : null, null));
            context.startActivity(intent);
        }
    }

    @Override
    public final void onSecondaryClick() {
    }
}
