/*
 * Handles clicks on the height step, and action picks the behaviour. Action 0 validates the
 * entered height and moves on to the terms step, action 1 triggers the activity's back handling,
 * and any other value opens an information dialog. The height is read either as feet from two
 * inputs or as centimetres from a third, depending on the center's imperial setting, and is then
 * checked against ThresholdSpecs.expandSpec. Parse failures and out-of-range values both end in
 * the fragment's showHeightErrors.
 */
package app.login.access;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsHeightFragment;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.ranges.IntRange;

import app.binding3.MultiInputFormBindingBase;
import app.bodyfat.ScreenComposables;
import app.infodialog.InfoDataDialogs;
import app.notification2.ThresholdSpecs;
import app.result2.InfoDialogFragment;
import app.coroutines.runs.CustomAppHelper;
import kotlin.text.StringsKt;

public final class HeightStepClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; it is set once in the constructor.
     */
    public final int action;
    public final StepsHeightFragment fragment;

    public HeightStepClickListener(StepsHeightFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = StepsHeightFragment.defaultValue;
                ScreenComposables.checkParameterNotNull(this.fragment, "this$0");

                // Only NumberFormatException from parsing is caught, and both input paths lead
                // into it.
                try {
                    double centimeters;
                    // The center setting chooses between imperial input, read from inputOne and
                    // inputTwo, and metric input, read from inputThree.
                    if (this.fragment.getArgs().centerToken.isImperialMetric()) {
                        Object[] parts = new Object[2];
                        MultiInputFormBindingBase binding = this.fragment.binding;
                        if (binding == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // Commas become dots and minus signs are dropped before trimming, so "-5"
                        // is read as 5.
                        parts[0] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(
                                binding.inputOne.getText()), ",", ".", false), "-", "", false)).toString().toString();
                        MultiInputFormBindingBase binding2 = this.fragment.binding;
                        if (binding2 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // This second field is joined after a dot as the fractional part of one
                        // feet value. For example, "5" and "9" give 5.9 ft, and 5.9 / 0.0328084 ≈
                        // 179.8, which rounds up to 180. Two empty fields give ".", which fails to
                        // parse.
                        parts[1] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(
                                binding2.inputTwo.getText()), ",", ".", false), "-", "", false)).toString().toString();
                        // Feet value converted to centimetres.
                        centimeters = Math.ceil(Double.parseDouble(String.format("%s.%s", Arrays.copyOf(parts, 2)))
                                / 0.03280839895013123d);
                    } else {
                        MultiInputFormBindingBase binding = this.fragment.binding;
                        if (binding == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // Metric input gets the same comma and minus handling: "175,5" becomes
                        // 175.5, which the int cast below cuts to 175, whereas the imperial path
                        // rounds up.
                        centimeters = Double.parseDouble(StringsKt.replace(StringsKt.replace(String.valueOf(
                                binding.inputThree.getText()), ",", ".", false), "-", "", false));
                    }

                    // The cast truncates toward zero; an overflowing input such as "1e400" parses
                    // to infinity and becomes Integer.MAX_VALUE before the range check.
                    int adaptedValue = (int) centimeters;
                    IntRange range = ThresholdSpecs.expandSpec;
                    int rangeMin = range.getFirst();

                    // Both bounds of expandSpec are inclusive.
                    if (adaptedValue <= range.getLast() && rangeMin <= adaptedValue) {
                        MultiInputFormBindingBase binding = this.fragment.binding;
                        if (binding == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // Clearing the errors on all three layouts removes any message left by an
                        // earlier failed attempt.
                        binding.layoutTwo.setError(null);
                        MultiInputFormBindingBase binding2 = this.fragment.binding;
                        if (binding2 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        binding2.layoutOne.setError(null);
                        MultiInputFormBindingBase binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        binding3.layoutThree.setError(null);
                        NavController navController = this.fragment.navController;
                        if (navController == null) {
                            ScreenComposables.throwUninitialized("navController");
                            throw null;
                        }
                        RegisterData registerData = this.fragment.getArgs().registerData;
                        // The height is written into the shared registration object itself, which
                        // then travels in the new action.
                        registerData.setHeight(adaptedValue);
                        CenterRegisterInfo centerToken = this.fragment.getArgs().centerToken;
                        ScreenComposables.checkParameterNotNull(centerToken, "centerToken");
                        HeightToTermsAction action = new HeightToTermsAction(registerData, centerToken);
                        NavDestination e = navController.getCurrentDestination();
                        // Navigation happens only if the current destination offers this action
                        // id, so a repeated tap once the screen has moved on does nothing.
                        if (e != null && e.getAction(2131361942) != null) {
                            navController.navigate(action);
                        }
                    } else {
                        // Heights that parse but fall out of range get the same error display as
                        // unparseable input.
                        this.fragment.showHeightErrors();
                    }
                } catch (NumberFormatException e2) {
                    this.fragment.showHeightErrors();
                }
                return;
            }
            case 1: {
                int i2 = StepsHeightFragment.defaultValue;
                ScreenComposables.checkParameterNotNull(this.fragment, "this$0");

                // Without an attached activity there is nothing to press back on, so the click is
                // ignored.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher b = activity.getOnBackPressedDispatcher();
                    if (b != null) {
                        b.onBackPressed();
                    }
                }
                return;
            }
            // Any action value other than 0 and 1 opens the information dialog.
            default: {
                int i3 = StepsHeightFragment.defaultValue;
                ScreenComposables.checkParameterNotNull(this.fragment, "this$0");
                int i4 = InfoDialogFragment.DEFAULT_ACTION;

                // Four string resources make up the dialog text; the last field stays null.
                InfoDataModel infoDataModel = new InfoDataModel(
                        this.fragment.getString(2131952958),
                        this.fragment.getString(2131953373),
                        this.fragment.getString(2131953374),
                        this.fragment.getString(2131952932),
                        null
                );

                Lazy sessionStore = this.fragment.sessionStore;
                // The dialog takes the primary and button text colours from the session helper and
                // is shown on the parent fragment manager, tagged INFO_DATA_REQUEST.
                InfoDataDialogs.create(
                        infoDataModel,
                        ((CustomAppHelper) sessionStore.getValue()).resolvePrimaryColor(),
                        ((CustomAppHelper) sessionStore.getValue()).resolveButtonTextColor()
                ).show(this.fragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
            }
        }
    }
}
