/*
 * Shows a non-cancelable full-screen progress dialog whose color comes from the optional
 * customColor field or from a color resource. onCreateView inflates the ProgressBarBaseBinding and
 * pushes that color into the binding, and onViewCreated recolors the dialog window's status bar.
 * onDestroyView sets a different status bar color before the view goes away. The dialog also
 * closes itself whenever the fragment is paused.
 */
package app.result2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;


import app.databinding3.ProgressBarBaseBinding;
import app.databinding3.ProgressBarBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenDialogFragment extends DialogFragment {
    public ProgressBarBaseBinding binding;
    /**
     * Read only in onCreateView, so it must be set before the view is created to take effect; null
     * selects the color resource.
     */
    public Integer customColor;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle is called in onCreate because DialogFragment applies the style and theme when
        // it later builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017477);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int progress = ProgressBarBaseBinding.DEFAULT_PROGRESS;
        ProgressBarBaseBinding progressBinding = (ProgressBarBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558547, null, false);
        Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(...)");
        binding = progressBinding;
        Integer customColor = this.customColor;
        int color;
        if (customColor != null) {
            color = customColor;
        } else {
            Context context = requireContext();
            color = ContextCompat.getColor(context, 2131099771);
        }
        // Stores the color variable and schedules a rebind of the layout
        ProgressBarBinding progressBarBinding = (ProgressBarBinding) progressBinding;
        progressBarBinding.progressValue = color;
        // Bit 1 marks the color variable as changed; it is set under the binding's own lock
        // because generated bindings read and clear mDirtyFlags while synchronized on themselves.
        synchronized (progressBarBinding) {
            progressBarBinding.mDirtyFlags |= 1L;
        }
        progressBarBinding.notifyChange();
        progressBarBinding.requestRebind();
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Runs before super.onDestroyView so that the dialog and its window are still
            // available to recolor.
            window.setStatusBarColor(getResources().getColor(2131099834, null));
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // After the fragment's own pause the dialog is dismissed, but only while the fragment is
        // added.
        super.onPause();
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window flag is added before setStatusBarColor below, and both calls are
                // skipped when there is no dialog or window.
                window.addFlags(Integer.MIN_VALUE);
            }
        }
        Dialog statusDialog = getDialog();
        Window window;
        if (statusDialog != null) {
            window = statusDialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setStatusBarColor(getResources().getColor(2131100407, null));
        }
    }
}
