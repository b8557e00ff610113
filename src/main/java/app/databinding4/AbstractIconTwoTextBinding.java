/*
 * Base for a binding over an icon and two texts; it stores the views the subclass passes in.
 * mBoundValue is the icon tint the subclass applies on rebind.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTwoTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public int mBoundValue;
    public final AppCompatImageView mIcon;
    public final TextView mTitle;
    public final TextView mSubtitle;

    public AbstractIconTwoTextBinding(Object bindingComponent, View root
        , AppCompatImageView mIcon
        , TextView mTitle
        , TextView mSubtitle) {
        // 0 local fields, so nothing observable is watched.
        super(bindingComponent, root, 0);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }
}
