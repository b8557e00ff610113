package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * The binding of the searchable list dialog with a confirm button (dialog_check_email_duplicate),
 * under the name the phone prefix picker reads: item is the button's tint colour, theme its text
 * colour, rvCountries the list.
 */
public abstract class ButtonFormBinding extends ButtonFormBindingBase {

    public ButtonFormBinding(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, RecyclerView recyclerView, ToolbarComponent toolbarComponent) {
        super(obj, view, customButton, textInputEditText, recyclerView, toolbarComponent);
    }

    public static ButtonFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.dialog_check_email_duplicate, root, attachToRoot);
    }

    public static ButtonFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public int getItem() {
        return tintColor;
    }

    /** Sets the button's tint colour and schedules the rebind that applies it. */
    public abstract void setItem(int item);

    public int getTheme() {
        return textColor;
    }

    /** Sets the button's text colour and schedules the rebind that applies it. */
    public abstract void setTheme(int theme);

    public RecyclerView getRvCountries() {
        return recycler;
    }
}
