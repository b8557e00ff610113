/*
 * View binding whose root may be one of three view types; layoutType records which, and getRoot
 * casts rootView by it.
 */
package wb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    /**
     * 0 means ImageView, 1 FrameLayout, any other value LinearLayout; bind uses 2 and inflate uses
     * 1.
     */
    public final int layoutType;
    public final View rootView;
    /** The root view under the name the blank fragments read it by. */
    public final View root;

    public ItemBinding(int layoutType, View rootView) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.root = rootView;
    }

    public static ItemBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException unless the view is a LinearLayout.
            return new ItemBinding(2, (LinearLayout) view);
        }
        // A null view fails here with the message rootView rather than later.
        throw new NullPointerException("rootView");
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed so layout params apply; false keeps the inflated view unattached.
        View inflate = layoutInflater.inflate(2131558576, viewGroup, false);
        if (inflate != null) {
            return new ItemBinding(1, (FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    // The root's type depends on which layout this binding was created for
    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return (ImageView) this.rootView;
            case 1:
                return (FrameLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
