/*
 * Abstract data binding for the weigh screen. It exposes the header text, the progress bar, the
 * included snackbar binding and the toolbar, plus one int state whose getter and setter are named
 * as an accent colour.
 */
package databinding.forms;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;
import permission.SnackbarPermissionBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final HeaderDoubleText headerText;
    public final ProgressBar progressBar;
    public final SnackbarPermissionBinding snackBar;
    public final ToolbarComponent toolbar;
    public int state = DEFAULT_INDEX;

    public HeaderBinding(Object obj, View view, HeaderDoubleText headerText, ProgressBar progressBar, SnackbarPermissionBinding snackBar, ToolbarComponent toolbar) {
        // Declares one observable local field slot, where FormBinding declares none.
        super(obj, view, 1);
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.toolbar = toolbar;
    }

    /** The accent colour the progress bar is tinted with; it is the bound state. */
    public int getAccentColor() {
        return state;
    }

    /**
     * Unlike assigning state directly, the implementation also marks the value dirty and requests
     * a rebind.
     */
    public abstract void setAccentColor(int accentColor);

    /** Inflates fragment_weigh, the layout this binding is generated for, unattached. */
    public static HeaderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_weigh, null, false);
    }
}
