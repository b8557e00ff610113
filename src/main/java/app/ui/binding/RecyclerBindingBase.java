/*
 * Base binding holding a title, a subtitle and a list, plus the textColor value its subclass
 * paints on the subtitle; assigning textColor does not by itself schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public RecyclerBindingBase(Object component, View root, TextView titleView, TextView subtitleView, RecyclerView list) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.list = list;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView list;

    public int textColor;

    public static final int DEFAULT_ID = 0;
}
