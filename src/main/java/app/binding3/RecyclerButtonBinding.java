package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a submit button and a list; iconRes and tintColor are the bound
 * variables.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton submitButton;
    public final RecyclerView itemList;
    public int iconRes;
    public int tintColor;

    static {
        // Zero local observable fields are tracked, matching the 0 passed to super.
        NONE = 0;
    }

    public RecyclerButtonBinding(Object obj, View view, CustomButton customButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.submitButton = customButton;
        this.itemList = recyclerView;
    }

    /** The account selector's variables (AccountSelectorFragment): whether the app's dark theme is on. */
    public boolean isDarkThemeEnable;
    /** The app's name, the selector's title. */
    public String accountsSelectedItem;

    /** Inflates fragment_account_selector, the layout of the account selector (AccountSelectorFragment). */
    public static RecyclerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_account_selector, root, attachToRoot);
    }

    /** The accounts list, under the name AccountSelectorFragment reads it by. */
    public RecyclerView getRcvDevices() {
        return this.itemList;
    }

    /** The confirm button, enabled once an account is picked. */
    public CustomButton getBtConfirmAccountSelected() {
        return this.submitButton;
    }
}
