/*
 * Applies a date chosen in a picker dialog to the set being edited. onDateSet starts from a
 * calendar in the helper's IANA time zone. If the set has a stored UTC timestamp, it seeds the
 * calendar with it so the time of day is kept. It then replaces day, month and year and writes the
 * result back as a UTC yyyy-MM-dd'T'HH:mm:ss'Z' string. Finally it refreshes the row's input field
 * through formatValue for the DATE field and notifies the helper's listener.
 */
package series.edit;

import app.ui.binding.AbstractEditSpinnerBinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final SerieEditorHelper helper;
    public final Context context;
    public final AbstractEditSpinnerBinding editSerieBindingView;

    public DatePickerListener(SerieEditorHelper serieEditorHelper, Context context, AbstractEditSpinnerBinding abstractEditSpinnerBinding) {
        this.helper = serieEditorHelper;
        this.context = context;
        this.editSerieBindingView = abstractEditSpinnerBinding;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        try {
            final SerieEditorHelper helper = this.helper;
            final TextView etEditParameter = this.editSerieBindingView.inputField;
            Calendar calendar = Calendar.getInstance(helper.timeZone.getTimeZoneByIana());
            final EditSerie serie = helper.serie;
            // An empty stored date skips parsing, so the calendar keeps the current moment's time
            // of day.
            if (serie.getDatePerformed().length() > 0) {
                String datePerformed = serie.getDatePerformed();
                TimeZone utc = TimeZone.getTimeZone("UTC");
                DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                parser.setTimeZone(utc);
                Date dateSplitterI18n = parser.parse(datePerformed);
                calendar.setTime(dateSplitterI18n);
            }
            // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. MONTH is zero-based, as
            // DatePicker reports it, so choosing the third month arrives as 2. The day is set in
            // the helper's zone but written in UTC, so near midnight the stored date part can
            // differ from the picked day; formatValue converts it back with the zone.
            calendar.set(5, i3);
            calendar.set(2, i2);
            calendar.set(1, i);
            Date date = calendar.getTime();
            TimeZone utc = TimeZone.getTimeZone("UTC");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            format.setTimeZone(utc);
            String formatted = format.format(date);
            serie.setDatePerformed(formatted);
            etEditParameter.setText(helper.formatValue(SerieField.DATE, this.context));
            helper.notifyChanged();
        } catch (Throwable th) {
            // Any failure, including a ParseException from a malformed stored date, is rethrown
            // unchanged. In that case setDatePerformed has not run, so the set keeps its old
            // value.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
