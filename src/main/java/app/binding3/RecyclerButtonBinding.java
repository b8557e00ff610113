package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * The account selector's variables (com.zalnerix.login.fragment.AccountSelectorFragment sets them
     * when it inflates): whether the app shows its dark theme, and the app's name.
     */
    public boolean isDarkThemeEnable;
    public String accountsSelectedItem;

    /** The account selector's confirm button. */
    public final CustomButton getBtConfirmAccountSelected() {
        return this.submitButton;
    }

    /** The account selector's list of the member's accounts. */
    public final RecyclerView getRcvDevices() {
        return this.itemList;
    }

    /**
     * Inflates the account selector (confirm button, accounts list, a frame) and binds it with
     * CoordinatorRecyclerBinding, the binding of that layout.
     */
    public static RecyclerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.Zaltalin.TgApp.R.layout.fragment_account_selector_accounts, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CoordinatorRecyclerBinding(view);
    }
}
