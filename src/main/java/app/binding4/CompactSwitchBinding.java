/*
 * Abstract data-binding base for a screen with a toolbar, a container, a progress bar and two
 * compact switches, plus one int variable, progress. A concrete subclass finds these views in the
 * inflated tree and passes them to the constructor. inflate goes through DataBindingUtil, which
 * chooses that subclass. Writing progress through setCustomViews marks every binding dirty, so the
 * subclass's executeBindings pushes the value to the views on its next pass.
 */
package app.binding4;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class CompactSwitchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final CustomCompactSwitch firstSwitch;
    public final ProgressBar progressBar;
    /**
     * Plain int that is 0 until set. Assigning it directly skips the rebind that setCustomViews
     * requests, so the views keep the old value.
     */
    public int progress;
    public final CustomCompactSwitch secondSwitch;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public CompactSwitchBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar2, CustomCompactSwitch customCompactSwitch, CustomCompactSwitch customCompactSwitch2, ToolbarComponent toolbarComponent) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.progressBar = progressBar2;
        this.firstSwitch = customCompactSwitch;
        this.secondSwitch = customCompactSwitch2;
        this.toolbar = toolbarComponent;
    }

    /** Inflates fragment_notification_notices_settings, the layout this binding is generated for. */
    public static CompactSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_notification_notices_settings, root, attachToRoot);
    }

    /** The app's colour for the progress bar and both switches (progress), as the notices screen sets it. */
    public int getCustomViews() {
        return progress;
    }

    public void setCustomViews(int customViews) {
        this.progress = customViews;
        invalidateAll();
    }
}
