/*
 * Turns a menu or notification code into one action of the diary fragment. handleMenuAction stores
 * the given id in the ads preferences, maps the code to a NotificationAction, and switches on that
 * constant's ordinal. Depending on the action it sends a broadcast, opens a tokenized web page,
 * starts an activity, navigates with the fragment's NavController, or launches a coroutine in a
 * view model's scope. The fragment is the only state. Branches that read its binding or
 * navController throw if those fields are still unset. A code with no matching action, or an
 * ordinal past the listed cases, falls back to the fragment's facial recognition check, and the
 * result observer gives the fragment's instance to the ad dialog as its presenter.
 */
package app.poll;

import app.binding.ThreeViewBinding;

import app.api2.AdsRepository;
import app.booking.ui4.BookingComposables;
import dialog.AlertDialogFactory;
import app.home.domain.AdsViewModel;
import app.home.domain.DashboardViewModel;
import app.home.domain.LoadResumeWorkoutLambda;
import app.home.domain.LoadScheduleJob;
import app.notification2.NotificationAction;
import app.prefs.AdsPrefs;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.diary.R;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.services.ui.activities.ServicesActivity;

import java.io.Serializable;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiaryNavigator {
    /**
     * Owning fragment; every branch of handleMenuAction works through it, and being final it is
     * never replaced after construction.
     */
    public final MainDiaryFragment fragment;

    public DiaryNavigator(MainDiaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * id must be non-null and throws otherwise before anything runs, while code may be null; what
     * a null or unknown code maps to is up to AlertDialogFactory.fromId, and a null result leads
     * to the fallback at the end.
     */
    public final void handleMenuAction(Integer code, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final MainDiaryFragment fragment = this.fragment;
        AdsRepository adsRepository = fragment.getTrainingViewModel().adsRepository;
        AdsPrefs adsPreferences = adsRepository.adsPreferences;
        // The id is saved before the code is looked up, so it is recorded even when the code
        // matches no action; apply() updates the in-memory preferences at once and writes to disk
        // in the background.
        adsPreferences.preferences.edit().putString(adsPreferences.adsIdKey, id).apply();
        NotificationAction.Companion.getClass();
        NotificationAction action = AlertDialogFactory.fromId(code);
        // unit stays null only when no action was found; every matched branch sets it afterwards,
        // so the closing fallback runs for an unknown code and is skipped for any matched one.
        Unit unit = null;
        if (action != null) {
            // Cases follow the declaration order of the NotificationAction constants, so
            // reordering or inserting constants in that enum changes which branch a code reaches;
            // for example, an action with ordinal 4 starts ServicesActivity, and one with ordinal
            // 20 or more takes the default branch.
            switch (action.ordinal()) {
                case 0:
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"));
                    break;
                case 1:
                    Context requireContext = fragment.requireContext();
                    // The session token goes in as the third argument of getTokenizedString; the
                    // center id must be a decimal integer string, because Integer.parseInt throws
                    // NumberFormatException for anything else.
                    String locale = fragment.getDiaryViewModel().loginRepository.session.getToken();
                    fragment.openWebView(BookingComposables.getTokenizedString(Integer.parseInt(fragment.getDiaryViewModel().centersRepository.getCenterId()), requireContext, locale));
                    break;
                case 2:
                    // Both tutorial flags must be true to take the referral route; otherwise
                    // control goes on to the explore-center navigation below.
                    if (fragment.getDiaryViewModel().settingsRepository.getTutorialData().isTutorialDone() && fragment.getDiaryViewModel().settingsRepository.getTutorialData().isActiveTutorial()) {
                        NavController navController = fragment.navController;
                        if (navController == null) {
                            // navController is a late-initialized property, so reading it before
                            // it is set throws UninitializedPropertyAccessException; the throw
                            // null after it is never reached, and the same check guards every
                            // later use of navController and binding.
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // The referral route is taken only from the diary destination itself; from
                        // any other destination this branch does nothing and still breaks without
                        // trying explore-center.
                        if (currentDestination != null && R.id.diaryFragment == currentDestination.getId()) {
                            navController.navigate(R.id.diaryFragment_to_welcomeReferralFragment, null);
                        }
                        break;
                    }
                    NavController navController2 = fragment.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination2 = navController2.getCurrentDestination();
                    // getAction confirms that the current destination declares an action with this
                    // id, since NavController.navigate throws IllegalArgumentException for an id
                    // it cannot resolve from there; the booking, workout, survey and profile
                    // branches use the same guard and otherwise do nothing.
                    if (currentDestination2 != null && currentDestination2.getAction(R.id.exploreCenterFragment) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("openBeforeRewards", true);
                        navController2.navigate(R.id.exploreCenterFragment, bundle);
                    }
                    break;
                case 3:
                    Context requireContext2 = fragment.requireContext();
                    String locale2 = fragment.getDiaryViewModel().loginRepository.session.getToken();
                    // Same tokenized base URL as the previous web branch, with the boosters route
                    // resource appended directly; no separator is added here.
                    fragment.openWebView(BookingComposables.getTokenizedString(Integer.parseInt(fragment.getDiaryViewModel().centersRepository.getCenterId()), requireContext2, locale2) + requireContext2.getString(R.string.route_web_boosters));
                    break;
                case 4:
                    fragment.requireActivity().startActivity(new Intent(fragment.getContext(), ServicesActivity.class));
                    break;
                case 5:
                    NavController navController3 = fragment.navController;
                    if (navController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination3 = navController3.getCurrentDestination();
                    if (currentDestination3 != null && currentDestination3.getAction(R.id.bookingConfirmFragment) != null) {
                        Bundle bundle2 = new Bundle();
                        // bookingAction is always stored as null; these checks only pick the typed
                        // put method that matches what ScheduleData implements, and if it
                        // implemented neither interface the bundle would be sent with no entries.
                        if (Parcelable.class.isAssignableFrom(ScheduleData.class)) {
                            bundle2.putParcelable("bookingAction", null);
                        } else if (Serializable.class.isAssignableFrom(ScheduleData.class)) {
                            bundle2.putSerializable("bookingAction", null);
                        }
                        navController3.navigate(R.id.bookingConfirmFragment, bundle2);
                    }
                    break;
                case 6:
                    ThreeViewBinding threeViewBinding = fragment.binding;
                    if (threeViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) threeViewBinding.recyclerView).setVisibility(8);
                    ThreeViewBinding threeViewBinding2 = fragment.binding;
                    if (threeViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) threeViewBinding2.loadingLayout).setVisibility(0);
                    DashboardViewModel diaryViewModel = fragment.getDiaryViewModel();
                    // The handler is created with mode 1 here and mode 0 in the schedule branch,
                    // after the list and loading layout visibilities have been switched; it goes
                    // to the job with the view model, and the job runs in viewModelScope, so it is
                    // cancelled when that view model is cleared, not when the fragment's view goes
                    // away.
                    DietAndWorkoutNavHandler dietAndWorkoutNavHandler = new DietAndWorkoutNavHandler(fragment, 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(diaryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadResumeWorkoutLambda(dietAndWorkoutNavHandler, diaryViewModel, null));
                    break;
                case 7:
                    NavController navController4 = fragment.navController;
                    if (navController4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle3 = new Bundle();
                    NavDestination currentDestination4 = navController4.getCurrentDestination();
                    if (currentDestination4 != null && currentDestination4.getAction(R.id.workoutFragment) != null) {
                        navController4.navigate(R.id.workoutFragment, bundle3);
                    }
                    break;
                case 8:
                    ThreeViewBinding threeViewBinding3 = fragment.binding;
                    if (threeViewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) threeViewBinding3.recyclerView).setVisibility(8);
                    ThreeViewBinding threeViewBinding4 = fragment.binding;
                    if (threeViewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) threeViewBinding4.loadingLayout).setVisibility(0);
                    DashboardViewModel diaryViewModel2 = fragment.getDiaryViewModel();
                    DietAndWorkoutNavHandler dietAndWorkoutNavHandler2 = new DietAndWorkoutNavHandler(fragment, 0);
                    // Same sequence as the resume-workout branch, but with mode 0 and the schedule
                    // job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(diaryViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadScheduleJob(dietAndWorkoutNavHandler2, diaryViewModel2, null));
                    break;
                case 9:
                    String publicCapacityUrl = fragment.getDiaryViewModel().settingsRepository.getCenterData().getCenterSetting().getPublicCapacityUrl();
                    // A center without a public capacity URL makes this action do nothing; it does
                    // not fall back to the facial recognition check.
                    if (publicCapacityUrl != null) {
                        fragment.openWebView(publicCapacityUrl);
                    }
                    break;
                case 10:
                    NavController navController5 = fragment.navController;
                    if (navController5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle4 = new Bundle();
                    NavDestination currentDestination5 = navController5.getCurrentDestination();
                    if (currentDestination5 != null && currentDestination5.getAction(R.id.surveyFragment) != null) {
                        navController5.navigate(R.id.surveyFragment, bundle4);
                    }
                    break;
                case 11:
                    NavController navController6 = fragment.navController;
                    if (navController6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination6 = navController6.getCurrentDestination();
                    if (currentDestination6 != null && currentDestination6.getAction(R.id.profileFragment) != null) {
                        Bundle bundle5 = new Bundle();
                        // The profile screen is opened with fixed arguments: idPush -1 and a null
                        // message.
                        bundle5.putInt("idPush", -1);
                        bundle5.putString("message", null);
                        navController6.navigate(R.id.profileFragment, bundle5);
                    }
                    break;
                case 12:
                    // Profile and chat, like the shop in the first branch, are reached by
                    // broadcasting an action string rather than through the NavController, so the
                    // result depends on whatever receiver handles that string.
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"));
                    break;
                case 13:
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    // The action is not run here: it is stored on the fragment first, so it is
                    // already set when setupControllers runs.
                    fragment.setPendingAction(action);
                    fragment.setupControllers();
                    break;
                case 18:
                    Context requireContext3 = fragment.requireContext();
                    String locale3 = fragment.getDiaryViewModel().loginRepository.session.getToken();
                    // Loyalty and stats pages reuse the tokenized base URL with their own route
                    // resource appended.
                    fragment.openWebView(BookingComposables.getTokenizedString(Integer.parseInt(fragment.getDiaryViewModel().centersRepository.getCenterId()), requireContext3, locale3) + requireContext3.getString(R.string.route_web_accumulaLoyalty));
                    break;
                case 19:
                    Context requireContext4 = fragment.requireContext();
                    String locale4 = fragment.getDiaryViewModel().loginRepository.session.getToken();
                    fragment.openWebView(BookingComposables.getTokenizedString(Integer.parseInt(fragment.getDiaryViewModel().centersRepository.getCenterId()), requireContext4, locale4) + requireContext4.getString(R.string.route_web_accumulaStats));
                    break;
                default:
                    // Actions whose ordinal has no case get the same facial recognition check as
                    // an unknown code.
                    fragment.checkFacialRecognition();
                    break;
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            fragment.checkFacialRecognition();
        }
    }
}
