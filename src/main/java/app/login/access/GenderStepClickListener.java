/*
 * One click listener serves the gender screen's controls, and action picks the behaviour. Actions
 * 0 and 1 record gender 0 or 1 in the registration arguments and move to the birthdate step,
 * action 2 triggers the activity's back handling, and any other value opens an information dialog.
 * The fragment supplies the navigation controller, the lazily parsed GenderStepArgs and the
 * session helper that provides the dialog colours.
 */
package app.login.access;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsGenderFragment;

import kotlin.Lazy;

import app.bodyfat.ScreenComposables;
import app.infodialog.InfoDataDialogs;
import app.result2.InfoDialogFragment;
import app.coroutines.runs.CustomAppHelper;

public final class GenderStepClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick; it is fixed at construction.
     */
    public final int action;
    public final StepsGenderFragment fragment;

    public GenderStepClickListener(StepsGenderFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int i = this.action;
        StepsGenderFragment _this = this.fragment;
        switch (i) {
            case 0: {
                int i2 = StepsGenderFragment.DEFAULT_ZERO;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                NavController navController = _this.navController;
                // If navController was never set, throwUninitialized is called, and the throw null
                // after it stops the branch even if that call returns.
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavArgsLazy viewModel = _this.viewModel;
                // registerData is changed in place on the arguments object; no copy is made before
                // it is passed on.
                GenderStepArgs args = (GenderStepArgs) viewModel.getValue();
                Integer gender = 0;
                RegisterData registerData = args.registerData;
                registerData.setGender(gender);
                CenterRegisterInfo centerRegisterInfo = ((GenderStepArgs) viewModel.getValue()).centerToken;
                ScreenComposables.checkParameterNotNull(centerRegisterInfo, "centerToken");
                GenderToBirthdateAction genderToBirthdateAction = new GenderToBirthdateAction(registerData, centerRegisterInfo);
                NavDestination e = navController.getCurrentDestination();
                // Navigation runs only when the current destination still offers this action, so a
                // quick second tap after the move does nothing instead of throwing.
                if (e != null && e.getAction(genderToBirthdateAction.getActionId()) != null) {
                    navController.navigate(genderToBirthdateAction);
                }
                return;
            }
            // Same flow as case 0, but it records gender 1.
            case 1: {
                int i3 = StepsGenderFragment.DEFAULT_ZERO;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                NavController navController2 = _this.navController;
                if (navController2 == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavArgsLazy viewModel2 = _this.viewModel;
                GenderStepArgs args2 = (GenderStepArgs) viewModel2.getValue();
                Integer gender2 = 1;
                RegisterData registerData2 = args2.registerData;
                registerData2.setGender(gender2);
                CenterRegisterInfo centerRegisterInfo2 = ((GenderStepArgs) viewModel2.getValue()).centerToken;
                ScreenComposables.checkParameterNotNull(centerRegisterInfo2, "centerToken");
                GenderToBirthdateAction genderToBirthdateAction2 = new GenderToBirthdateAction(registerData2, centerRegisterInfo2);
                NavDestination e2 = navController2.getCurrentDestination();
                if (e2 != null && e2.getAction(genderToBirthdateAction2.getActionId()) != null) {
                    navController2.navigate(genderToBirthdateAction2);
                }
                return;
            }
            case 2: {
                int i4 = StepsGenderFragment.DEFAULT_ZERO;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                ComponentActivity activity = _this.getActivity();
                // A detached fragment has no activity, so the back press is skipped.
                if (activity != null) {
                    OnBackPressedDispatcher b = activity.getOnBackPressedDispatcher();
                    if (b != null) {
                        b.onBackPressed();
                    }
                }
                return;
            }
            // Any action value other than 0, 1 and 2 lands here.
            default: {
                int i5 = StepsGenderFragment.DEFAULT_ZERO;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                int i6 = InfoDialogFragment.DEFAULT_ACTION;
                // Four string resources fill the dialog text; the last field is left null.
                InfoDataModel infoDataModel = new InfoDataModel(
                        _this.getString(2131952958),
                        _this.getString(2131953373),
                        _this.getString(2131953374),
                        _this.getString(2131952932),
                        null);
                Lazy sessionStore = _this.sessionStore;
                // The colours come from the session helper, read through the lazy holder. The
                // dialog is shown on the parent fragment manager under the INFO_DATA_REQUEST tag.
                InfoDataDialogs.create(
                        infoDataModel,
                        ((CustomAppHelper) sessionStore.getValue()).resolvePrimaryColor(),
                        ((CustomAppHelper) sessionStore.getValue()).resolveButtonTextColor())
                        .show(_this.getParentFragmentManager(), "INFO_DATA_REQUEST");
                return;
            }
        }
    }
}
