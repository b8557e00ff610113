/*
 * Base binding for the calendar layout: it holds the grid and its frame, plus a tintColor value
 * that the subclass paints onto the layout's two bars. Its static inflate creates the binding
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnerix.common.component.GridViewDynamic;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GridBindingBase extends ViewDataBinding {

    public GridBindingBase(Object component, View root, GridViewDynamic gridView, FrameLayout container) {
        super(component, root, 0);
        this.gridView = gridView;
        this.container = container;
    }

    public final GridViewDynamic gridView;

    public final FrameLayout container;

    /**
     * Plain field; the subclass reads it only when its dirty bits call for a pass.
     */
    public int tintColor;

    public static final int DEFAULT_INDEX = 0;

    /** Inflates layout_calendar, whose binding the training module's mapper makes. */
    public static GridBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.layout_calendar, root, attachToRoot);
    }
}
