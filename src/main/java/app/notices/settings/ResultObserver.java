/*
 * Reacts to androidx.lifecycle Observer updates for several different screens. The constructor's
 * int chooses the branch and also the class the stored Fragment is cast to: 0 data download, 1
 * delete account, 2 shop categories, 3 to 5 add-or-replace activity, exercise and sport details, 6
 * historical sessions, and any other value the training sessions list. Most branches hide a frame
 * on the fragment's binding, then fill views or show a ResultDialogFragment, an error dialog or a
 * toast. A type that does not match the fragment passed in fails with ClassCastException at the
 * cast. In branches 3 to 5 and the default, the local unit acts as a handled flag, and a null unit
 * at the end shows the generic error toast.
 */
package app.notices.settings;

import app.actions.ActionDispatcher;
import app.result2.ResultDialogFragment;
//region needs app/ui/clicklisteners/ShopSortFragmentCallback.kt
import app.ui.clicklisteners.ShopSortFragmentCallback;
//endregion

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

//region needs app/ui/binding/AbstractRefreshListBinding.java
import app.ui.binding.AbstractRefreshListBinding;
//endregion
//region needs app/ui/binding/RecyclerToolbarBaseBinding.java
import app.ui.binding.RecyclerToolbarBaseBinding;
//endregion
//region needs app/ui/binding/ToolbarExerciseBindingBase.java
import app.ui.binding.ToolbarExerciseBindingBase;
//endregion

import app.notification2.BindingAdapters;

import app.binding4.ButtonTextBinding;
import app.binding4.ButtonToolbarBinding;

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion

import app.prefs.InfoMessagePrefs;

//region needs app/session/MathUtils.kt
import app.session.MathUtils;
//endregion

//region needs app/textinput/ProgressRunnable.java
import app.textinput.ProgressRunnable;
//endregion

//region needs app/dispatch2/ViewActionRunnable.java
import app.dispatch2.ViewActionRunnable;
//endregion

//region needs app/ui/workout/SessionHistoryAdapter.java
import app.ui.workout.SessionHistoryAdapter;
//endregion
//region needs app/ui/workout/WorkoutResumeAdapter.java
import app.ui.workout.WorkoutResumeAdapter;
//endregion

//region needs addreplace/HistoricalSessionsHolder.java
import addreplace.HistoricalSessionsHolder;
//endregion

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
//region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceActivityDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceExerciseDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceSportDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/HistoricalSessionsFragment.kt
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
//endregion

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    /**
     * Fixed at construction, so one observer instance always runs the same branch.
     */
    public final int type;
    /**
     * Held as the base Fragment type and cast inside each branch. It must be an instance of the
     * class that the type expects.
     */
    public final Fragment fragment;

    public ResultObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A non-zero marker used only by the default branch's once-a-day check. Only a stored date
        // equal to today resets it to 0.
        int i = 3;
        Unit unit = null;
        // Fallback for a missing stored date; the daily check treats an empty string as never
        // shown.
        String str = "";
        switch (this.type) {
            case 0:
                // Unboxing throws NullPointerException if a null Boolean is posted. Branches 0 and
                // 1 have no null path, unlike branches 3 to 5.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = com.zalnerix.settings.ui.DataDownloadSettingsFragment.DEFAULT_VALUE;
                DataDownloadSettingsFragment dataDownloadSettingsFragment = (DataDownloadSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                ButtonToolbarBinding buttonToolbarBinding = dataDownloadSettingsFragment.binding;
                if (buttonToolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. This hides the frame that DataDownloadClickListener made VISIBLE
                // before launching, and it runs on both outcomes.
                buttonToolbarBinding.frame.setVisibility(8);
                if (booleanValue) {
                    ResultData resultData = new ResultData();
                    resultData.setTitle(dataDownloadSettingsFragment.getString(R.string.data_download));
                    resultData.setSubtitle(dataDownloadSettingsFragment.getString(R.string.your_download_has_started));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(dataDownloadSettingsFragment.getString(R.string.you_will_receive_an_email_shortly));
                    resultData.setText2(dataDownloadSettingsFragment.getString(R.string.you_can_exit));
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // the same action serves as button listener and close action
                    ActionDispatcher actionDispatcher = new ActionDispatcher(7, dataDownloadSettingsFragment);
                    resultData.setListener1(actionDispatcher);
                    resultData.setCloseAction(actionDispatcher);
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = resultData;
                    // Shown on the child fragment manager with an empty tag, so this dialog cannot
                    // be singled out by tag later.
                    resultDialogFragment.show(dataDownloadSettingsFragment.getChildFragmentManager(), "");
                    return;
                } else {
                    // The failure dialog has no listener or close action, unlike the success
                    // dialog above; it only carries a close button text.
                    ResultData resultData2 = new ResultData();
                    resultData2.setTitle(dataDownloadSettingsFragment.getString(R.string.important_title));
                    resultData2.setSubtitle(dataDownloadSettingsFragment.getString(R.string.something_went_wrong_please_retry));
                    resultData2.setText1(dataDownloadSettingsFragment.getString(R.string.data_download_failed));
                    resultData2.setText2(dataDownloadSettingsFragment.getString(R.string.data_download_failed_because));
                    resultData2.setTextButton1(dataDownloadSettingsFragment.getString(R.string.mobile_utilities_close));
                    resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData2.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                    resultDialogFragment2.resultData = resultData2;
                    resultDialogFragment2.show(dataDownloadSettingsFragment.getChildFragmentManager(), "");
                    return;
                }
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = com.zalnerix.settings.ui.DeleteAccountSettingsFragment.DEFAULT_VALUE;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                ButtonTextBinding buttonTextBinding = deleteAccountSettingsFragment.binding;
                if (buttonTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The frame is hidden before branching, so it disappears whether the deletion
                // succeeded or not.
                buttonTextBinding.frame.setVisibility(8);
                if (booleanValue2) {
                    // The activity serves as the Context. When the fragment is detached the
                    // broadcast is skipped, but the navigation below still runs.
                    Context context = deleteAccountSettingsFragment.getActivity();
                    if (context != null) {
                        // The intent carries only an action string and no extras. It reaches
                        // whatever receivers are registered for that action.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // The login destination depends on whether the app_name resource equals the
                    // literal shown. Both paths then navigate in the same way, with an empty
                    // Bundle.
                    if (Intrinsics.areEqual(deleteAccountSettingsFragment.getString(R.string.app_name), "3011")) {
                        // getViewBinding returns the NavController here. A null value means it was
                        // never assigned and throws the Kotlin uninitialized-property exception.
                        NavController navController = deleteAccountSettingsFragment.getViewBinding();
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // navigate runs only when the current destination defines this action. If
                        // the result arrives after the user has moved elsewhere, it is dropped
                        // instead of throwing for an unknown action.
                        if (currentDestination != null && currentDestination.getAction(R.id.action_deleteAccount_to_loginMainFledApp) != null) {
                            navController.navigate(R.id.action_deleteAccount_to_loginMainFledApp, bundle);
                        }
                        return;
                    }
                    NavController navController2 = deleteAccountSettingsFragment.getViewBinding();
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle2 = new Bundle();
                    NavDestination currentDestination2 = navController2.getCurrentDestination();
                    if (currentDestination2 != null && currentDestination2.getAction(R.id.action_deleteAccount_to_loginMainApp) != null) {
                        navController2.navigate(R.id.action_deleteAccount_to_loginMainApp, bundle2);
                    }
                    return;
                } else {
                    ButtonTextBinding buttonTextBinding2 = deleteAccountSettingsFragment.binding;
                    if (buttonTextBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On failure, linearContainer is made VISIBLE (0) again, alongside the error
                    // dialog.
                    buttonTextBinding2.linearContainer.setVisibility(0);
                    ResultData resultData3 = new ResultData();
                    resultData3.setTitle(deleteAccountSettingsFragment.getString(R.string.important_title));
                    resultData3.setSubtitle(deleteAccountSettingsFragment.getString(R.string.something_went_wrong_please_retry));
                    // text1 is set explicitly to empty, leaving the connection-error body in text2
                    // as the only detail text.
                    resultData3.setText1("");
                    resultData3.setText2(deleteAccountSettingsFragment.getString(R.string.connectionErrorBody));
                    resultData3.setTextButton1(deleteAccountSettingsFragment.getString(R.string.mobile_utilities_close));
                    resultData3.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData3.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultDialogFragment3 = new ResultDialogFragment();
                    resultDialogFragment3.resultData = resultData3;
                    // Tagged, unlike the data-download dialogs, so this error dialog can be found
                    // by tag on the child fragment manager.
                    resultDialogFragment3.show(deleteAccountSettingsFragment.getChildFragmentManager(), "RESULT_DELETE_ERROR");
                    return;
                }
            //region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt app/ui/clicklisteners/ShopSortFragmentCallback.kt app/bodyfat/ScreenComposables.kt
            case 2:
                ShopHighlightsProducts shopHighlightsProducts = (ShopHighlightsProducts) obj;
                int i5 = com.zalnerix.shop.ui.fragments.CategoriesShopFragment.DEFAULT_VALUE;
                CategoriesShopFragment categoriesShopFragment2 = (CategoriesShopFragment) this.fragment;
                Intrinsics.checkNotNullParameter(categoriesShopFragment2, "this$0");
                // With no adapter yet, the update is ignored silently. With an adapter but no
                // selected category, the helper reports the uninitialized property instead.
                ShopSortFragmentCallback shopSortFragmentCallback = categoriesShopFragment2.adapter;
                if (shopSortFragmentCallback != null) {
                    CategorySelectedProperties categorySelectedProperties = categoriesShopFragment2.categorySelected;
                    if (categorySelectedProperties != null) {
                        // Both the new highlights and the current category are pushed into the
                        // adapter before it is notified.
                        shopSortFragmentCallback.setHighlights(shopHighlightsProducts);
                        shopSortFragmentCallback.setCategorySelected(categorySelectedProperties);
                        // Only position 0 is rebound, so only the first item picks up the new
                        // highlights and category.
                        shopSortFragmentCallback.notifyItemChanged(0);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("categorySelected");
                        throw null;
                    }
                }
                return;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceActivityDetailFragment.kt
            case 3:
                int i6 = com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment.DEFAULT_VALUE;
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceActivityDetailFragment, "this$0");
                Boolean bool = (Boolean) obj;
                // A null Boolean skips the whole block with unit still null, which leads to the
                // button and the toast at the end.
                if (bool != null) {
                    unit = Unit.INSTANCE;
                    // true means finish the host activity. When the fragment is detached there is
                    // no activity, so unit is cleared and the tail's error path runs.
                    if (bool.booleanValue()) {
                        FragmentActivity activity = addOrReplaceActivityDetailFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        // false restores the button and raises the shared error dialog. unit stays
                        // set, so no toast follows. Outcomes: null gives button and toast; true
                        // with an activity finishes; false gives button and dialog.
                        addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                        FragmentManager childFragmentManager = addOrReplaceActivityDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        BindingAdapters.showErrorDialog(addOrReplaceActivityDetailFragment.requireContext(), childFragmentManager);
                    }
                }
                // unit is null only after a null value or a missing activity.
                if (unit == null) {
                    addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                    Toast.makeText(addOrReplaceActivityDetailFragment.requireContext(), R.string.error_something_wrong, 0).show();
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceExerciseDetailFragment.kt app/ui/binding/ToolbarExerciseBindingBase.java app/bodyfat/ScreenComposables.kt
            case 4:
                int i7 = com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment.DEFAULT_VALUE;
                AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceExerciseDetailFragment, "this$0");
                Boolean bool2 = (Boolean) obj;
                ToolbarExerciseBindingBase toolbarExerciseBindingBase = addOrReplaceExerciseDetailFragment.binding;
                if (toolbarExerciseBindingBase != null) {
                    // Unlike branches 3 and 5, this branch hides binding.frame first and never
                    // restores a button on failure.
                    toolbarExerciseBindingBase.frame.setVisibility(8);
                    if (bool2 != null) {
                        unit = Unit.INSTANCE;
                        // Same outcome rules as branch 3: true finishes the activity, false shows
                        // the error dialog, and a null value or missing activity ends in the
                        // toast.
                        if (bool2.booleanValue()) {
                            FragmentActivity activity2 = addOrReplaceExerciseDetailFragment.getActivity();
                            if (activity2 != null) {
                                activity2.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            FragmentManager childFragmentManager2 = addOrReplaceExerciseDetailFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                            BindingAdapters.showErrorDialog(addOrReplaceExerciseDetailFragment.requireContext(), childFragmentManager2);
                        }
                    }
                    if (unit == null) {
                        Toast.makeText(addOrReplaceExerciseDetailFragment.requireContext(), R.string.error_something_wrong, 0).show();
                        return;
                    }
                    return;
                }
                // Reached only when binding is null. If the helper returns, throw null still
                // raises a NullPointerException.
                ScreenComposables.throwUninitialized("binding");
                throw null;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceSportDetailFragment.kt
            case 5:
                int i8 = com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment.INITIAL_STATE;
                AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceSportDetailFragment, "this$0");
                // Same outcome table as branch 3, with showButtonLayout in place of
                // showAddOrReplaceButton on both failure paths.
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null) {
                    unit = Unit.INSTANCE;
                    if (bool3.booleanValue()) {
                        FragmentActivity activity3 = addOrReplaceSportDetailFragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        addOrReplaceSportDetailFragment.showButtonLayout();
                        FragmentManager childFragmentManager3 = addOrReplaceSportDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        BindingAdapters.showErrorDialog(addOrReplaceSportDetailFragment.requireContext(), childFragmentManager3);
                    }
                }
                if (unit == null) {
                    addOrReplaceSportDetailFragment.showButtonLayout();
                    Toast.makeText(addOrReplaceSportDetailFragment.requireContext(), R.string.error_something_wrong, 0).show();
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/HistoricalSessionsFragment.kt app/ui/binding/RecyclerToolbarBaseBinding.java app/ui/workout/SessionHistoryAdapter.java addreplace/HistoricalSessionsHolder.java app/bodyfat/ScreenComposables.kt
            case 6:
                HistoricalSessionsList historicalSessionsList = (HistoricalSessionsList) obj;
                int i9 = com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment.ZERO;
                HistoricalSessionsFragment historicalSessionsFragment = (HistoricalSessionsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(historicalSessionsFragment, "this$0");
                // Three outcomes: a null list shows only a toast, an empty list shows the
                // empty-state views, and a non-empty list gets an adapter.
                if (historicalSessionsList != null) {
                    if (!historicalSessionsList.isEmpty()) {
                        RecyclerToolbarBaseBinding recyclerToolbarBaseBinding = historicalSessionsFragment.binding;
                        if (recyclerToolbarBaseBinding != null) {
                            // frameLayout is hidden on both list outcomes; on a null list it is
                            // left as it was.
                            recyclerToolbarBaseBinding.frameLayout.setVisibility(8);
                            RecyclerToolbarBaseBinding recyclerToolbarBaseBinding2 = historicalSessionsFragment.binding;
                            if (recyclerToolbarBaseBinding2 != null) {
                                // Tells RecyclerView that its own size does not depend on the
                                // adapter contents.
                                recyclerToolbarBaseBinding2.recyclerView.setHasFixedSize(true);
                                Context context2 = historicalSessionsFragment.getContext();
                                SessionHistoryAdapter sessionHistoryAdapter = null;
                                // Without a context the adapter stays null, and setAdapter(null)
                                // below leaves the list without an adapter.
                                if (context2 != null) {
                                    // Regional configuration and time zone are read from the view
                                    // model's settingsRepository each time a list arrives.
                                    RegionalConfigurationDataSettings regionalConfig = historicalSessionsFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                                    Exercise exercise = historicalSessionsFragment.getViewModel().exercise;
                                    // The holder is built around this fragment and handed to the
                                    // adapter with the list, exercise and binding.index.
                                    HistoricalSessionsHolder historicalSessionsHolder = new HistoricalSessionsHolder(historicalSessionsFragment);
                                    TimeZoneData timeZoneData = historicalSessionsFragment.getViewModel().settingsRepository.getTimeZoneData();
                                    RecyclerToolbarBaseBinding recyclerToolbarBaseBinding8 = historicalSessionsFragment.binding;
                                    if (recyclerToolbarBaseBinding8 == null) {
                                        ScreenComposables.throwUninitialized("binding");
                                        throw null;
                                    }
                                    sessionHistoryAdapter = new SessionHistoryAdapter(context2, historicalSessionsList, regionalConfig, exercise, historicalSessionsHolder, timeZoneData, recyclerToolbarBaseBinding8.index);
                                }
                                RecyclerToolbarBaseBinding recyclerToolbarBaseBinding3 = historicalSessionsFragment.binding;
                                if (recyclerToolbarBaseBinding3 != null) {
                                    recyclerToolbarBaseBinding3.recyclerView.setAdapter(sessionHistoryAdapter);
                                    return;
                                } else {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // Empty list: hide frameLayout and the RecyclerView, show constraintLayout,
                    // and set titleText from the view model's exercise.getExercise().
                    RecyclerToolbarBaseBinding recyclerToolbarBaseBinding4 = historicalSessionsFragment.binding;
                    if (recyclerToolbarBaseBinding4 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    recyclerToolbarBaseBinding4.frameLayout.setVisibility(8);
                    RecyclerToolbarBaseBinding recyclerToolbarBaseBinding5 = historicalSessionsFragment.binding;
                    if (recyclerToolbarBaseBinding5 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    recyclerToolbarBaseBinding5.recyclerView.setVisibility(8);
                    RecyclerToolbarBaseBinding recyclerToolbarBaseBinding6 = historicalSessionsFragment.binding;
                    if (recyclerToolbarBaseBinding6 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    recyclerToolbarBaseBinding6.constraintLayout.setVisibility(0);
                    RecyclerToolbarBaseBinding recyclerToolbarBaseBinding7 = historicalSessionsFragment.binding;
                    if (recyclerToolbarBaseBinding7 != null) {
                        recyclerToolbarBaseBinding7.titleText.setText(historicalSessionsFragment.getViewModel().exercise.getExercise());
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Reached only for a null list. requireContext throws IllegalStateException if the
                // fragment is no longer attached.
                Toast.makeText(historicalSessionsFragment.requireContext(), R.string.error_something_wrong, 0).show();
                return;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt app/ui/binding/AbstractRefreshListBinding.java app/ui/workout/WorkoutResumeAdapter.java app/dispatch2/ViewActionRunnable.java app/textinput/ProgressRunnable.java app/session/MathUtils.kt com/zalnerix/common/extensions/UtilsKt.kt app/bodyfat/ScreenComposables.kt
            default:
                // sessionResume3 may be null. That path skips all adapter work and ends in the
                // toast.
                SessionResume sessionResume3 = (SessionResume) obj;
                int i10 = com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment.ZERO;
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                AbstractRefreshListBinding abstractRefreshListBinding = sessionsTrainingFragment.binding;
                if (abstractRefreshListBinding != null) {
                    // contentFrame is hidden and the refresh indicator is stopped before the null
                    // check, so both happen even when the result is null.
                    abstractRefreshListBinding.contentFrame.setVisibility(8);
                    AbstractRefreshListBinding abstractRefreshListBinding2 = sessionsTrainingFragment.binding;
                    if (abstractRefreshListBinding2 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    abstractRefreshListBinding2.refreshLayout.setRefreshing(false);
                    if (sessionResume3 != null) {
                        MemberWorkoutResume memberWorkoutResume = sessionResume3.getMemberWorkoutResume();
                        List<MemberWorkoutSession> memberWorkoutSessions = sessionResume3.getMemberWorkoutSessions();
                        // The adapter gets the resume, the session list, the fragment's callback,
                        // the regional date setting and the member id. It is stored on the
                        // fragment as well as attached to the RecyclerView.
                        WorkoutResumeAdapter workoutResumeAdapter = new WorkoutResumeAdapter(memberWorkoutResume, memberWorkoutSessions, sessionsTrainingFragment.callback, sessionsTrainingFragment.getViewModel().configRepository.getRegionalConfig().getDate(), sessionsTrainingFragment.getViewModel().configRepository.sessionStore.getMemberId());
                        sessionsTrainingFragment.adapter = workoutResumeAdapter;
                        AbstractRefreshListBinding abstractRefreshListBinding3 = sessionsTrainingFragment.binding;
                        if (abstractRefreshListBinding3 != null) {
                            abstractRefreshListBinding3.recyclerView.setAdapter(workoutResumeAdapter);
                            try {
                                Looper mainLooper = Looper.getMainLooper();
                                // Posted 500 ms later on the main looper, so it runs after this
                                // onChanged returns. Any exception while posting is swallowed.
                                new Handler(mainLooper).postDelayed(new ViewActionRunnable(10, sessionsTrainingFragment), 500L);
                            } catch (Exception unused) {
                            }
                            // The daily check is wrapped as a whole. A bad stored date, a parse
                            // failure or an error while computing the percent only skips this
                            // step; the list is still shown below.
                            try {
                                InfoMessagePrefs infoMessagePrefs = sessionsTrainingFragment.getViewModel().infoPrefs;
                                String storedDate = infoMessagePrefs.preferences.getString(infoMessagePrefs.showSessionsPercentKey, "");
                                if (storedDate != null) {
                                    str = storedDate;
                                }
                                // the percentage is shown at most once per day
                                if (str.length() != 0) {
                                    // Both dates are compared as midnight timestamps in the
                                    // default time zone. Today is formatted and then parsed again
                                    // to drop the time of day, so a value stored earlier today
                                    // gives the same millisecond value.
                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    Date parse = dateFormat.parse(str);
                                    Intrinsics.checkNotNull(parse);
                                    long time = parse.getTime();
                                    Date parse2 = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
                                    Intrinsics.checkNotNull(parse2);
                                    if (time == parse2.getTime()) {
                                        i = 0;
                                    }
                                }
                                // i != 0 means not yet shown today, which includes an empty or
                                // missing stored value.
                                if (i != 0) {
                                    InfoMessagePrefs infoMessagePrefs2 = sessionsTrainingFragment.getViewModel().infoPrefs;
                                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    // Today is saved before the percent is computed, so the day
                                    // counts as shown even if nothing is displayed afterwards.
                                    infoMessagePrefs2.preferences.edit().putString(infoMessagePrefs2.showSessionsPercentKey, format).apply();
                                    // Float division: 3 validated of 4 total gives 0.75 × 100 =
                                    // 75; 1 of 3 gives 33.33, which rounds to 33.
                                    int roundToInt = MathUtils.roundToInt((float) memberWorkoutResume.getCountValidatedSessions() / memberWorkoutResume.getCountTotalSessions() * 100);
                                    // A percent of 0, for example with no validated sessions,
                                    // posts no ProgressRunnable.
                                    if (roundToInt > 0) {
                                        Looper mainLooper2 = Looper.getMainLooper();
                                        // Posted with a 300 ms delay, shorter than the 500 ms
                                        // runnable posted above.
                                        new Handler(mainLooper2).postDelayed(new ProgressRunnable(roundToInt, 4, sessionsTrainingFragment), 300L);
                                    }
                                }
                            } catch (Exception unused2) {
                            }
                            AbstractRefreshListBinding abstractRefreshListBinding4 = sessionsTrainingFragment.binding;
                            if (abstractRefreshListBinding4 != null) {
                                RecyclerView recyclerView = abstractRefreshListBinding4.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerTrainingSessions");
                                // Called after the adapter is set and the daily check has run.
                                // unit is set only after this call, so only this path avoids the
                                // toast.
                                com.zalnerix.common.extensions.UtilsKt.showGroup(recyclerView);
                                unit = Unit.INSTANCE;
                            } else {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    if (unit == null) {
                        // Reached when sessionResume3 is null; this toast uses getContext rather
                        // than requireContext.
                        Toast.makeText(sessionsTrainingFragment.getContext(), R.string.error_something_wrong, 0).show();
                        return;
                    }
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            //endregion
        }
    }
}
