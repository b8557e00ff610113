/*
 * Abstract data-binding holder for a layout with a custom button, a text input, a recycler list
 * and a toolbar. Subclasses pass in the views, which then stay fixed, and fill textColor and
 * tintColor, which are zero until set.
 */
package app.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final CustomButton button;
    public int textColor;
    public final RecyclerView recycler;
    public final TextInputEditText text;
    public int tintColor;
    public final ToolbarComponent toolbar;

    public ButtonFormBindingBase(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, RecyclerView recyclerView, ToolbarComponent toolbarComponent) {
        // Zero observed local fields, so this binding registers no observable object of its own.
        super(obj, view, 0);
        this.button = customButton;
        this.text = textInputEditText;
        this.recycler = recyclerView;
        this.toolbar = toolbarComponent;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
