/*
 * Abstract binding for fragment_login holding the confirm button, two text inputs, the coordinator
 * and a message view. It also holds two colour fields, which a subclass sets through the abstract
 * setters and applies on its binding pass.
 */
package app.binding3;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton confirmButton;
    public final TextInputEditText emailField;
    public final TextInputEditText passwordField;
    public final CoordinatorLayout coordinator;
    public final TextView messageView;
    /**
     * Only the setters mark these dirty, so assigning a field directly leaves the views unchanged
     * until another pass runs.
     */
    public int errorAction;
    public int errorColor;

    static {
        NONE = 0;
    }

    public TextFieldsBinding(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, TextInputEditText passwordInput, CoordinatorLayout coordinatorLayout, TextView textView) {
        // A local field count of 0 means no observable fields are registered.
        super(obj, view, 0);
        this.confirmButton = customButton;
        this.emailField = textInputEditText;
        this.passwordField = passwordInput;
        this.coordinator = coordinatorLayout;
        this.messageView = textView;
    }

    /** Inflates fragment_login, the layout this binding is generated for. */
    /** The login form's primary color: the confirm button and the message text. */
    public abstract void setPrimaryColor(int primaryColor);

    /** The login form's secondary color: the confirm button's text. */
    public abstract void setSecondaryColor(int secondaryColor);

    /**
     * DataBindingUtil builds the binding class registered for fragment_login, and the result is
     * cast to this type.
     */
    public static TextFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_login, root, attachToRoot);
    }
}
