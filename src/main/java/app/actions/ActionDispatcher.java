/*
 * Routes UI callbacks from several listener interfaces to one fragment chosen at construction. The
 * id picks the branch, and target is cast to the fragment type that branch expects. onConfirm,
 * onOptionSelected and onAction each switch on the same id, so one id means a different fragment
 * in each method. Any id not listed in a switch falls into that switch's default branch. Each
 * branch calls into the fragment or its view models, launches a coroutine in a view model's scope,
 * changes view visibility, or closes or steps back from the hosting activity, and returns right
 * after its work is started.
 */
package app.actions;

//region needs app/chat/tasks/CancelBookedTask.kt
import app.chat.tasks.CancelBookedTask;
//endregion
//region needs app/chat/tasks/ConversationViewModel.java
import app.chat.tasks.ConversationViewModel;
//endregion
//region needs app/chat/tasks/SendState.java
import app.chat.tasks.SendState;
//endregion
//region needs app/chat/tasks/ChatEvent.java
import app.chat.tasks.ChatEvent;
//endregion
//region needs app/chat/tasks/RoomSession.java
import app.chat.tasks.RoomSession;
//endregion


import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

//region needs app/ui/callbacks/ScreenActionHandler.kt
import app.ui.callbacks.ScreenActionHandler;
//endregion

import app.result2.ActionListener;
import app.result2.InfoCallback;
import app.result2.OptionListener;


import app.notification2.DialogScheduler;

//region needs app/training/addreplace/CheckExerciseHandler.kt
import app.training.addreplace.CheckExerciseHandler;
//endregion
//region needs app/training/addreplace/EditSeriesViewModel.java
import app.training.addreplace.EditSeriesViewModel;
//endregion

//region needs app/assistant/ActionResultJob.kt
import app.assistant.ActionResultJob;
//endregion
//region needs app/assistant/InductionAssistantViewModel.java
import app.assistant.InductionAssistantViewModel;
//endregion

import app.api2.SettingsRepository;

//region needs app/binding4/ButtonTextBinding.java
import app.binding4.ButtonTextBinding;
//endregion

import app.chat2.ObserverWrapper;

//region needs app/healthtest/adapters/MeasurementsCallback.java
import app.healthtest.adapters.MeasurementsCallback;
import app.healthtest.listeners.MeasurementsListener;
//endregion

import app.session2.PasswordViewModel;

//region needs app/session3/DeleteAccountViewModel.java
import app.session3.DeleteAccountViewModel;
//endregion
//region needs app/session3/LogoutSuspend.kt
import app.session3.LogoutSuspend;
//endregion

//region needs app/ui/binding/ButtonDualFrameRecyclerBaseBinding.java
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
//endregion

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
//region needs com/zalnerix/chat/ui/fragments/ConversationFragment.kt
import com.zalnerix.chat.ui.fragments.ConversationFragment;
//endregion
//region needs com/zalnerix/chat/ui/fragments/ScheduledVideoCallFragment.kt
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
//endregion
//region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
//endregion
//region needs com/zalnerix/chat/ui/fragments/VideoCallGroupFragment.kt
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
//endregion
//region needs com/zalnerix/diet/ui/fragments/DietLOPDFragment.kt
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;
//endregion
//region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
//endregion
//region needs com/zalnerix/health/ui/fragments/ManualRegisterWeightFragment.kt
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
//endregion
//region needs com/zalnerix/inductionassistant/ui/fragments/InductionAssistantListFragment.kt
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
//endregion
//region needs com/zalnerix/inductionassistant/ui/fragments/InductionBookingDetailFragment.kt
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
//endregion
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
//region needs com/zalnerix/settings/ui/DataAccessSettingsFragment.kt
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
//endregion
//region needs com/zalnerix/settings/ui/DataDownloadSettingsFragment.kt
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
//endregion
//region needs com/zalnerix/settings/ui/DeleteAccountSettingsFragment.kt
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
//endregion
//region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
//endregion
//region needs com/zalnerix/training/obsalin/fragment/ObsaLinExerciseDetailsFragment.kt
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
//endregion
//region needs com/zalnerix/training/obsalin/fragment/ObsaLinExerciseListFragment.kt
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
//endregion
//region needs com/zalnerix/training/obsalin/fragment/ObsaLinSessionListFragment.kt
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
//endregion

//region needs obsalin/ObsaLinSessionListFragmentArgs.java
import obsalin.ObsaLinSessionListFragmentArgs;
//endregion

import navigation.NavigationTarget;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements OptionListener, InfoCallback, ActionListener, MeasurementsListener {
    /**
     * Branch selector read by every callback. For example, id 0 means a ConversationFragment in
     * onConfirm, a WorkoutFragment in onOptionSelected and a ScheduledVideoCallFragment in
     * onAction.
     */
    public final int id;
    /**
     * Fragment that every branch casts to its own expected type; the dispatcher keeps a reference
     * to it for as long as the listener itself is held.
     */
    public final Fragment target;

    /**
     * Nothing here checks that id matches the fragment's type. A mismatched pair is accepted and
     * only fails with ClassCastException when a callback casts target.
     */
    public ActionDispatcher(int i, Fragment baseFragment) {
        this.id = i;
        this.target = baseFragment;
    }

    /**
     * Ids 0, 1 and 2 are handled explicitly. Every other id, e.g. 3 or -1, treats target as a
     * DietLOPDFragment and finishes its activity.
     */
    @Override
    public void onConfirm() {
        int i = this.id;
        Fragment baseFragment = this.target;
        switch (i) {
            //region needs com/zalnerix/chat/ui/fragments/ConversationFragment.kt app/chat/tasks/ConversationViewModel.java app/chat/tasks/SendState.java app/chat/tasks/ChatEvent.java
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) baseFragment;
                int i6 = ConversationFragment.DEFAULT_FLAGS;
                ConversationViewModel chatViewModel = conversationFragment.getChatViewModel();
                // The message kind is set before MESSAGE_SENT is posted, so code reacting to that
                // status can read TEXT_MESSAGE as the kind.
                chatViewModel.messageKind.set(SendState.TEXT_MESSAGE);
                chatViewModel.messageStatus.postValue(ChatEvent.MESSAGE_SENT);
                return;
            //endregion
            //region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
            case 1:
                // getActivity returns null when the fragment is not attached to an activity, and
                // the check then turns the close into a no-op instead of a NullPointerException.
                Activity activity = ((VideoCallFragment) baseFragment).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            //endregion
            //region needs com/zalnerix/chat/ui/fragments/VideoCallGroupFragment.kt
            case 2:
                // Same close as the previous case, but target must be a VideoCallGroupFragment.
                Activity activity2 = ((VideoCallGroupFragment) baseFragment).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            //endregion
            //region needs com/zalnerix/diet/ui/fragments/DietLOPDFragment.kt
            default:
                // Reached for every id other than 0 to 2, so target must be a DietLOPDFragment for
                // those ids.
                Activity activity3 = ((DietLOPDFragment) baseFragment).getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                return;
            //endregion
        }
    }

    /**
     * The argument i is the chosen option, while id still picks the fragment. Only id 0 looks at
     * specific option values; every other id passes i on after adding one.
     */
    @Override
    public void onOptionSelected(int i) {
        int i6 = this.id;
        Fragment baseFragment = this.target;
        switch (i6) {
            //region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
            case 0:
                // For id 0, option 0 shows the satisfaction dialog with true and option 1 shows it
                // with false. Any other option, e.g. 2, returns without doing anything.
                if (i != 0) {
                    if (i == 1) {
                        WorkoutFragment workoutFragment = (WorkoutFragment) baseFragment;
                        int i8 = WorkoutFragment.ZERO;
                        workoutFragment.showSatisfactionDialog(false);
                        return;
                    }
                    return;
                }
                WorkoutFragment workoutFragment2 = (WorkoutFragment) baseFragment;
                int i10 = WorkoutFragment.ZERO;
                workoutFragment2.showSatisfactionDialog(true);
                return;
            //endregion
            // Any id other than 0 assumes a WorkoutDetailsFragment.
            //region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt app/training/addreplace/EditSeriesViewModel.java app/training/addreplace/CheckExerciseHandler.kt
            default:
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) baseFragment;
                // pagerAdapter may be null, in which case showDelayed is skipped but the exercise
                // check below still runs.
                DialogScheduler pagerAdapter = workoutDetailsFragment.pagerAdapter;
                if (pagerAdapter != null) {
                    pagerAdapter.showDelayed();
                }
                // The option index is shifted by one before it reaches CheckExerciseHandler:
                // option 0 becomes 1, option 2 becomes 3.
                int nextIndex = i + 1;
                EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                // Both ids come from the fragment's navigation args and are read at call time.
                int idWorkoutHeader = workoutDetailsFragment.getArgs().exercise.getIdWorkoutHeader();
                long idExerciseDetail = workoutDetailsFragment.getArgs().exercise.getIdExerciseDetail();
                // The check runs as a coroutine in the view model's scope, so it is cancelled with
                // the view model rather than the fragment. This method returns before the check
                // finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckExerciseHandler(idWorkoutHeader, nextIndex, idExerciseDetail, viewModel, null));
                return;
            //endregion
        }
    }

    /**
     * Ids 0 to 12 each expect a different fragment type. Any other id, e.g. 13 or -1, treats
     * target as a WorkoutFragment.
     */
    @Override
    public void onAction() {
        int i = this.id;
        Fragment baseFragment = this.target;
        switch (i) {
            //region needs com/zalnerix/chat/ui/fragments/ScheduledVideoCallFragment.kt app/chat/tasks/RoomSession.java app/chat/tasks/CancelBookedTask.kt
            case 0:
                ScheduledVideoCallFragment scheduledVideoCallFragment = (ScheduledVideoCallFragment) baseFragment;
                int i6 = ScheduledVideoCallFragment.DEFAULT_FLAGS;
                RoomSession scheduledViewModel = scheduledVideoCallFragment.getScheduledViewModel();
                String idService = scheduledVideoCallFragment.getSharedViewModel().bookingAction.getIdService();
                // A null service id is replaced by an empty string, and the schedule id below gets
                // the same treatment, so CancelBookedTask gets non-null ids. For example, null and
                // "42" are passed as "" and "42".
                if (idService == null) {
                    idService = "";
                }
                String idScheduleService = scheduledVideoCallFragment.getSharedViewModel().bookingAction.getIdScheduleService();
                String str = idScheduleService != null ? idScheduleService : "";
                // The cancellation is launched in the scheduled view model's scope and may still
                // be running when onAction returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(scheduledViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookedTask(scheduledViewModel, idService, str, null));
                return;
            //endregion
            //region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
            case 1:
                GenerateDietFragment generateDietFragment = (GenerateDietFragment) baseFragment;
                int i8 = GenerateDietFragment.DEFAULT_INDEX;
                generateDietFragment.submitDietRequest();
                return;
            //endregion
            //region needs com/zalnerix/health/ui/fragments/ManualRegisterWeightFragment.kt
            case 2:
                ManualRegisterWeightFragment manualRegisterWeightFragment = (ManualRegisterWeightFragment) baseFragment;
                int i10 = ManualRegisterWeightFragment.NO_FLAG;
                manualRegisterWeightFragment.validateAndSave();
                return;
            //endregion
            //region needs com/zalnerix/inductionassistant/ui/fragments/InductionAssistantListFragment.kt app/assistant/InductionAssistantViewModel.java app/ui/callbacks/ScreenActionHandler.kt app/assistant/ActionResultJob.kt
            case 3:
                InductionAssistantListFragment inductionAssistantListFragment = (InductionAssistantListFragment) baseFragment;
                int i11 = InductionAssistantListFragment.defaultCount;
                InductionAssistantViewModel viewModel2 = inductionAssistantListFragment.getListViewModel();
                LifecycleOwner owner = inductionAssistantListFragment.Q();
                // Every action builds a fresh ScreenActionHandler, wraps it in an ObserverWrapper
                // and hands it with the owner to errorEvents before the job is launched, so
                // repeated presses each pass a new pair.
                ScreenActionHandler observer = new ScreenActionHandler(22, inductionAssistantListFragment);
                ObserverWrapper observer2 = new ObserverWrapper(1, observer);
                viewModel2.errorEvents.e(owner, observer2);
                // The view model is fetched again through the same getter, and ActionResultJob is
                // launched in its scope.
                InductionAssistantViewModel inductionAssistantViewModel = inductionAssistantListFragment.getListViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(inductionAssistantViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionResultJob(inductionAssistantViewModel, null));
                return;
            //endregion
            //region needs com/zalnerix/inductionassistant/ui/fragments/InductionBookingDetailFragment.kt
            case 4:
                Fragment inductionBookingDetailFragment = (InductionBookingDetailFragment) baseFragment;
                // The analytics event is logged before the back press. requireContext throws
                // IllegalStateException if the fragment is not attached, so a detached call stops
                // here.
                FirebaseAnalytics.getInstance(inductionBookingDetailFragment.requireContext()).logEvent("Evnt_Btn_ScheduleMeeting", null);
                ComponentActivity bookingActivity = inductionBookingDetailFragment.getActivity();
                if (bookingActivity != null) {
                    // The back press goes through the activity's OnBackPressedDispatcher, so
                    // registered callbacks get it before default handling; a null activity skips
                    // it.
                    OnBackPressedDispatcher onBackPressedDispatcher = bookingActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            //endregion
            case 5:
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) baseFragment;
                int i12 = CreateNewPasswordFragment.DEFAULT_INDEX;
                PasswordViewModel viewModel3 = createNewPasswordFragment.getViewModel();
                SettingsRepository settingsRepository = viewModel3.settingsRepository;
                // Exactly one navigation target is posted. TERMS_CONDITION is chosen unless the
                // LOPD terms are accepted and either biometric LOPD is inactive for the center or
                // the member has answered the biometrics question. Past that gate comes CONFIG_2FA
                // when TOTP 2FA is off but required, then INDUCTION when onboarding is active and
                // unanswered, and HOME otherwise.
                boolean acceptedLOPD = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();
                MutableLiveData navigation = viewModel3.navigation;
                if (acceptedLOPD && (!settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD()
                        || settingsRepository.getMemberPreferences().getTerms().isAnsweredBiometrics())) {
                    // 2FA is checked before onboarding, so a member who needs both is sent to
                    // CONFIG_2FA first. Example: terms accepted, biometric LOPD active and
                    // answered, TOTP off, 2FA required, and onboarding active and unanswered gives
                    // CONFIG_2FA.
                    if (!settingsRepository.getMemberPermission().isEnabledTOTP2FA() && viewModel3.centersRepository.isMember2FARequired()) {
                        navigation.postValue(NavigationTarget.CONFIG_2FA);
                    } else if (!settingsRepository.getMemberPermission().isAnsweredOnBoarding() && settingsRepository.getMemberPermission().isActiveOnBoarding()) {
                        navigation.postValue(NavigationTarget.INDUCTION);
                    } else {
                        navigation.postValue(NavigationTarget.HOME);
                    }
                } else {
                    // Example: terms accepted and biometric LOPD active, but biometrics not
                    // answered, makes the condition false and lands here.
                    navigation.postValue(NavigationTarget.TERMS_CONDITION);
                }
                return;
            //region needs com/zalnerix/settings/ui/DataAccessSettingsFragment.kt
            case 6:
                ComponentActivity accessActivity = ((DataAccessSettingsFragment) baseFragment).getActivity();
                if (accessActivity != null) {
                    // Only steps back; the activity is not finished, unlike the next case.
                    OnBackPressedDispatcher dispatcher = accessActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            //endregion
            //region needs com/zalnerix/settings/ui/DataDownloadSettingsFragment.kt
            case 7:
                Fragment dataDownloadSettingsFragment = (DataDownloadSettingsFragment) baseFragment;
                ComponentActivity downloadActivity = dataDownloadSettingsFragment.getActivity();
                if (downloadActivity != null) {
                    OnBackPressedDispatcher downloadDispatcher = downloadActivity.getOnBackPressedDispatcher();
                    if (downloadDispatcher != null) {
                        downloadDispatcher.onBackPressed();
                    }
                }
                // The activity is fetched again after the back press instead of reusing
                // downloadActivity, and a null result skips finish.
                Activity H11 = dataDownloadSettingsFragment.getActivity();
                if (H11 != null) {
                    H11.finish();
                }
                return;
            //endregion
            //region needs com/zalnerix/settings/ui/DeleteAccountSettingsFragment.kt app/binding4/ButtonTextBinding.java app/session3/DeleteAccountViewModel.java app/session3/LogoutSuspend.kt
            case 8:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) baseFragment;
                ButtonTextBinding buttonTextBinding = deleteAccountSettingsFragment.binding;
                // When binding is null, Intrinsics throws UninitializedPropertyAccessException
                // naming it, so the following throw null is never reached.
                if (buttonTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: frame is shown and linearContainer
                // hidden before the logout coroutine is launched.
                buttonTextBinding.frame.setVisibility(0);
                // binding is read and checked again rather than reusing the first local.
                ButtonTextBinding buttonTextBinding2 = deleteAccountSettingsFragment.binding;
                if (buttonTextBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonTextBinding2.linearContainer.setVisibility(8);
                DeleteAccountViewModel viewModel = deleteAccountSettingsFragment.getViewModel();
                // LogoutSuspend runs in the view model's scope, and this method returns before it
                // completes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutSuspend(viewModel, null));
                return;
            //endregion
            //region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt
            case 9:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) baseFragment;
                // canShowDialog is set to false before the back press is dispatched, so anything
                // reading it while the back press is handled sees false.
                registerActivityLogsInCalendarDetailsFragment.canShowDialog.set(false);
                ComponentActivity H12 = registerActivityLogsInCalendarDetailsFragment.getActivity();
                if (H12 != null) {
                    OnBackPressedDispatcher calendarDispatcher = H12.getOnBackPressedDispatcher();
                    if (calendarDispatcher != null) {
                        calendarDispatcher.onBackPressed();
                    }
                }
                return;
            //endregion
            //region needs com/zalnerix/training/obsalin/fragment/ObsaLinExerciseDetailsFragment.kt app/ui/binding/ButtonDualFrameRecyclerBaseBinding.java
            case 10:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // firstFrame is shown and recyclerView hidden before the reload, the same order
                // cases 11 and 12 use. Each binding read throws if binding is null.
                buttonDualFrameRecyclerBaseBinding.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding2.recyclerView.setVisibility(8);
                // Reloads using the id held in the shared view model's exerciseInfo.
                obsaLinExerciseDetailsFragment.getViewModel().load(obsaLinExerciseDetailsFragment.getSharedViewModel().exerciseInfo.getId());
                return;
            //endregion
            //region needs com/zalnerix/training/obsalin/fragment/ObsaLinExerciseListFragment.kt app/ui/binding/ButtonDualFrameRecyclerBaseBinding.java
            case 11:
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding3 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding3.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding4 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding4.recyclerView.setVisibility(8);
                // Same reload pattern, keyed by the exercise view model's workoutInfo id.
                obsaLinExerciseListFragment.getViewModel().load(obsaLinExerciseListFragment.getExerciseViewModel().workoutInfo.getId());
                return;
            //endregion
            //region needs com/zalnerix/training/obsalin/fragment/ObsaLinSessionListFragment.kt app/ui/binding/ButtonDualFrameRecyclerBaseBinding.java obsalin/ObsaLinSessionListFragmentArgs.java
            case 12:
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding5 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding5.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding6 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding6.recyclerView.setVisibility(8);
                // Here the key is idWorkoutHeader from the session view model provider, passed to
                // the session view model's load.
                obsaLinSessionListFragment.getSessionViewModel().load(obsaLinSessionListFragment.getSessionViewModelProvider().idWorkoutHeader);
                return;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
            default:
                // Catches every id outside 0 to 12, so target must be a WorkoutFragment for them;
                // its activity is finished if attached.
                Activity H10 = ((WorkoutFragment) baseFragment).getActivity();
                if (H10 != null) {
                    H10.finish();
                }
                return;
            //endregion
        }
    }
}
