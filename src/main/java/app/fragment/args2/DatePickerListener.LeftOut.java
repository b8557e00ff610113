// Left out of the build (README): kinds 0 and 1 of app.fragment.args2.DatePickerListener, the date
// pickers of another version's GenerateDietFragment and ManualRegisterWeightFragment (their bindings
// under other names, diet.GenerateDietBinding and weight.FormBinding, read as fields, and a
// getViewModel().customAppRepository); this version's fragments pick their dates with their own
// listeners and create neither kind. Moved here unchanged from DatePickerListener.java, under the
// same dispatch.
package app.fragment.args2;

import diet.GenerateDietBinding;
import fragments.BaseFragment;
import weight.FormBinding;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers a date picker for one of two fragments, chosen by $r8$classId. Kind 0 fills the diet
 * form's date field and checks the day against today, and kind 1 fills the weight form's date
 * field. Any other value does nothing, since the switch has no default.
 */
final class DatePickerListenerLeftOut {
    final int $r8$classId;
    final BaseFragment fragment;

    /**
     * The fragment must be a GenerateDietFragment for kind 0 and a ManualRegisterWeightFragment
     * for kind 1, or onDateSet fails on its cast.
     */
    DatePickerListenerLeftOut(int i, BaseFragment baseFragment) {
        this.$r8$classId = i;
        this.fragment = baseFragment;
    }

    /**
     * Takes year, month and day; the month goes into Calendar.MONTH, which counts from 0. It
     * declares Exception because parsing the formatted dates can throw ParseException.
     */
    public void onDateSet(int i, int i2, int i3) throws Exception {
        ManualRegisterWeightFragment manualRegisterWeightFragment;
        switch (this.$r8$classId) {
                case 0:
                    GenerateDietFragment generateDietFragment = (GenerateDietFragment) this.fragment;
                    int i4 = GenerateDietFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                    // Starts from now and replaces year, month and day of month (fields 1, 2 and
                    // 5), so the time of day stays the current one.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, i);
                    calendar.set(2, i2);
                    calendar.set(5, i3);
                    Date date = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
                    String date2 = generateDietFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date2, "format");
                    // The app's configured date pattern, in the default locale, turns the picked
                    // day into the text the field shows.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(date2, Locale.getDefault());
                    String format = simpleDateFormat.format(date);
                    Intrinsics.checkNotNull(format);
                    String date3 = generateDietFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date3, "formatDate");
                    // Formatting and then parsing with the same pattern drops whatever the pattern
                    // does not show, such as the time of day. That way the picked day and today
                    // compare at the same precision; with dd/MM/yyyy, picking today gives two
                    // equal times.
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(date3, Locale.getDefault());
                    Date parse = simpleDateFormat2.parse(format);
                    Intrinsics.checkNotNull(parse);
                    long time = parse.getTime();
                    Date parse2 = simpleDateFormat2.parse(simpleDateFormat2.format(Calendar.getInstance().getTime()));
                    Intrinsics.checkNotNull(parse2);
                    // Today and later days are refused: the layout shows an error text and the
                    // field still gets the date, but validateInputs is not called.
                    if (time >= parse2.getTime()) {
                        GenerateDietBinding binding = generateDietFragment.binding;
                        if (binding == null) {
                            // Throws UninitializedPropertyAccessException when the binding is not
                            // set yet. The throw null after it is never reached and only ends the
                            // branch under Java's flow rules.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String errorText = generateDietFragment.getString(2131952700);
                        binding.nameLayout.setError(errorText);
                        GenerateDietBinding binding2 = generateDietFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.nameInput.setText(format);
                        return;
                    } else {
                        GenerateDietBinding binding = generateDietFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For a past day, the error is cleared and disabled before the text is
                        // set, and then validateInputs rechecks the form with the new date.
                        binding.nameLayout.setError(null);
                        GenerateDietBinding binding2 = generateDietFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.nameLayout.setErrorEnabled(false);
                        GenerateDietBinding binding3 = generateDietFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.nameInput.setText(format);
                        generateDietFragment.validateInputs();
                        return;
                    }
                case 1:
                    manualRegisterWeightFragment = (ManualRegisterWeightFragment) this.fragment;
                    int i5 = ManualRegisterWeightFragment.NO_FLAG;
                    Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                    FormBinding formBinding = manualRegisterWeightFragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Builds the calendar the same way as kind 0 but never compares with today:
                    // any picked day is written to the field, and then the save button is
                    // refreshed.
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(1, i);
                    calendar2.set(2, i2);
                    calendar2.set(5, i3);
                    Date date4 = calendar2.getTime();
                    Intrinsics.checkNotNullExpressionValue(date4, "getTime(...)");
                    String date5 = manualRegisterWeightFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date5, "format");
                    formBinding.nameInput.setText(new SimpleDateFormat(date5, Locale.getDefault()).format(date4));
                    manualRegisterWeightFragment.updateSaveButton();
                    return;
        }
    }
}
