/*
 * Shows a non-cancelable dialog with a title, a message and a single accept action, described by a
 * DialogObligationData in the data field. The color comes from customColor when it is set and from
 * a color resource otherwise. onViewCreated fills the texts, hides the second button and routes
 * taps on the remaining button to a DispatchingClickListener. With no data, the dialog dismisses
 * itself right after its view is created.
 */
package app.result2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.clicklisteners.DispatchingClickListener;
import app.databinding3.FourTextRowBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ObligationDialogFragment extends DialogFragment {
    public FourTextRowBinding binding;
    public DialogObligationData data;
    /**
     * Read only in onCreateView, so it must be set before the view is created; unlike in
     * ConfirmationDialogFragment, the color is kept apart from the data object.
     */
    public Integer customColor;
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
        // Uses the same layout as ConfirmationDialogFragment; this dialog differs only in hiding
        // the cancel text and wiring a single listener.
        FourTextRowBinding rowBinding = (FourTextRowBinding) DataBindingUtil.inflate(layoutInflater, 2131558543, null, false);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
        binding = rowBinding;
        Integer customColor = this.customColor;
        int color;
        if (customColor != null) {
            color = customColor;
        } else {
            Context context = requireContext();
            Object lock = null;
            color = ContextCompat.getColor(context, 2131099771);
        }
        rowBinding.setSelectedIndex(color);
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogObligationData data = this.data;
        // shown stays null when data is null, which triggers the dismiss at the end; a fragment
        // re-created by the framework starts with null fields and closes this way.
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
            // A null accept text keeps the layout's own text on the button, which is still wired
            // below.
            String acceptText = data.acceptText;
            if (acceptText != null) {
                FourTextRowBinding acceptBinding = binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.firstText.setText(acceptText);
            }
            FourTextRowBinding cancelBinding = binding;
            if (cancelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the cancel text takes no space; DialogObligationData never
            // carries a cancel text to show.
            cancelBinding.secondText.setVisibility(8);
            FourTextRowBinding clickBinding = binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only firstText gets a click listener; the hidden secondText has none.
            DispatchingClickListener listener = new DispatchingClickListener(this, 4, data);
            clickBinding.firstText.setOnClickListener(listener);
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            dismiss();
        }
    }
}
