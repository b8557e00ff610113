/*
 * Handles three clicks on the SoltaNix profile screen, chosen by mode. Mode 0 runs the fragment's
 * googleFitCallback, and mode 1 opens a fixed URL through BindingAdapters.openUrl. Any other mode
 * asks for the view model's permissions through the fragment's launcher.
 */
package app.soltanix;

import app.bodyfat.ScreenComposables;

import app.notification2.BindingAdapters;

import app.collections.ArrayUtils;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import app.coroutines.runs.CustomAppHelper;

import com.zalnerix.profile.ui.fragments.SoltaNixFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SoltaNixClickListener implements View.OnClickListener {
    public final int mode;
    public final SoltaNixFragment fragment;

    public SoltaNixClickListener(SoltaNixFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Context context;
        int mode = this.mode;
        SoltaNixFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0 callback = fragment.googleFitCallback;
                // The callback is optional; a null one makes the click do nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                context = fragment.requireContext();
                // requireContext throws if the fragment is no longer attached, so this click must
                // arrive while it is.
                BindingAdapters.openUrl(((CustomAppHelper) fragment.dimensions.getValue()).resolvePrimaryColor(), context, "https://developers.google.com/terms/api-services-user-data-policy");
                return;
            default:

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A zero-length String[] makes toArray return a String[] sized to the permissions,
                // which is the type the launcher takes.
                String[] emptyArray = new String[0];
                Object[] array = (fragment.getViewModel().lifecycleHelper.permissions).toArray(emptyArray);

                fragment.fitPermissionLauncher.launch((String[]) array);
                return;
        }
    }
}
