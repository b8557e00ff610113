package app.binding3;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the toolbar's views. Only mTextColor is bound; the others are plain
 * references.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ToolbarComponent headerTitle;
    public final TextView labelStart;
    public int mTextColor;
    public final HeaderDoubleText titleView;
    public final TextView toolbarBindingComponent;
    public final TextView labelEnd;
    public final TextView label;

    static {
        // A constant 0 set in a static block.
        DEFAULT_VALUE = 0;
    }

    public ToolbarBindingBase(Object obj, View view, TextView textView, HeaderDoubleText headerDoubleText, ToolbarComponent toolbarComponent, TextView textView2, TextView textView3, TextView textView4) {
        super((Object) obj, view, 0);
        this.toolbarBindingComponent = textView;
        this.titleView = headerDoubleText;
        this.headerTitle = toolbarComponent;
        this.labelStart = textView2;
        this.labelEnd = textView3;
        this.label = textView4;
    }

    /** Inflates item_account_selector_blocked, the layout this binding is generated for. */
    public static ToolbarBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.item_account_selector_blocked, root, attachToRoot);
    }

    /*
     * The e-mail verification screen's views under the names it reads: the toolbar (headerTitle),
     * the header (titleView), the three lines of text (labelStart, labelEnd, label) and the text
     * colour of the resend link (mTextColor).
     */
    public ToolbarComponent getToolbar() {
        return headerTitle;
    }

    public HeaderDoubleText getHeaderText() {
        return titleView;
    }

    public TextView getFirstLabel() {
        return labelStart;
    }

    public TextView getSecondLabel() {
        return labelEnd;
    }

    public TextView getThirdLabel() {
        return label;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Sets the link's text colour and rebinds, which applies it. */
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        invalidateAll();
    }
}
