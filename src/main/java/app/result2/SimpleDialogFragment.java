/*
 * Shows a two-text confirmation dialog driven by a SimpleDialogConfirmationData placed in the
 * config field before the fragment starts. onCreate applies its cancelable flag, and onCreateView
 * inflates the layout and pushes a theme color into the binding. onViewCreated fills in the
 * message and accept text and wires the accept click. Without a config, the dialog dismisses
 * itself as soon as its view exists.
 */
package app.result2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clicklisteners.DispatchingClickListener;
import app.databinding3.TwoTextAltBaseBinding;
import app.databinding3.TwoTextAltBinding;
import androidx.fragment.app.DialogFragment;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read straight from this field in onCreate and onViewCreated, never from fragment arguments.
     * When null, the dialog is cancelable and then dismisses itself.
     */
    public SimpleDialogConfirmationData config;
    public TwoTextAltBaseBinding binding;
    /**
     * When null, a color from the app resources is used instead.
     */
    public Integer themeColorOverride;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to cancelable when no config is set.
        boolean cancelable = true;
        SimpleDialogConfirmationData simpleDialogConfirmationData = this.config;
        if (simpleDialogConfirmationData != null) {
            cancelable = simpleDialogConfirmationData.isCancelable;
        }
        super.setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent. The inflater argument is only
        // null-checked.
        LayoutInflater inflater2 = this.getLayoutInflater();
        TwoTextAltBaseBinding inflate = (TwoTextAltBaseBinding) DataBindingUtil.inflate(inflater2, 2131558552, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        final int themeColor = themeColorOverride != null ? themeColorOverride :
                ContextCompat.getColor(requireContext(), 2131099771);
        TwoTextAltBinding altBinding = (TwoTextAltBinding) inflate;
        altBinding.colorValue = themeColor;
        // Sets the dirty bit under the binding's lock, then notifies and requests a rebind, so the
        // changed colorValue is applied on the next binding pass.
        synchronized (altBinding) {
            altBinding.mDirtyFlags |= 1L;
        }
        altBinding.notifyChange();
        altBinding.requestRebind();
        final ViewDataBinding binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final SimpleDialogConfirmationData simpleDialogConfirmationData = this.config;
        Unit unit;
        // unit stays null only when config is null, and that triggers the dismiss at the end.
        if (simpleDialogConfirmationData != null) {
            TwoTextAltBaseBinding twoTextAltBaseBinding = this.binding;
            if (twoTextAltBaseBinding != null) {
                twoTextAltBaseBinding.secondText.setText(simpleDialogConfirmationData.message);
                String acceptText = simpleDialogConfirmationData.acceptText;
                // Without acceptText, the first text keeps whatever the layout gives it.
                if (acceptText != null) {
                    TwoTextAltBaseBinding twoTextAltBaseBinding2 = this.binding;
                    if (twoTextAltBaseBinding2 != null) {
                        twoTextAltBaseBinding2.firstText.setText(acceptText);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                TwoTextAltBaseBinding twoTextAltBaseBinding3 = this.binding;
                if (twoTextAltBaseBinding3 != null) {
                    View acceptView = twoTextAltBaseBinding3.firstText;
                    // The accept click gets a DispatchingClickListener that holds this fragment
                    // and the config.
                    DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 6, simpleDialogConfirmationData);
                    acceptView.setOnClickListener(dispatchingClickListener);
                    unit = Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            unit = null;
        }
        // Dismissing here covers a dialog shown without config, instead of leaving an empty dialog
        // on screen.
        if (unit == null) {
            super.dismiss();
        }
    }
}
