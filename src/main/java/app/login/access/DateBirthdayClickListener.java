/*
 * Routes clicks on the birthday step to one of four behaviours, chosen by an integer fixed at
 * construction: open a date picker, continue with the chosen date, go back, or show an information
 * dialog. The listener keeps no state of its own. Everything it reads or changes lives on the
 * fragment: selectedDate, navController, the view model arguments and the userSession settings.
 * Continuing needs selectedDate to be set first, and that happens through the fragment acting as
 * the picker's date callback.
 */
package app.login.access;

import android.app.DatePickerDialog;
import android.view.View;

import app.api2.SettingsRepository;
import app.infodialog.InfoDataDialogs;
import app.result2.InfoDialogFragment;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.StepsDateBirthdayFragment;

import java.util.Calendar;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class DateBirthdayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the picker, 1 continues, 2 goes back, and any other
     * value shows the info dialog.
     */
    public final int action;
    public final StepsDateBirthdayFragment fragment;

    public DateBirthdayClickListener(StepsDateBirthdayFragment stepsDateBirthdayFragment, int action) {
        this.action = action;
        this.fragment = stepsDateBirthdayFragment;
    }

    /**
     * Each branch first fails fast if the fragment reference is null, then runs the behaviour
     * picked by the action value.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        StepsDateBirthdayFragment stepsDateBirthdayFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultZero = StepsDateBirthdayFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(stepsDateBirthdayFragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date. Calendar fields 1, 2 and 5 are YEAR, MONTH and
                // DAY_OF_MONTH, and MONTH is zero-based, so March is 2. The fragment itself
                // receives the chosen date as the listener.
                new DatePickerDialog(stepsDateBirthdayFragment.requireContext(), 2132017651, stepsDateBirthdayFragment, calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            }
            case 1: {
                int defaultZero = StepsDateBirthdayFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(stepsDateBirthdayFragment, "this$0");
                String selectedDate = stepsDateBirthdayFragment.selectedDate;
                // With no date chosen yet, the click does nothing, so the step cannot be left
                // without a birthday.
                if (selectedDate != null) {
                    // A string resource read as a flag. parseBoolean gives true only for "true" in
                    // any letter case, so any other text sends the user to the terms step instead
                    // of the height step.
                    boolean useHeightFlow = Boolean.parseBoolean(stepsDateBirthdayFragment.getString(2131951832));
                    StepsDateBirthdayArgs args = stepsDateBirthdayFragment.getViewModel();
                    if (useHeightFlow) {
                        NavController navController = stepsDateBirthdayFragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        RegisterData registerData = args.registerData;
                        // Writes the birthday into the RegisterData held by the view model
                        // arguments, so the same object carries it to the next step.
                        registerData.setBirthday(selectedDate);
                        CenterRegisterInfo centerRegisterInfo = args.centerToken;
                        Intrinsics.checkNotNullParameter(centerRegisterInfo, "centerToken");
                        BirthdateToHeightAction birthdateToHeightAction = new BirthdateToHeightAction(registerData, centerRegisterInfo);
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigates only when the current destination declares this action. This
                        // avoids the exception NavController throws for an unknown action, for
                        // example after a quick second tap once the screen has already moved on.
                        if (destination != null && destination.getAction(birthdateToHeightAction.getActionId()) != null) {
                            navController.navigate(birthdateToHeightAction);
                            return;
                        }
                        return;
                    }
                    NavController navController = stepsDateBirthdayFragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    RegisterData registerData = args.registerData;
                    // Same as the height branch, but the next destination is the terms step.
                    registerData.setBirthday(selectedDate);
                    CenterRegisterInfo centerRegisterInfo = args.centerToken;
                    Intrinsics.checkNotNullParameter(centerRegisterInfo, "centerToken");
                    BirthdateToTermsAction birthdateToTermsAction = new BirthdateToTermsAction(registerData, centerRegisterInfo);
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(birthdateToTermsAction.getActionId()) != null) {
                        navController.navigate(birthdateToTermsAction);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int defaultZero = StepsDateBirthdayFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(stepsDateBirthdayFragment, "this$0");
                // Back goes through the activity's back dispatcher, so registered back callbacks
                // run as they would for the system back key. Nothing happens if the fragment has
                // no activity.
                ComponentActivity activity = stepsDateBirthdayFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                int defaultZero = StepsDateBirthdayFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(stepsDateBirthdayFragment, "this$0");
                int defaultAction = InfoDialogFragment.DEFAULT_ACTION;
                // The dialog text comes from four string resources, and the last argument is left
                // null.
                InfoDataModel infoDataModel = new InfoDataModel(stepsDateBirthdayFragment.getString(2131952958), stepsDateBirthdayFragment.getString(2131953373), stepsDateBirthdayFragment.getString(2131953374), stepsDateBirthdayFragment.getString(2131952932), null);
                kotlin.Lazy userSession = stepsDateBirthdayFragment.userSession;
                // Both colours come from the settings repository behind the lazy userSession,
                // which is resolved here on first use.
                InfoDataDialogs.create(infoDataModel, ((SettingsRepository) userSession.getValue()).colors.getPrimaryColor(), ((SettingsRepository) userSession.getValue()).colors.getSecondaryColor())
                        .show(stepsDateBirthdayFragment.getChildFragmentManager(), "INFO_DATA_REQUEST");
                return;
            }
        }
    }
}
