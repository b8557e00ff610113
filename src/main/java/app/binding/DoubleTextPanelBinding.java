/*
 * Abstract data-binding base for a panel with a button, a title, a double-text header, five icons,
 * a content block and two texts. The concrete subclass maps the inflated views and passes them to
 * the constructor. The static inflate builds the layout through DataBindingUtil, which returns the
 * generated binding registered for that layout.
 */
package app.binding;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleTextPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_COMPONENT;

    static {
        DEFAULT_COMPONENT = 0;
    }

    public final CustomButton button;
    public final HeaderDoubleText headerText;
    public final LinearLayout contentBlock;
    public final TextView firstText;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final TextView secondText;
    public final AppCompatTextView titleText;

    public DoubleTextPanelBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView,
            HeaderDoubleText headerDoubleText, ImageView imageView, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, TextView textView,
            TextView textView2) {
        // The 0 passed up is the number of observable fields the base class tracks for this
        // binding, so it observes none.
        super(obj, view, 0);
        this.button = customButton;
        this.titleText = appCompatTextView;
        this.headerText = headerDoubleText;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.contentBlock = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    /** Inflates dialog_layout_poll_face_block_with_details, the layout this binding is generated for. */
    public static DoubleTextPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the views get layout params from root but are not added to it.
        // The caller then attaches the returned binding's root itself.
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.dialog_layout_poll_face_block_with_details, root, attachToRoot);
    }
}
