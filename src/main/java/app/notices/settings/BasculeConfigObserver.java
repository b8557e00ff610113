/*
 * Observer for BasculeConfigFragment. With action 0 it fills the form from a loaded BasculeConfig;
 * with any other action it navigates back on any Boolean emission. Filling converts the yyyy-MM-dd
 * birthdate to the regional pattern and shows height either as feet plus fraction digits or as
 * centimetres. It then sets the gender and activity-level dropdown texts and the fragment's
 * firstPosition and secondPosition, and installs the dropdown adapters and
 * BasculeItemClickListener handlers. It is the loading counterpart of BasculeConfigClickListener,
 * which reverses each conversion when saving.
 */
package app.notices.settings;

import app.bodyfat.ScreenComposables;

import app.session.CollectionsKt;

import app.binding4.FormBinding;

import app.clicklisteners.DispatchingClickListener;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import app.format.ContentHost;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BasculeConfigObserver implements Observer {
    public final BasculeConfigFragment fragment;
    /**
     * 0 expects a BasculeConfig value; any other value expects a Boolean and means navigate back.
     */
    public final int action;

    public BasculeConfigObserver(BasculeConfigFragment basculeConfigFragment, int i) {
        this.action = i;
        this.fragment = basculeConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            if (this.action != 0) {
                ((Boolean) obj).getClass();
                // The getClass call above only null-checks the Boolean; true and false both lead
                // back.
                int i = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                OnBackPressedDispatcher backPressed;
                if (activity == null || (backPressed = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                backPressed.onBackPressed();
                return;
            }
            BasculeConfig basculeConfig = (BasculeConfig) obj;
            int i2 = BasculeConfigFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Intrinsics.checkNotNullParameter(basculeConfig, "data");
            FormBinding birthdateBinding = this.fragment.binding;
            if (birthdateBinding == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            String birthdate = basculeConfig.getBirthdate();
            String date = this.fragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            DateFormat format1 = new SimpleDateFormat(date, Locale.getDefault());
            // Reverse of the save path: the stored yyyy-MM-dd text is shown in the regional
            // pattern, so "1990-04-12" becomes "12/04/1990" under dd/MM/yyyy. An unparsable stored
            // date throws ParseException out of onChanged.
            Date parsed = format.parse(birthdate);
            String formattedDate = format1.format(parsed);
            ScreenComposables.checkNotNullExpressionValue(formattedDate, "format(...)");
            birthdateBinding.firstInput.setText(formattedDate);
            FormBinding clickBinding = this.fragment.binding;
            if (clickBinding == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            // Clicks on the birthdate field go to DispatchingClickListener with code 19 and this
            // config.
            clickBinding.firstInput.setOnClickListener(new DispatchingClickListener(this.fragment, 19, basculeConfig));
            if (this.fragment.getViewModel().isImperialUnits()) {
                // Centimetres are converted to feet and rounded to two places, so 180 cm is 5.9055
                // ft, rounded to 5.91.
                String formatted = ContentHost.formatDecimal(ContentHost.roundTo(2, basculeConfig.getHeight() * 0.03280839895013123d));
                String str;
                // Either a dot or a comma is accepted as the separator, and the dot is checked
                // first.
                if (StringsKt.contains(formatted, ".", false)) {
                    str = ".";
                } else if (StringsKt.contains(formatted, ",", false)) {
                    str = ",";
                } else {
                    str = "";
                }
                // Whole-foot values with no separator fill the feet field and a zero fraction.
                if (str.length() > 0) {
                    FormBinding feetBinding = this.fragment.binding;
                    if (feetBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The feet field gets the part before the separator, so 5 from "5.91", and the
                    // fraction field gets "91".
                    feetBinding.secondInput.setText(String.valueOf(Integer.parseInt((String) StringsKt.split(formatted, new String[]{str}, false, 0).get(0))));
                    FormBinding fractionBinding = this.fragment.binding;
                    if (fractionBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The fraction is kept as text, so a leading zero stays, e.g. "5.05" shows as
                    // 5 and 05.
                    fractionBinding.thirdInput.setText((String) StringsKt.split(formatted, new String[]{str}, false, 0).get(1));
                } else {
                    FormBinding wholeFeetBinding = this.fragment.binding;
                    if (wholeFeetBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    wholeFeetBinding.secondInput.setText(String.valueOf(Integer.parseInt(formatted)));
                    wholeFeetBinding.thirdInput.setText("0");
                }
            } else {
                FormBinding heightBinding = this.fragment.binding;
                if (heightBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // Metric mode shows the stored height as whole centimetres, for example 175.
                heightBinding.fourthInput.setText(String.valueOf(basculeConfig.getHeight()));
            }
            Context context = this.fragment.getContext();
            // Without a context the dropdowns are neither filled nor wired, and updateSaveButton
            // is not called.
            if (context != null) {
                // Four activity-level labels with indexes 0 to 3 and two gender labels with
                // indexes 0 to 1, in the order the positions use.
                ArrayList arrayList = kotlin.collections.CollectionsKt.arrayListOf(new String[]{context.getString(2131952453), context.getString(2131952454), context.getString(2131952455), context.getString(2131952456)});
                ArrayList arrayList2 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{context.getString(2131953050), context.getString(2131952825)});
                // The stored level is 1-based and becomes the 0-based index, so level 3 selects
                // label index 2; BasculeConfigClickListener adds 1 back when saving.
                int activityLevel = basculeConfig.getActivityLevel() - 1;
                this.fragment.secondPosition = activityLevel;
                // secondPosition is set even when out of range; in that case only the dropdown
                // text stays unchanged.
                if (activityLevel >= 0 && activityLevel < 4) {
                    FormBinding levelBinding = this.fragment.binding;
                    if (levelBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    levelBinding.firstDropdown.setText((CharSequence) arrayList.get(activityLevel));
                }
                int gender = basculeConfig.getGender();
                // Gender is stored as the index itself, with no offset.
                this.fragment.firstPosition = gender;
                if (gender >= 0 && gender < 2) {
                    FormBinding genderBinding = this.fragment.binding;
                    if (genderBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    genderBinding.secondDropdown.setText((CharSequence) arrayList2.get(gender));
                }
                // Called after both positions are updated, so it sees the loaded values.
                this.fragment.updateSaveButton();
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, arrayList2);
                FormBinding genderAdapterBinding = this.fragment.binding;
                if (genderAdapterBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                genderAdapterBinding.secondDropdown.setAdapter(arrayAdapter);
                FormBinding genderClickBinding = this.fragment.binding;
                if (genderClickBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // Action 0 makes a gender pick update firstPosition; the level dropdown below uses
                // action 1, which updates secondPosition.
                genderClickBinding.secondDropdown.setOnItemClickListener(new BasculeItemClickListener(this.fragment, 0));
                ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, arrayList);
                FormBinding levelAdapterBinding = this.fragment.binding;
                if (levelAdapterBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                levelAdapterBinding.firstDropdown.setAdapter(arrayAdapter2);
                FormBinding levelClickBinding = this.fragment.binding;
                if (levelClickBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                levelClickBinding.firstDropdown.setOnItemClickListener(new BasculeItemClickListener(this.fragment, 1));
            }
        } catch (Throwable thrown) {
            // Failures, including ParseException from the date conversion, leave through
            // rethrowUnchecked without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as ParseException pass through unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Same unchecked rethrow as in BasculeConfigClickListener: the original Throwable itself
        // is thrown, and the return type only lets call sites write throw.
        throw (T) thrown;
    }
}
