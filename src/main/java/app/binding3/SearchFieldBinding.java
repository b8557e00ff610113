/*
 * Abstract binding for fragment_account_selector that holds a save button, a search input and a
 * result list, plus two int state fields exposed through getter and setter pairs.
 */
package app.binding3;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton saveButton;
    public final TextInputEditText searchInput;
    public final RecyclerView resultList;
    /**
     * Direct assignment skips the invalidateAll that the setters call, so views follow only on a
     * later pass.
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

    /** Inflates fragment_account_selector, the layout this binding is generated for. */
    public static SearchFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_account_selector, root, attachToRoot);
    }

    /** The button's tint colour (selectionStart), as the center chooser sets it. */
    public int getItem() {
        return selectionStart;
    }

    public void setItem(int item) {
        // invalidateAll marks every binding step dirty, not just the one for this value, and
        // schedules a rebind.
        this.selectionStart = item;
        invalidateAll();
    }

    /** The button's text colour (selectionEnd). */
    public int getTheme() {
        return selectionEnd;
    }

    public void setTheme(int theme) {
        // As in setItem, a full invalidation follows each assignment, even when the value is
        // unchanged.
        this.selectionEnd = theme;
        invalidateAll();
    }
}
