package app.fragment.args2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import bascule.ConfigFormBinding;
import diet.GenerateDietBinding;
import fragments.BaseFragment;
import weight.FormBinding;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared date-set handler for three screens. $r8$classId chooses which branch runs, and that
 * branch casts fragment to its own type. The id and the fragment passed in must therefore agree.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int $r8$classId;
    public final BaseFragment fragment;

    public DatePickerListener(int i, BaseFragment baseFragment) {
        this.$r8$classId = i;
        this.fragment = baseFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        try {
            ManualRegisterWeightFragment manualRegisterWeightFragment;
            switch (this.$r8$classId) {
                case 0:
                    GenerateDietFragment generateDietFragment = (GenerateDietFragment) this.fragment;
                    int i4 = GenerateDietFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The time of day
                    // stays at the current clock time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, i);
                    calendar.set(2, i2);
                    calendar.set(5, i3);
                    Date date = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
                    String date2 = generateDietFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date2, "format");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(date2, Locale.getDefault());
                    String format = simpleDateFormat.format(date);
                    Intrinsics.checkNotNull(format);
                    // The picked date is formatted and then parsed back with the configured
                    // pattern. This drops anything the pattern does not hold, such as the time of
                    // day, so the comparison below works at the pattern's precision.
                    String date3 = generateDietFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date3, "formatDate");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(date3, Locale.getDefault());
                    Date parse = simpleDateFormat2.parse(format);
                    Intrinsics.checkNotNull(parse);
                    long time = parse.getTime();
                    // Today goes through the same format and parse round trip, so picking today
                    // compares equal rather than later.
                    Date parse2 = simpleDateFormat2.parse(simpleDateFormat2.format(Calendar.getInstance().getTime()));
                    Intrinsics.checkNotNull(parse2);
                    // Today or any later date is still written to the field, but it gets an error
                    // and validateInputs is not called. Only an earlier date clears the error and
                    // revalidates.
                    if (time >= parse2.getTime()) {
                        GenerateDietBinding binding = generateDietFragment.binding;
                        if (binding == null) {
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
                        binding.nameLayout.setError(null);
                        GenerateDietBinding binding2 = generateDietFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Disabling the error as well as nulling its text removes the message and
                        // the space kept for it.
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
                    // Any date is accepted here. The field gets the date in the configured format,
                    // and the save button state is refreshed.
                    manualRegisterWeightFragment = (ManualRegisterWeightFragment) this.fragment;
                    int i5 = ManualRegisterWeightFragment.NO_FLAG;
                    Intrinsics.checkNotNullParameter(manualRegisterWeightFragment, "this$0");
                    FormBinding formBinding = manualRegisterWeightFragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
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
                default:
                    // Every id other than 0 and 1 lands here, so the fragment must be a
                    // BasculeConfigFragment or the cast fails.
                    BasculeConfigFragment basculeConfigFragment = (BasculeConfigFragment) this.fragment;
                    int i6 = BasculeConfigFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    ConfigFormBinding formBinding2 = basculeConfigFragment.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.set(1, i);
                    calendar3.set(2, i2);
                    calendar3.set(5, i3);
                    Date date6 = calendar3.getTime();
                    Intrinsics.checkNotNullExpressionValue(date6, "getTime(...)");
                    String date7 = basculeConfigFragment.getViewModel().customAppRepository.getFormats().getDate();
                    Intrinsics.checkNotNullParameter(date7, "format");
                    formBinding2.firstInput.setText(new SimpleDateFormat(date7, Locale.getDefault()).format(date6));
                    return;
            }
        } catch (Throwable throwable) {
            // Every throwable, including a checked ParseException from parse, propagates unchanged
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
