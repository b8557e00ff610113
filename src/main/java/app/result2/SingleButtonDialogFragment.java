/*
 * Shows a non-cancelable one-button information dialog driven by a
 * DialogConfirmationDataSingleButton in the data field. onCreateView inflates a
 * TextStatsBaseBinding and pushes the data's color, or a resource color when data is missing, into
 * the binding. onViewCreated writes the title, message and optional button text, makes the message
 * scrollable, and wires the button to dismiss and then call the data's InfoCallback. A missing
 * data object makes the dialog dismiss itself as soon as its view is created.
 */
package app.result2;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.databinding3.TextStatsBaseBinding;
import app.databinding3.TextStatsBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonDialogFragment extends DialogFragment {
    public TextStatsBaseBinding binding;
    public DialogConfirmationDataSingleButton data;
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
        int defaultColor = TextStatsBaseBinding.DEFAULT_COLOR;
        TextStatsBaseBinding statsBinding = (TextStatsBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558544, null, false);
        Intrinsics.checkNotNullExpressionValue(statsBinding, "inflate(...)");
        binding = statsBinding;
        DialogConfirmationDataSingleButton data = this.data;
        int color;
        if (data != null) {
            // customColor is a primitive int, so it is used whenever data is present; the resource
            // color is only a fallback for the data-less case, which is dismissed later.
            color = data.customColor;
        } else {
            Context context = requireContext();
            color = ContextCompat.getColor(context, 2131099771);
        }
        // Stores the color variable and schedules a rebind of the layout
        TextStatsBinding textStatsBinding = (TextStatsBinding) statsBinding;
        textStatsBinding.colorValue = color;
        // Bit 1 flags the color variable as changed; the binding is locked on itself because the
        // generated binding code synchronizes on the same object when reading and clearing
        // mDirtyFlags.
        synchronized (textStatsBinding) {
            textStatsBinding.mDirtyFlags |= 1L;
        }
        textStatsBinding.notifyChange();
        textStatsBinding.requestRebind();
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
        DialogConfirmationDataSingleButton data = this.data;
        Unit shown = null;
        if (data != null) {
            TextStatsBaseBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The title goes to thirdText and the message to secondText, while firstText acts as
            // the button.
            titleBinding.thirdText.setText(data.title);
            TextStatsBaseBinding messageBinding = binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.secondText.setText(data.message);
            TextStatsBaseBinding scrollBinding = binding;
            if (scrollBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A ScrollingMovementMethod lets a message longer than the text view's height be
            // scrolled inside it instead of being cut off.
            ScrollingMovementMethod method = new ScrollingMovementMethod();
            scrollBinding.secondText.setMovementMethod(method);
            String acceptText = data.acceptText;
            if (acceptText != null) {
                TextStatsBaseBinding acceptBinding = binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.firstText.setText(acceptText);
            }
            TextStatsBaseBinding clickBinding = binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The lambda captures the local data, so a later change to the data field does not
            // change which callback this tap calls. Dismissal is requested before onConfirm runs,
            // and a null listener makes the tap only close the dialog.
            clickBinding.firstText.setOnClickListener(v -> {
                dismiss();
                InfoCallback infoCallback = data.listener;
                if (infoCallback != null) {
                    infoCallback.onConfirm();
                }
            });
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            dismiss();
        }
    }
}
