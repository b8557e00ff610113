/*
 * When the chart highlights a point it passes the entry to refreshContent, which rewrites the one
 * TextView.
 */
package ui.marker;

import android.content.Context;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import app.format.ContentHost;

/** The marker of a line chart: the selected point's value followed by the line's unit ("72,4 kg"). */
public final class UnitMarkerView extends MarkerView {
    private final String unit;
    private final TextView text;

    public UnitMarkerView(Context context, String unit) {
        super(context, R.layout.marker_unit_view);
        this.unit = unit;
        this.text = findViewById(R.id.marker_text);
    }

    @Override
    public void refreshContent(Entry entry) {
        String value = ContentHost.formatDecimal(entry.getY());
        // A null or empty unit shows the bare number, with no trailing space.
        this.text.setText(this.unit == null || this.unit.isEmpty() ? value : value + " " + this.unit);
        // Runs last so the base class measures the view with the new text.
        super.refreshContent(entry);
    }
}
