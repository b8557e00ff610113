/*
 * Finds a test row's five child views by id, through inflate or bind, and exposes four of them
 * under two names each, so both sets of names reach the same view objects. The root must be a
 * RelativeLayout, and bind throws if it is not or if any child is missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of a health test's table row (item_table_test_info): the test's date, its result,
 * a detail line, the expand arrow and the table the row opens. The Cooper and flexibility rows read
 * the views as dateView, resultView, arrow and contentTable; the same views.
 */
public final class TableTestInfoBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView dateText;
    public final TextView valueText;
    public final TextView detailText;
    public final ImageView ivTableTestInfoArrow;
    public final LinearLayout layoutContentTable;
    public final TextView dateView;
    public final TextView resultView;
    public final ImageView arrow;
    public final LinearLayout contentTable;

    public TableTestInfoBinding(RelativeLayout root, TextView dateText, TextView valueText, TextView detailText,
            ImageView ivTableTestInfoArrow, LinearLayout layoutContentTable) {
        this.root = root;
        this.dateText = dateText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.ivTableTestInfoArrow = ivTableTestInfoArrow;
        this.layoutContentTable = layoutContentTable;
        // The aliases are assigned from the same parameters as the fields above, so each pair
        // always refers to one view. Changing which view a field holds means changing its alias
        // too.
        this.dateView = dateText;
        this.resultView = valueText;
        this.arrow = ivTableTestInfoArrow;
        this.contentTable = layoutContentTable;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static TableTestInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent; parent only supplies layout
        // params, and the caller adds the row itself.
        return bind(inflater.inflate(R.layout.item_table_test_info, parent, false));
    }

    public static TableTestInfoBinding bind(View rootView) {
        // Lookups run in a fixed order and stop at the first null. id is reassigned before each
        // one, so the exception names the failing view: if the date is found but the value is not,
        // it reports value_text.
        int id = R.id.date_text;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText != null) {
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                id = R.id.detail_text;
                TextView detailText = ViewBindings.findChildViewById(rootView, id);
                if (detailText != null) {
                    id = R.id.iv_table_test_info_arrow;
                    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
                    if (arrow != null) {
                        id = R.id.layout_content_table;
                        LinearLayout contentTable = ViewBindings.findChildViewById(rootView, id);
                        if (contentTable != null) {
                            // The cast throws ClassCastException if the inflated root is not a
                            // RelativeLayout.
                            return new TableTestInfoBinding((RelativeLayout) rootView, dateText, valueText,
                                    detailText, arrow, contentTable);
                        }
                    }
                }
            }
        }
        // A missing child surfaces here as a NullPointerException naming its resource, instead of
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
