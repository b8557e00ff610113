/*
 * Inflates one measurement row of the blood pressure list and checks that its date text, FCR text
 * and table container are all present before returning them together. The constructor is private,
 * so inflate is the only way to get an instance. The row is inflated against the parent but not
 * attached, so the caller adds it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of blood_pressure_value, one measurement of the blood pressure list: its date, its
 * FCR value and the container its table rows are added to.
 */
public final class BloodPressureValueBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView dateView;
    public final TextView fcrView;
    public final LinearLayout tableContainer;

    private BloodPressureValueBinding(RelativeLayout root, TextView dateView, TextView fcrView,
            LinearLayout tableContainer) {
        this.root = root;
        this.dateView = dateView;
        this.fcrView = fcrView;
        this.tableContainer = tableContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static BloodPressureValueBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the root's layout params, but attachToParent is false, so the row is
        // not added here.
        View root = inflater.inflate(R.layout.blood_pressure_value, parent, false);
        // The lookups run in the order date, FCR, table, and each one first sets id, so a failure
        // names the first view missing from the layout.
        int id = R.id.blood_pressure_value_date;
        TextView dateView = ViewBindings.findChildViewById(root, id);
        if (dateView != null) {
            id = R.id.blood_pressure_value_fcr;
            TextView fcrView = ViewBindings.findChildViewById(root, id);
            if (fcrView != null) {
                id = R.id.blood_pressure_value_table;
                LinearLayout tableContainer = ViewBindings.findChildViewById(root, id);
                if (tableContainer != null) {
                    // The cast requires the layout's root to be a RelativeLayout, or a
                    // ClassCastException is thrown here.
                    return new BloodPressureValueBinding((RelativeLayout) root, dateView, fcrView, tableContainer);
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries the full resource name
        // of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
