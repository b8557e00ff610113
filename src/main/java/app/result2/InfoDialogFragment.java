/*
 * Full-screen dialog that shows a message and one action button taken from an InfoDataModel. The
 * caller sets infoData, and optionally backgroundColor and textColor, before the fragment is
 * shown. onCreateView inflates the layout, stores the binding and pushes both colours into it.
 * onViewCreated then fills the texts and wires the button. If infoData is null when the view is
 * created, the dialog dismisses itself at once.
 */
package app.result2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.clicklisteners.DispatchingClickListener;
import app.databinding3.ButtonBaseBinding;
import app.databinding3.InfoDialogBindingImpl;

import com.zalnerix.common.R;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogFragment extends DialogFragment {

    public final static int DEFAULT_ACTION = 0;
    /**
     * Assigned in onCreateView. Every later read checks it and throws
     * UninitializedPropertyAccessException if it is still null, so it must not be used before the
     * view exists.
     */
    public ButtonBaseBinding binding;
    public InfoDataModel infoData;
    /**
     * Optional colour overrides. Null means the white resource is used for the background and
     * grey_600 for the text.
     */
    public Integer backgroundColor;
    public Integer textColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why the full-screen style is
        // applied in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FragmentFullScreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int marker = ButtonBaseBinding.CLASS_MARKER;
        DataBinderMapperImpl mapper = null;
        // Inflated without a parent and not attached. The returned root becomes the fragment's
        // view, and the container argument is not used.
        ButtonBaseBinding inflate = (ButtonBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558599, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Integer num = this.backgroundColor;
        int color;
        if (num != null) {
            color = num;
        } else {
            Context context = requireContext();
            Object lock = Unit.INSTANCE;
            color = ContextCompat.getColor(context, R.color.white);
        }
        // Binding variable update: store the value, mark it dirty, notify and request a rebind
        InfoDialogBindingImpl bindingImpl = (InfoDialogBindingImpl) inflate;
        // The cast requires the layout to inflate to InfoDialogBindingImpl, or a
        // ClassCastException is thrown.
        bindingImpl.backgroundColor = color;
        // In this binding the background colour is dirty bit 1 and the text colour is bit 2 below.
        // Each bit is set while holding the binding's lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        ButtonBaseBinding buttonBaseBinding = this.binding;
        if (buttonBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer num2 = this.textColor;
        int color2;
        if (num2 != null) {
            color2 = num2;
        } else {
            Context context = requireContext();
            Object lock = Unit.INSTANCE;
            color2 = ContextCompat.getColor(context, R.color.grey_600);
        }
        InfoDialogBindingImpl bindingImpl2 = (InfoDialogBindingImpl) buttonBaseBinding;
        bindingImpl2.textColor = color2;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 2L;
        }
        bindingImpl2.notifyChange();
        bindingImpl2.requestRebind();
        ViewDataBinding buttonBaseBinding2 = this.binding;
        if (buttonBaseBinding2 != null) {
            return buttonBaseBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InfoDataModel infoDataModel = this.infoData;
        if (infoDataModel != null) {
            // Null texts leave the layout's own text in place; only non-null values overwrite it.
            String message = infoDataModel.getMessage();
            if (message != null) {
                ButtonBaseBinding buttonBaseBinding = this.binding;
                if (buttonBaseBinding != null) {
                    buttonBaseBinding.labelText.setText(message);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            String textButton = infoDataModel.getTextButton();
            if (textButton != null) {
                ButtonBaseBinding buttonBaseBinding2 = this.binding;
                if (buttonBaseBinding2 != null) {
                    buttonBaseBinding2.actionButton.setText(textButton);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ButtonBaseBinding buttonBaseBinding3 = this.binding;
            if (buttonBaseBinding3 != null) {
                // The button listener is wired only when infoData is present, and it receives this
                // fragment together with the model.
                buttonBaseBinding3.actionButton.setOnClickListener(new DispatchingClickListener(this, 5, infoDataModel));
                Unit unit = Unit.INSTANCE;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no data there is nothing to show, so the dialog closes, although its view has
        // already been inflated and coloured.
        dismiss();
    }
}
