package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;
import com.zalnerix.common.customutils.CustomButton;
import databinding.GenderBinding;

/**
 * Base class for a layout with a header and two cards. The icons, labels and progress bar all
 * share tintColor.
 * It is the sign-up gender step's binding (fragment_steps_gender): the female and male cards, the
 * submit button, progress bar, toolbar and header are GenderBinding's.
 */
public abstract class CardHeaderBindingBase extends GenderBinding {
    public static final int DEFAULT_INDEX;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final HeaderDoubleText header;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final CustomProgressBar progressBar;
    public final ToolbarComponent toolbar;
    public int tintColor;

    /**
     * The order is card, card, header, two icons, progress bar, toolbar, then three labels. The
     * subclass casts must follow this order.
     */
    public CardHeaderBindingBase(Object obj, View view, CardView cardView, CardView cardView2, HeaderDoubleText headerDoubleText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CustomProgressBar customProgressBar, ToolbarComponent toolbarComponent, TextView textView, TextView textView2, TextView textView3, CustomButton customButton) {
        super(obj, view, cardView, cardView2, customButton, customProgressBar, toolbarComponent, headerDoubleText);
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.header = headerDoubleText;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.progressBar = customProgressBar;
        this.toolbar = toolbarComponent;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
