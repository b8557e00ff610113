/*
 * Base for a button layout's binding: keeps final references to an icon, a label, a CustomButton
 * and two texts, and two public colour ints that a concrete binding reads when it rebinds. The
 * constructor only stores the views it receives.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCustomButtonBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Read at rebind as the text colour of both the label and the button.
     */
    public int mTextColor;
    public int mTintColor;
    public final AppCompatImageView mIcon;
    public final TextView mLabel;
    public final CustomButton mButton;
    public final TextView mFirstText;
    public final TextView mSecondText;

    public AbstractCustomButtonBinding(Object bindingComponent, View root
        , AppCompatImageView mIcon
        , TextView mLabel
        , CustomButton mButton
        , TextView mFirstText
        , TextView mSecondText) {
        super(bindingComponent, root, 0);
        this.mIcon = mIcon;
        this.mLabel = mLabel;
        this.mButton = mButton;
        this.mFirstText = mFirstText;
        this.mSecondText = mSecondText;
    }
}
