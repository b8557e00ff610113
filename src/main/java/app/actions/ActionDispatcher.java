package app.actions;

import app.chat.tasks.CancelBookedTask;
import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.MessageKind;
import app.chat.tasks.MessageStatus;
import app.chat.tasks.RoomSession;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.ui.callbacks.ScreenActionHandler;

import app.result2.ActionListener;
import app.result2.InfoCallback;
import app.result2.OptionListener;


import app.notification2.DialogScheduler;

import app.training.addreplace.CheckExerciseHandler;
import app.training.addreplace.EditSeriesViewModel;

import app.assistant.ActionResultJob;
import app.assistant.InductionAssistantViewModel;

import app.api2.SettingsRepository;

import app.binding4.ButtonTextBinding;

import app.chat2.ObserverWrapper;

import app.healthtest.adapters.MeasurementsCallback;

import app.session2.PasswordViewModel;

import app.session3.DeleteAccountViewModel;
import app.session3.LogoutSuspend;

import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import obsalin.ObsaLinSessionListFragmentArgs;

import navigation.NavigationTarget;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback object serves many screens; id selects the branch, and target must be the fragment
 * type that branch casts to, or a ClassCastException follows.
 */
public final class ActionDispatcher implements OptionListener, InfoCallback, ActionListener {
    public final int id;
    public final Fragment target;

    public ActionDispatcher(int i, Fragment baseFragment) {
        this.id = i;
        this.target = baseFragment;
    }

    @Override
    public void onConfirm() {
        int i = this.id;
        Fragment baseFragment = this.target;
        // Default (id 3 and above) assumes a DietLOPDFragment.
        switch (i) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) baseFragment;
                int i6 = ConversationFragment.DEFAULT_FLAGS;
                ConversationViewModel chatViewModel = conversationFragment.getChatViewModel();
                // The message kind is reset before status is published, so observers see the text
                // kind with the sent status.
                chatViewModel.messageKind.set(MessageKind.TEXT_MESSAGE);
                chatViewModel.messageStatus.h(MessageStatus.MESSAGE_SENT);
                return;
            case 1:
                Activity activity = ((VideoCallFragment) baseFragment).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 2:
                Activity activity2 = ((VideoCallGroupFragment) baseFragment).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            default:
                Activity activity3 = ((DietLOPDFragment) baseFragment).getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                return;
        }
    }

    @Override
    public void onOptionSelected(int i) {
        int i6 = this.id;
        Fragment baseFragment = this.target;
        // For id 0, option 0 shows the satisfaction dialog with true, option 1 with false, and
        // other options do nothing.
        switch (i6) {
            case 0:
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
            // Any id other than 0 assumes a WorkoutDetailsFragment.
            default:
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) baseFragment;
                DialogScheduler pagerAdapter = workoutDetailsFragment.pagerAdapter;
                if (pagerAdapter != null) {
                    pagerAdapter.showDelayed();
                }
                // The selected option is 0-based, but the handler receives a 1-based index, so
                // option 0 becomes 1.
                int nextIndex = i + 1;
                EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                int idWorkoutHeader = workoutDetailsFragment.getArgs().data.getIdWorkoutHeader();
                long idExerciseDetail = workoutDetailsFragment.getArgs().data.getIdExerciseDetail();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckExerciseHandler(idWorkoutHeader, nextIndex, idExerciseDetail, viewModel, null));
                return;
        }
    }

    @Override
    public void onAction() {
        int i = this.id;
        Fragment baseFragment = this.target;
        // Each id expects its own fragment type; default (13 and above) assumes a WorkoutFragment.
        switch (i) {
            case 0:
                ScheduledVideoCallFragment scheduledVideoCallFragment = (ScheduledVideoCallFragment) baseFragment;
                int i6 = ScheduledVideoCallFragment.DEFAULT_FLAGS;
                RoomSession scheduledViewModel = scheduledVideoCallFragment.getScheduledViewModel();
                String idService = scheduledVideoCallFragment.getSharedViewModel().data.getIdService();
                // Missing ids are sent as empty strings rather than null.
                if (idService == null) {
                    idService = "";
                }
                String idScheduleService = scheduledVideoCallFragment.getSharedViewModel().data.getIdScheduleService();
                String str = idScheduleService != null ? idScheduleService : "";
                BuildersKt.launch(ViewModelKt.getViewModelScope(scheduledViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookedTask(scheduledViewModel, idService, str, null));
                return;
            case 1:
                GenerateDietFragment generateDietFragment = (GenerateDietFragment) baseFragment;
                int i8 = GenerateDietFragment.DEFAULT_INDEX;
                generateDietFragment.submitDietRequest();
                return;
            case 2:
                ManualRegisterWeightFragment manualRegisterWeightFragment = (ManualRegisterWeightFragment) baseFragment;
                int i10 = ManualRegisterWeightFragment.NO_FLAG;
                manualRegisterWeightFragment.validateAndSave();
                return;
            case 3:
                InductionAssistantListFragment inductionAssistantListFragment = (InductionAssistantListFragment) baseFragment;
                int i11 = InductionAssistantListFragment.defaultCount;
                InductionAssistantViewModel viewModel2 = inductionAssistantListFragment.getListViewModel();
                LifecycleOwner owner = inductionAssistantListFragment.Q();
                ScreenActionHandler observer = new ScreenActionHandler(22, inductionAssistantListFragment);
                ObserverWrapper observer2 = new ObserverWrapper(1, observer);
                // The error observer is registered before the job starts, so errors from the job
                // are not missed.
                viewModel2.errorEvents.e(owner, observer2);
                InductionAssistantViewModel inductionAssistantViewModel = inductionAssistantListFragment.getListViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(inductionAssistantViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionResultJob(inductionAssistantViewModel, null));
                return;
            case 4:
                Fragment inductionBookingDetailFragment = (InductionBookingDetailFragment) baseFragment;
                // The analytics event is logged before navigating back.
                FirebaseAnalytics.getInstance(inductionBookingDetailFragment.requireContext()).a.c(null, "Evnt_Btn_ScheduleMeeting", null, false);
                ComponentActivity bookingActivity = inductionBookingDetailFragment.getActivity();
                if (bookingActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = bookingActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            case 5:
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) baseFragment;
                int i12 = CreateNewPasswordFragment.DEFAULT_INDEX;
                PasswordViewModel viewModel3 = createNewPasswordFragment.getViewModel();
                SettingsRepository settingsRepository = viewModel3.settingsRepository;
                boolean acceptedLOPD = settingsRepository.getUserInfo().getTerms().isAcceptedLOPD();
                MutableLiveData navigation = viewModel3.navigation;
                // The terms must be accepted, and biometric consent answered when it is active,
                // before any other route; otherwise the user goes to terms.
                if (acceptedLOPD && (!settingsRepository.getCenterInfo().getCenterSetting().isActiveBiometricLOPD()
                        || settingsRepository.getUserInfo().getTerms().isAnsweredBiometrics())) {
                    // 2FA setup takes priority over onboarding, which takes priority over home.
                    if (!settingsRepository.getUserConfig().isEnabledTOTP2FA() && viewModel3.twoFactorPolicy.isRequired()) {
                        navigation.postValue(NavigationTarget.CONFIG_2FA);
                    } else if (!settingsRepository.getUserConfig().isAnsweredOnBoarding() && settingsRepository.getUserConfig().isActiveOnBoarding()) {
                        navigation.postValue(NavigationTarget.INDUCTION);
                    } else {
                        navigation.postValue(NavigationTarget.HOME);
                    }
                } else {
                    navigation.postValue(NavigationTarget.TERMS_CONDITION);
                }
                return;
            case 6:
                ComponentActivity accessActivity = ((DataAccessSettingsFragment) baseFragment).getActivity();
                if (accessActivity != null) {
                    OnBackPressedDispatcher dispatcher = accessActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            case 7:
                Fragment dataDownloadSettingsFragment = (DataDownloadSettingsFragment) baseFragment;
                ComponentActivity downloadActivity = dataDownloadSettingsFragment.getActivity();
                if (downloadActivity != null) {
                    OnBackPressedDispatcher downloadDispatcher = downloadActivity.getOnBackPressedDispatcher();
                    if (downloadDispatcher != null) {
                        downloadDispatcher.onBackPressed();
                    }
                }
                // Back is dispatched first, then the activity is finished anyway.
                Activity H11 = dataDownloadSettingsFragment.getActivity();
                if (H11 != null) {
                    H11.finish();
                }
                return;
            case 8:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) baseFragment;
                ButtonTextBinding buttonTextBinding = deleteAccountSettingsFragment.binding;
                if (buttonTextBinding == null) {
                    // A null binding raises an error instead of continuing, since the view is
                    // gone.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is VISIBLE and 8 is GONE: the loading frame is shown and the content hidden
                // while logout runs.
                buttonTextBinding.frame.setVisibility(0);
                ButtonTextBinding buttonTextBinding2 = deleteAccountSettingsFragment.binding;
                if (buttonTextBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonTextBinding2.linearContainer.setVisibility(8);
                DeleteAccountViewModel viewModel = deleteAccountSettingsFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutSuspend(viewModel, null));
                return;
            case 9:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) baseFragment;
                // Dialogs are disabled before going back so none pops up during exit.
                registerActivityLogsInCalendarDetailsFragment.canShowDialog.set(false);
                ComponentActivity H12 = registerActivityLogsInCalendarDetailsFragment.getActivity();
                if (H12 != null) {
                    OnBackPressedDispatcher calendarDispatcher = H12.getOnBackPressedDispatcher();
                    if (calendarDispatcher != null) {
                        calendarDispatcher.onBackPressed();
                    }
                }
                return;
            case 10:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading frame is shown and the list hidden before the reload starts.
                buttonDualFrameRecyclerBaseBinding.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding2.recyclerView.setVisibility(8);
                obsaLinExerciseDetailsFragment.getViewModel().load(obsaLinExerciseDetailsFragment.getSharedViewModel().data.getId());
                return;
            case 11:
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding3 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading frame is shown and the list hidden before reloading by id.
                buttonDualFrameRecyclerBaseBinding3.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding4 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding4.recyclerView.setVisibility(8);
                obsaLinExerciseListFragment.getViewModel().load(obsaLinExerciseListFragment.getExerciseViewModel().data.getId());
                return;
            case 12:
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) baseFragment;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding5 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading frame is shown and the list hidden before reloading the session
                // list.
                buttonDualFrameRecyclerBaseBinding5.firstFrame.setVisibility(0);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding6 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonDualFrameRecyclerBaseBinding6.recyclerView.setVisibility(8);
                obsaLinSessionListFragment.getSessionViewModel().load(((ObsaLinSessionListFragmentArgs) obsaLinSessionListFragment.sessionViewModelProvider.getValue()).idWorkoutHeader);
                return;
            default:
                Activity H10 = ((WorkoutFragment) baseFragment).getActivity();
                if (H10 != null) {
                    H10.finish();
                }
                return;
        }
    }
}
