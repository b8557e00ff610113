/*
 * Handles a date picked in a DatePickerDialog. It builds a Calendar from the chosen year, month
 * and day, formats it with the date pattern held in the app's settings, and writes the text into
 * the config fragment's first input field. Any throwable raised along the way is passed on
 * unchanged through rethrow.
 */
package app.fragment.args2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import app.binding4.FormBinding;

import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Picks the branch in onDateSet. Every value reaches the default branch, which expects the
     * fragment to be a BasculeConfigFragment.
     */
    public final int $r8$classId;
    public final Fragment fragment;

    public DatePickerListener(int i, Fragment baseFragment) {
        this.$r8$classId = i;
        this.fragment = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        try {
            switch (this.$r8$classId) {
                default:
                    // The cast throws ClassCastException if the fragment passed in is of another
                    // type.
                    BasculeConfigFragment basculeConfigFragment = (BasculeConfigFragment) this.fragment;
                    int i6 = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    FormBinding formBinding2 = basculeConfigFragment.binding;
                    // A null binding means the fragment's view binding is not set, so the pick
                    // throws UninitializedPropertyAccessException instead of writing text.
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's
                    // month is zero-based like Calendar's, so month 0 is January, and the time of
                    // day stays at the current time.
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.set(1, i);
                    calendar3.set(2, i2);
                    calendar3.set(5, i3);
                    Date date6 = calendar3.getTime();
                    Intrinsics.checkNotNullExpressionValue(date6, "getTime(...)");
                    String date7 = basculeConfigFragment.getViewModel().settingsRepository.customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date7, "format");
                    // The pattern is read from the settings at each pick, so a changed format
                    // applies to the next date chosen. Formatting uses the device's default locale
                    // for month and day names.
                    formBinding2.firstInput.setText(new SimpleDateFormat(date7, Locale.getDefault()).format(date6));
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
