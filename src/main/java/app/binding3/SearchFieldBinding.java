package app.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a search screen with a save button, input and result list.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton saveButton;
    public final TextInputEditText searchInput;
    public final RecyclerView resultList;
    /**
     * selectionStart and selectionEnd are bound variables; no subclass here reads them.
     */
    public int selectionStart;
    public int selectionEnd;

    static {
        NONE = 0;
    }

    public SearchFieldBinding(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.saveButton = customButton;
        this.searchInput = textInputEditText;
        this.resultList = recyclerView;
    }
}
