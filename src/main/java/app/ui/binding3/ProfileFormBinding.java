/*
 * A plain holder of views that are already found: whoever binds the form looks up each view and
 * passes them all to the constructor once, and callers then read the public final fields directly.
 * getRoot hands back the outer layout, so the form can be used wherever a ViewBinding is expected.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * The included password form of fragment_create_new_password (IncludeFormBinding binds it by hand):
 * the new password and its confirmation with their layouts, the header and the toolbar.
 */
public final class ProfileFormBinding implements ViewBinding {
    /**
     * The form's outermost layout and the view that getRoot returns; like every field here, it is
     * final, so it never changes for the life of the binding.
     */
    public final RelativeLayout root;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmInput;
    public final TextInputLayout confirmLayout;
    public final HeaderDoubleText header;
    public final NestedScrollView scrollView;
    public final ToolbarComponent toolbar;
    public final AppCompatTextView titleView;

    /**
     * Each field is stored exactly as passed, with no lookup or null check, so a null argument
     * shows up only when a caller uses that field.
     */
    public ProfileFormBinding(RelativeLayout root, TextInputEditText passwordInput, TextInputLayout passwordLayout,
            TextInputEditText confirmInput, TextInputLayout confirmLayout, HeaderDoubleText header,
            NestedScrollView scrollView, ToolbarComponent toolbar, AppCompatTextView titleView, int fieldCount) {
        this.root = root;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.header = header;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
