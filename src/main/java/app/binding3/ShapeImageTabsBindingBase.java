/*
 * Abstract binding holder for a shaped image, an icon, a coordinator layout and a tab layout. It
 * also has a tintColor int that starts at zero and that ShapeImageTabsBinding applies to the tabs.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageTabsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView icon;

    public final ShapeableImageView shapeImage;
    public final TabLayout tabs;
    public int tintColor;

    public ShapeImageTabsBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, TabLayout tabLayout) {
        // Zero observed local fields, so no observable object triggers a rebind on its own.
        super(obj, view, 0);
        this.shapeImage = shapeableImageView;
        this.icon = appCompatImageView;
        this.coordinator = coordinatorLayout;
        this.tabs = tabLayout;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
