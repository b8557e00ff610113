/*
 * Shows a non-cancelable two-button confirmation dialog described by a DialogConfirmationData
 * assigned to the data field before the view is created. onCreateView inflates a
 * FourTextRowBinding and hands it a color. onViewCreated copies the title, message and optional
 * button texts into the four text views and attaches a ButtonClickListener to each button: type 0
 * for the cancel text and type 1 for the accept text. With no data, the dialog dismisses itself
 * right after its view is created.
 */
package app.result2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding3.FourTextRowBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmationDialogFragment extends DialogFragment {
    public FourTextRowBinding binding;
    public DialogConfirmationData data;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int flags = FourTextRowBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = null;
        // Inflated through DataBindingUtil with no parent, so the inflater and container passed in
        // are not used.
        FourTextRowBinding rowBinding = (FourTextRowBinding) DataBindingUtil.inflate(layoutInflater, 2131558543, null, false);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
        binding = rowBinding;
        DialogConfirmationData data = this.data;
        int color;
        // The color comes from data when it is present; otherwise it falls back to a color
        // resource, which is only reached for a dialog that dismisses itself in onViewCreated
        // anyway.
        if (data != null) {
            color = data.colorCustom;
        } else {
            Context context = requireContext();
            Object lock = null;
            color = ContextCompat.getColor(context, 2131099771);
        }
        // The chosen color is handed to the binding through setSelectedIndex.
        rowBinding.setSelectedIndex(color);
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogConfirmationData data = this.data;
        // shown is set only on the data branch, so a null data leads to the dismiss at the end; a
        // fragment re-created by the framework starts with a null data field and closes this way.
        Unit shown = null;
        if (data != null) {
            FourTextRowBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.fourthText.setText(data.title);
            FourTextRowBinding messageBinding = binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.thirdText.setText(data.message);
            String cancelText = data.cancelText;
            // A null cancel or accept text leaves that button with the text from the layout, while
            // its click listener is still attached below.
            if (cancelText != null) {
                FourTextRowBinding cancelBinding = binding;
                if (cancelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cancelBinding.secondText.setText(cancelText);
            }
            String acceptText = data.acceptText;
            if (acceptText != null) {
                FourTextRowBinding acceptBinding = binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.firstText.setText(acceptText);
            }
            FourTextRowBinding cancelClickBinding = binding;
            if (cancelClickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Type 0 maps a tap on secondText to the listener's secondary action; type 1 below
            // maps firstText to the primary action.
            ButtonClickListener cancelListener = new ButtonClickListener(this, data, 0);
            cancelClickBinding.secondText.setOnClickListener(cancelListener);
            FourTextRowBinding acceptClickBinding = binding;
            if (acceptClickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ButtonClickListener acceptListener = new ButtonClickListener(this, data, 1);
            acceptClickBinding.firstText.setOnClickListener(acceptListener);
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            dismiss();
        }
    }
}
