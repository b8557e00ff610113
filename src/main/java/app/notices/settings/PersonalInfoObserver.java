/*
 * Fills the personal information form from a PersonalData value when the index is 0, and shows a
 * String as a short toast for any other index. The PersonalData branch hides the container, copies
 * name, last name and email, and reformats the birthdate into the date pattern from the view
 * model's regional configuration. Height and weight are shown in centimetres and kilograms when
 * the centimetres label is exactly "cm"; otherwise they are converted with fixed factors. The
 * gender text comes from one of two string resources. Any Throwable from either branch, including
 * the checked ParseException of the birthdate, is rethrown unchanged through sneakyThrow.
 */
package app.notices.settings;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.PersonalData;
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.binding4.TextInputFormBinding;
import u5.Util;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoObserver implements Observer {
    /**
     * 0 handles a PersonalData result, and any other value handles a String message.
     */
    public final int index;
    public final PersonalInformationSettingsFragment fragment;

    public PersonalInfoObserver(PersonalInformationSettingsFragment personalInformationSettingsFragment, int i) {
        this.index = i;
        this.fragment = personalInformationSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            int i = this.index;
            PersonalInformationSettingsFragment personalInformationSettingsFragment = this.fragment;
            switch (i) {
                case 0:
                    // Index 0 expects a PersonalData value; any other type fails with a
                    // ClassCastException.
                    PersonalData personalData = (PersonalData) obj;
                    int i2 = PersonalInformationSettingsFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(personalData, "result");
                    TextInputFormBinding textInputFormBinding = personalInformationSettingsFragment.binding;
                    // The binding must be assigned before a result arrives; otherwise this path
                    // throws an uninitialized-property exception.
                    if (textInputFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the container is hidden before the fields are filled.
                    textInputFormBinding.container.setVisibility(8);
                    textInputFormBinding.input6.setText(personalData.getName());
                    textInputFormBinding.input5.setText(personalData.getLastName());
                    textInputFormBinding.input2.setText(personalData.getEmail());
                    String birthdate = personalData.getBirthdate();
                    String dateFormat = personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getDate();
                    Intrinsics.checkNotNullParameter(birthdate, "date");
                    Intrinsics.checkNotNullParameter(dateFormat, "format");
                    // The stored birthdate is read as a timestamp such as "1990-05-17T00:00:00".
                    // With a regional pattern of "dd/MM/yyyy", the output step turns it into
                    // "17/05/1990". Both formats use the device's default locale.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    DateFormat outputFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
                    // Text that does not start with the input pattern makes parse throw a
                    // ParseException, which leaves the later fields unset.
                    Date parsedBirthdate = inputFormat.parse(birthdate);
                    Intrinsics.checkNotNull(parsedBirthdate);
                    String formattedBirthdate = outputFormat.format(parsedBirthdate);
                    Intrinsics.checkNotNullExpressionValue(formattedBirthdate, "format(...)");
                    textInputFormBinding.input1.setText(formattedBirthdate);
                    // Any centimetres label other than exactly "cm" selects the converted branch,
                    // and the comparison is case-sensitive.
                    if (!Intrinsics.areEqual(personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getCentimetersText(), "cm")) {
                        TextView textView = textInputFormBinding.input4;
                        StringBuilder sb = new StringBuilder();
                        // Multiplying centimetres by 0.0328084 gives feet, so 180 cm becomes about
                        // 5.9055 before Util.roundTo with 2. The appended suffix is the regional
                        // meters label.
                        double roundTo = Util.roundTo(2, personalData.getMeasurements().getHeight() * 0.03280839895013123d);
                        sb.append(Util.formatValue(roundTo));
                        sb.append(personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getMetersText());
                        textView.setText(sb.toString());
                        TextView textView2 = textInputFormBinding.input7;
                        StringBuilder sb2 = new StringBuilder();
                        // Multiplying kilograms by 2.20462 gives pounds, so 70 kg becomes 154.3234
                        // before Util.roundTo with 2. The appended suffix is the regional
                        // kilograms label.
                        double roundTo2 = Util.roundTo(2, personalData.getMeasurements().getWeight() * 2.20462d);
                        sb2.append(Util.formatValue(roundTo2));
                        sb2.append(personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getKilogramsText());
                        textView2.setText(sb2.toString());
                    } else {
                        TextView textView3 = textInputFormBinding.input4;
                        // Here the values are not passed through Util.formatValue; the rounded
                        // double is concatenated directly with its label.
                        textView3.setText(Util.roundTo(0, personalData.getMeasurements().getHeight()) + personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getCentimetersText());
                        TextView textView4 = textInputFormBinding.input7;
                        textView4.setText(Util.roundTo(1, personalData.getMeasurements().getWeight()) + personalInformationSettingsFragment.getViewModel().getRegionalConfiguration().getKilogramsText());
                    }
                    // Gender 0 selects one string resource, and any other value selects the other.
                    if (personalData.getGender() == 0) {
                        TextView textView5 = textInputFormBinding.input3;
                        Context context = personalInformationSettingsFragment.getContext();
                        Resources resources2;
                        // If the fragment has no context, the text is set to null, which a
                        // TextView shows as empty text.
                        textView5.setText((context == null || (resources2 = context.getResources()) == null) ? null : resources2.getString(2131953050));
                        return;
                    }
                    TextView textView6 = textInputFormBinding.input3;
                    Context context2 = personalInformationSettingsFragment.getContext();
                    Resources resources;
                    textView6.setText((context2 == null || (resources = context2.getResources()) == null) ? null : resources.getString(2131952825));
                    return;
                default:
                    // Any index other than 0 expects a String; any other type fails with a
                    // ClassCastException.
                    String it = (String) obj;
                    int i3 = PersonalInformationSettingsFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(personalInformationSettingsFragment.getContext(), it, 0).show();
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler, so the caught
            // Throwable propagates as it was.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable (such as the ParseException of the birthdate) unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
