/*
 * Handles clicks on the manual weight entry screen, one instance per button, with the int mode
 * given at construction choosing the action. Mode 0 closes the host activity and mode 1 hands off
 * to the fragment's validateAndSave. Any other value opens a date picker. That picker is seeded
 * with the text now in the form's nameInput field, parsed with the date pattern from the view
 * model's format preferences, and the chosen date goes to the fragment's dateSetListener.
 */
package app.compose.screens;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.bodyfat.ScreenComposables;

import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;

import databinding.forms.FormBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ManualWeightClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Any value other than 0 or 1 falls into the date picker branch, so an
     * unexpected mode opens the picker rather than doing nothing.
     */
    public final int mode;
    public final ManualRegisterWeightFragment fragment;

    public ManualWeightClickListener(ManualRegisterWeightFragment manualRegisterWeightFragment, int i) {
        this.mode = i;
        this.fragment = manualRegisterWeightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ManualRegisterWeightFragment manualRegisterWeightFragment = this.fragment;
        switch (i) {
            case 0:
                int stable = ManualRegisterWeightFragment.$stable;
                Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                Activity activity = manualRegisterWeightFragment.getHostActivity();
                // With no attached host activity the click has no effect.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                int stable2 = ManualRegisterWeightFragment.$stable;
                Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                manualRegisterWeightFragment.validateAndSave();
                return;
            default:
                int stable3 = ManualRegisterWeightFragment.$stable;
                Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                Context context = manualRegisterWeightFragment.getHostContext();
                // With no host context the picker is not shown and the click does nothing.
                if (context != null) {
                    Calendar calendar = Calendar.getInstance();
                    FormBinding formBinding = manualRegisterWeightFragment.binding;
                    // Execution never continues with a null binding: if the helper returns, throw
                    // null raises NullPointerException.
                    if (formBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    String string = String.valueOf(formBinding.nameInput.getText());
                    String date = manualRegisterWeightFragment.getViewModel().preferences.getFormatConfig().getDate();
                    Intrinsics.checkNotNullParameter(date, "format");
                    Locale locale = Locale.getDefault();
                    Date parsedDate;
                    try {
                        // Parsing uses the default locale, so text names in the pattern, such as
                        // month names, must match the device language for the text to parse.
                        parsedDate = new SimpleDateFormat(date, locale).parse(string);
                    } catch (ParseException e) {
                        // Empty or unparseable text raises ParseException and is treated as no
                        // date, so the picker falls back to today.
                        parsedDate = null;
                    }
                    if (parsedDate != null) {
                        calendar.setTime(parsedDate);
                    }
                    // Calendar months are zero-based, which is also what DatePickerDialog expects,
                    // so March is passed on as 2 with no adjustment.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    // 2132017651 is the theme resource of the date picker dialog
                    new DatePickerDialog(context, 2132017651, manualRegisterWeightFragment.dateSetListener, year, month, day).show();
                    return;
                }
                return;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
