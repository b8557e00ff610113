/*
 * Declares the permission dialog's views and its two colour variables for a subclass, which finds
 * the views and passes them to the protected constructor. The colours are plain fields with no
 * setters here; a subclass reads them when it binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Base of the permission dialog (layout_permission_dialog): toolbar, header, message and
 * description texts, and the accept and cancel buttons; backgroundColor and textColor are its
 * variables.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    public static final int CLASS_MARKER = 0;

    public final ToolbarComponent toolbar;
    public final HeaderDoubleText header;
    public final TextView messageText;
    public final TextView descriptionText;
    public final CustomButton acceptButton;
    public final CustomButton cancelButton;
    /**
     * Colour ints held as given. Until set they are 0, which as an ARGB colour is fully
     * transparent.
     */
    public int backgroundColor;
    public int textColor;

    protected PermissionDialogBinding(Object bindingComponent, View root, ToolbarComponent toolbar,
            HeaderDoubleText header, TextView messageText, TextView descriptionText, CustomButton acceptButton,
            CustomButton cancelButton) {
        // Passes 0 as the number of observed local fields, since the colours are plain ints and
        // nothing here is observed.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.header = header;
        this.messageText = messageText;
        this.descriptionText = descriptionText;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }
}
