package app.result2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

import app.bodyfat.ScreenComposables;
import app.databinding3.ProgressBarBaseBinding;
import app.databinding3.ProgressBarBinding;
import compat.ColorCompat;
import compat.ContextCompatHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen progress dialog. It uses customColor when set and falls back to a default color
 * resource.
 */
public final class FullScreenDialogFragment extends DialogFragment {
    public ProgressBarBaseBinding binding;
    public Integer customColor;
    public static final int NO_FLAGS = 0;

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
        // The style is set before the dialog is created so that it applies to the window.
        B0(2132017477);
        A0(false);
    }

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = K();
        int progress = ProgressBarBaseBinding.DEFAULT_PROGRESS;
        DataBinderMapperImpl mapper = null;
        ProgressBarBaseBinding progressBinding = (ProgressBarBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558547, null, false);
        Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(...)");
        binding = progressBinding;
        Integer customColor = this.customColor;
        int color;
        if (customColor != null) {
            color = customColor;
        } else {
            Context context = s0();
            Object lock = ContextCompatHolder.LOCK;
            color = ColorCompat.getColor(context, 2131099771);
        }
        // Stores the color variable and schedules a rebind of the layout
        ProgressBarBinding progressBarBinding = (ProgressBarBinding) progressBinding;
        progressBarBinding.colorValue = color;
        synchronized (progressBarBinding) {
            // Marks the color as changed; l1 and Y1 then make the new value reach the views.
            progressBarBinding.dirtyFlags |= 1L;
        }
        progressBarBinding.l1();
        progressBarBinding.Y1();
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
    public final void d0() {
        // Before the dialog goes away, the status bar color is changed to another color resource.
        Dialog dialog = I0;
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setStatusBarColor(N().getColor(2131099834, null));
        }
        super.d0();
    }

    @Override
    public final void h0() {
        // The flag is set directly instead of calling through to super; after that the dialog is
        // dismissed, but only while the fragment is added.
        d0_3 = true;
        if (W()) {
            x0(false, false);
        }
    }

    @Override
    public final void n0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = I0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
                // needs in order to take effect.
                window.addFlags(Integer.MIN_VALUE);
            }
        }
        Dialog statusDialog = I0;
        Window window;
        if (statusDialog != null) {
            window = statusDialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setStatusBarColor(N().getColor(2131100407, null));
        }
    }
}
