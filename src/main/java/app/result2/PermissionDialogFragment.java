/*
 * Full-screen, non-cancelable dialog that asks for a permission using the texts in a
 * PermissionDataModel. The caller sets permissionData, and optionally backgroundColor and
 * textColor, before showing it. onCreateView inflates the layout, stores the binding and pushes
 * both colours into it. onViewCreated wires the toolbar back icon and copies each non-null text
 * into the header, message, description and both buttons. It then attaches InfoDialogClickListener
 * with index 0 to accept and 1 to cancel. With no permissionData the dialog dismisses itself once
 * the back icon is wired.
 */
package app.result2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding3.HeaderDoubleTextBinding;
import app.databinding3.PermissionDialogBinding;
import app.databinding3.PermissionDialogBindingImpl;
import app.ui.listeners.IndexedClickListener;

import com.zalnerix.common.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogFragment extends DialogFragment {

    public final static int DEFAULT_ACTION = 0;
    /**
     * Assigned in onCreateView. Each read is null-checked and throws
     * UninitializedPropertyAccessException if the view has not been created yet.
     */
    public PermissionDialogBinding binding;
    /**
     * Null falls back to the white resource for the background and to grey_600 for the text.
     */
    public Integer backgroundColor;
    public Integer textColor;
    public PermissionDataModel permissionData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FragmentFullScreen);
        // Back presses and outside touches do not close this dialog. It closes only through the
        // listeners on its buttons and back icon, or through the dismiss in onViewCreated.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int marker = PermissionDialogBinding.CLASS_MARKER;
        DataBinderMapperImpl mapper = null;
        // Inflated without a parent; the root is returned as the fragment's view and container is
        // not used. The cast below requires PermissionDialogBindingImpl to be the class the layout
        // produces.
        PermissionDialogBinding inflate = (PermissionDialogBinding) DataBindingUtil.inflate(layoutInflater, 2131558622, null, false);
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
        PermissionDialogBindingImpl bindingImpl = (PermissionDialogBindingImpl) inflate;
        bindingImpl.backgroundColor = color;
        // Here the background colour uses dirty bit 2 and the text colour uses bit 1. This is the
        // reverse of the bits InfoDialogFragment sets on its own binding.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (permissionDialogBinding == null) {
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
        PermissionDialogBindingImpl bindingImpl2 = (PermissionDialogBindingImpl) permissionDialogBinding;
        bindingImpl2.textColor = color2;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 1L;
        }
        bindingImpl2.notifyChange();
        bindingImpl2.requestRebind();
        ViewDataBinding permissionDialogBinding2 = this.binding;
        if (permissionDialogBinding2 != null) {
            return permissionDialogBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (permissionDialogBinding != null) {
            // The back icon is wired before the data check, so it has a listener even on the path
            // that dismisses for lack of data.
            permissionDialogBinding.toolbar.getToolbarBinding().backIcon.setOnClickListener(new IndexedClickListener(8, this));
            PermissionDataModel permissionDataModel = this.permissionData;
            if (permissionDataModel != null) {
                PermissionDialogBinding permissionDialogBinding2 = this.binding;
                if (permissionDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Title and subtitle live in the nested header binding, reached through the header
                // view rather than through the root binding.
                HeaderDoubleTextBinding headerDoubleTextBinding = permissionDialogBinding2.header.getHeaderDoubleTextBinding();
                String str = permissionDataModel.title;
                // Each text is set only when non-null; a null field keeps whatever the layout
                // already shows.
                if (str != null) {
                    headerDoubleTextBinding.title.setText(str);
                }
                String str2 = permissionDataModel.subtitle;
                if (str2 != null) {
                    headerDoubleTextBinding.subtitle.setText(str2);
                }
                String str3 = permissionDataModel.message;
                if (str3 != null) {
                    PermissionDialogBinding permissionDialogBinding3 = this.binding;
                    if (permissionDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    permissionDialogBinding3.messageText.setText(str3);
                }
                String str4 = permissionDataModel.descriptionMessage;
                if (str4 != null) {
                    PermissionDialogBinding permissionDialogBinding4 = this.binding;
                    if (permissionDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    permissionDialogBinding4.descriptionText.setText(str4);
                }
                String str5 = permissionDataModel.acceptButton;
                if (str5 != null) {
                    PermissionDialogBinding permissionDialogBinding5 = this.binding;
                    if (permissionDialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    permissionDialogBinding5.acceptButton.setText(str5);
                }
                String str6 = permissionDataModel.cancelButton;
                if (str6 != null) {
                    PermissionDialogBinding permissionDialogBinding6 = this.binding;
                    if (permissionDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    permissionDialogBinding6.cancelButton.setText(str6);
                }
                PermissionDialogBinding permissionDialogBinding7 = this.binding;
                if (permissionDialogBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Index 0 makes the listener take its accept path: dismiss, then open settings or
                // launch the permission request again, depending on the model's
                // CallPermissionState.
                permissionDialogBinding7.acceptButton.setOnClickListener(new InfoDialogClickListener(this, permissionDataModel, 0));
                PermissionDialogBinding permissionDialogBinding8 = this.binding;
                if (permissionDialogBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Index 1 takes the listener's other branch, which dismisses the dialog and
                // finishes the activity when a CallPermissionState is present.
                permissionDialogBinding8.cancelButton.setOnClickListener(new InfoDialogClickListener(this, permissionDataModel, 1));
                Unit unit = Unit.INSTANCE;
                return;
            }
            // Closes the dialog right after its view exists, since there is no text or callback to
            // show.
            dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
