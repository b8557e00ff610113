/*
 * Abstract data-binding base for a form with seven TextInputEditText fields, a toolbar, a
 * container and a progress bar, plus an int progress. The constructor stores the views the
 * subclass finds, taking input1 to input7 in argument order, and inflate goes through
 * DataBindingUtil. Unlike CompactSwitchBinding and SettingsButtonsBinding, the setter here is
 * abstract. The subclass therefore decides how a new value is marked dirty and announced, while
 * getUser only reads the field.
 */
package app.binding4;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText input5;
    public final TextInputEditText input6;
    public final TextInputEditText input7;
    public final ProgressBar progressBar;
    /**
     * Holds whatever setUser last wrote, and 0 before that.
     */
    public int progress;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextInputFormBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, FrameLayout frameLayout, ProgressBar progressBar2, ToolbarComponent toolbarComponent) {
        super(obj, view, 0);
        this.input1 = textInputEditText;
        this.input2 = textInputEditText2;
        this.input3 = textInputEditText3;
        this.input4 = textInputEditText4;
        this.input5 = textInputEditText5;
        this.input6 = textInputEditText6;
        this.input7 = textInputEditText7;
        this.container = frameLayout;
        this.progressBar = progressBar2;
        this.toolbar = toolbarComponent;
    }

    /** Inflates fragment_personal_information_settings, the layout this binding is generated for. */
    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_personal_information_settings, root, attachToRoot);
    }

    /** The personal-information screen's name for the colour it hands in (the progress bar's, progress). */
    public int getUser() { return progress; }
    /**
     * TextInputFormScreenBinding implements this by storing color in progress, setting dirty bit
     * 0x1 and requesting a rebind. That is how getUser comes to return it.
     */
    public abstract void setUser(int color);
}
