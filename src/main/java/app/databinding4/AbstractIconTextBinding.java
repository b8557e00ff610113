/*
 * Base for a binding over an icon and three texts, with each view also held under a layout-named
 * alias. mBoundValue is the icon tint the subclass applies, and only the constructor's assignments
 * run here.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Icon tint colour, which the subclass turns into a ColorStateList on rebind.
     */
    public int mBoundValue;
    public final AppCompatImageView mIcon;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mCaption;

    public static final int INIT_FLAG = LOCAL_FIELD_COUNT;
    /** The views under their layout names (the texts in id order: date, time, value). */
    public final AppCompatImageView iconView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView valueView;

    public AbstractIconTextBinding(Object bindingComponent, View root
        , AppCompatImageView mIcon
        , TextView mTitle
        , TextView mSubtitle
        , TextView mCaption) {
        super(bindingComponent, root, 0);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mCaption = mCaption;
        // The aliases share instances: dateView is mTitle, timeView is mSubtitle and valueView is
        // mCaption.
        this.iconView = mIcon;
        this.dateView = mTitle;
        this.timeView = mSubtitle;
        this.valueView = mCaption;
    }
}
