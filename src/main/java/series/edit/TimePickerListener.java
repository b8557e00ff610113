/*
 * Applies a time picked in a dialog to the set's stored performance timestamp. onTimeSet builds a
 * calendar in the helper's IANA time zone. If the stored UTC string is non-empty, it loads it so
 * the date is kept. It then sets hour of day and minute from the picker and writes the result back
 * as a UTC yyyy-MM-dd'T'HH:mm:ss'Z' string. Finally it refreshes the input field via formatValue
 * for the HOUR field and notifies the helper's listener.
 */
package series.edit;

import app.ui.binding.AbstractEditSpinnerBinding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final SerieEditorHelper helper;
    public final Context context;
    public final AbstractEditSpinnerBinding editSerieBindingView;

    public TimePickerListener(SerieEditorHelper serieEditorHelper, Context context, AbstractEditSpinnerBinding abstractEditSpinnerBinding) {
        this.helper = serieEditorHelper;
        this.context = context;
        this.editSerieBindingView = abstractEditSpinnerBinding;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        try {
            final SerieEditorHelper helper = this.helper;
            final TextView etEditParameter = this.editSerieBindingView.inputField;
            final Calendar instance = Calendar.getInstance(helper.timeZone.getTimeZoneByIana());
            final EditSerie serie = helper.serie;
            // With no stored date the calendar starts at the current moment, so today's date in
            // the helper's zone is used. In both cases the seconds keep whatever value the
            // calendar already had.
            if (serie.getDatePerformed().length() > 0) {
                String datePerformed = serie.getDatePerformed();
                TimeZone utc = TimeZone.getTimeZone("UTC");
                DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                parser.setTimeZone(utc);
                Date dateSplitterI18n = parser.parse(datePerformed);
                instance.setTime(dateSplitterI18n);
            }
            // Field 11 is HOUR_OF_DAY (0 to 23, matching the picker's 24-hour value) and 12 is
            // MINUTE. Both are set in the helper's zone and converted to UTC when formatted, so
            // 14:30 in a zone at UTC+2 is stored with hour 12 and minute 30.
            instance.set(11, i);
            instance.set(12, i2);
            Date date = instance.getTime();
            TimeZone utc = TimeZone.getTimeZone("UTC");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            format.setTimeZone(utc);
            String formatted = format.format(date);
            serie.setDatePerformed(formatted);
            etEditParameter.setText(helper.formatValue(SerieField.HOUR, this.context));
            helper.notifyChanged();
        } catch (Throwable th) {
            // Any failure, including a ParseException from a malformed stored string, is rethrown
            // unchanged before setDatePerformed runs, so the set keeps its old value.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
