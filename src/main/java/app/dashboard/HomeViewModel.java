/*
 * Decides which single prompt or content the home tab shows, and publishes each decision as a
 * TabDiaryState on uiState, which the UI reads through the read-only uiStateFlow. The first call
 * to initialize launches poll loading; later calls run a chain instead: checkFacialRecognition,
 * then checkRewardsAndProfile, which ends by launching an ads coroutine or showing the customized
 * home content. Each prompt in that chain is guarded by an AtomicBoolean that starts true and is
 * cleared when the prompt is shown, and nothing in this class sets it back. Pending polls live in
 * the polls list, and the first element is the one shown.
 */
package app.dashboard;

import app.api2.AdsRepository;
import app.api2.CenterRepository;
import app.api2.DietRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.BindingAdapters;
import app.notification2.NotificationAction;
import app.prefs.FaceRecognitionPrefs;
import app.prefs.InductionAssistantPrefs;
import app.prefs.SettingsPreferences;
import app.repository2.WorkoutResumeLoader;
import coroutine.FaceRecognitionRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import polls.repository.PollsRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.HomeCustomization;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    public final AdsRepository adsRepository;
    public final AtomicBoolean facialChecked;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final DietRepository dietRepository;
    public final LoginRepository loginRepository;
    public final ArrayList polls;
    public final AtomicBoolean pollsLoaded;
    public final AtomicBoolean profileChecked;
    public final AtomicBoolean rewardsChecked;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    public final WorkoutResumeLoader workoutResumeRepository;
    public final PollsRepository pollsRepository;
    public final CenterRepository centersRepository;

    public final void checkFacialRecognition() {
        SettingsRepository settingsRepository = this.settingsRepository;
        // The facial prompt applies only when the center has facial recognition active and the
        // member has no facial recognition URL yet.
        if (settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveFacialRecognition() && settingsRepository.getPersonalData().getUrlFacialRecognition() == null) {
            FaceRecognitionPrefs faceRecognitionPrefs = this.faceRecognitionRepository.prefs;
            String str = faceRecognitionPrefs.faceStateKey;
            // -1 is the default for a missing value; only a stored state of 2 skips the prompt.
            int faceState = faceRecognitionPrefs.preferences.getInt(str, -1);
            NotificationAction configNow = NotificationAction.CONFIG_NOW;
            if (faceState != 2) {
                AtomicBoolean atomicBoolean = this.facialChecked;
                if (atomicBoolean.get()) {
                    // The flag is cleared before publishing, and the early return leaves the
                    // rewards and profile checks for a later call.
                    atomicBoolean.set(false);
                    this.uiState.setValue(new TabDiaryState(true, null, false, true, false, null, null, 1014));
                    return;
                }
            }
        }
        // Reached when facial recognition does not apply, the stored state is 2, or the prompt was
        // already shown.
        checkRewardsAndProfile();
    }

    public final boolean isOnBoardingPending() {
        SettingsRepository settingsRepository = this.settingsRepository;
        // True only when onboarding is both active and marked answered; the result also needs the
        // assistant-complete flag to be unset, which defaults to false.
        boolean onBoardingAnswered = settingsRepository.getMemberPermission().isActiveOnBoarding() && settingsRepository.getMemberPermission().isAnsweredOnBoarding();
        InductionAssistantPrefs inductionAssistantPrefs = settingsRepository.inductionAssistantPrefs;
        return onBoardingAnswered && !inductionAssistantPrefs.preferences.getBoolean(inductionAssistantPrefs.completeAssistantKey, false);
    }

    public final boolean isTutorialPending() {
        SettingsRepository settingsRepository = this.settingsRepository;
        // True when the tutorial is done or not active, so the rewards prompt in
        // checkRewardsAndProfile, which needs false here, shows only for an active tutorial that
        // is not done.
        return settingsRepository.getRewardsSetting().isTutorialDone() || !settingsRepository.getRewardsSetting().isActiveTutorial();
    }

    public final void loadPolls() {
        // Publishes a loading state first, then loads in the background on the view model scope.
        this.uiState.setValue(new TabDiaryState(true, null, false, false, false, null, null, 1022));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDeviceContinuation(this, null));
    }

    public final void refreshPolls() {
        try {
            // A non-empty list re-shows the first cached poll; an empty one triggers a fresh load.
            if (this.polls.size() > 0) {
                showPollsState();
            } else {
                loadPolls();
            }
        } catch (Exception unused) {
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, getHomeTabCustomization(), 511));
        }
    }

    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        try {
            ArrayList arrayList = this.polls;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PollDataItem pollDataItem = (PollDataItem) it.next();
                // Only the first poll with a matching id is removed, and the break leaves the loop
                // right after the removal, so the iterator is not advanced over a list changed
                // under it. An id with no match leaves the list as it is, but the state is still
                // re-published.
                if (Intrinsics.areEqual(pollDataItem.getIdPoll(), idPoll)) {
                    arrayList.remove(pollDataItem);
                    break;
                }
            }
            showPollsState();
        } catch (Exception unused) {
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, getHomeTabCustomization(), 511));
        }
    }

    public final void checkRewardsAndProfile() {
        SettingsRepository settingsRepository = this.settingsRepository;
        // The rewards prompt needs rewards enabled for members and isTutorialPending false.
        if (settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveRewardForMembers() && !isTutorialPending()) {
            AtomicBoolean atomicBoolean = this.rewardsChecked;
            if (atomicBoolean.get()) {
                atomicBoolean.set(false);
                this.uiState.setValue(new TabDiaryState(true, null, true, false, false, null, null, 1018));
                return;
            }
        }
        // The profile prompt needs a visible public profile at the center, no profile set up yet,
        // and an age of at least 16 from the birthdate read in the yyyy-MM-dd pattern.
        if (settingsRepository.getCenterSettingAndPermission().getCenterPermission().isVisiblePublicProfile() && !settingsRepository.getMemberPreferences().isSetupPublicProfile() && BindingAdapters.getAge(settingsRepository.getPersonalData().getBirthdate(), "yyyy-MM-dd") >= 16) {
            AtomicBoolean atomicBoolean2 = this.profileChecked;
            if (atomicBoolean2.get()) {
                atomicBoolean2.set(false);
                this.uiState.setValue(new TabDiaryState(true, null, false, false, true, null, null, 1006));
                return;
            }
        }
        SettingsPreferences settingsPreferences = settingsRepository.settingsPreferences;
        // The setting defaults to false when absent; when it is on, ads load in a coroutine,
        // otherwise the final state shows the home customization.
        if (settingsPreferences.preferences.getBoolean(settingsPreferences.enabledKey, false)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsContinuation(this, null));
        } else {
            this.uiState.setValue(new TabDiaryState(false, null, false, false, false, null, getHomeTabCustomization(), 511));
        }
    }

    public final HomeTabCustomization getHomeTabCustomization() {
        HomeTabCustomization homeTabCustomization = null;
        CustomAppDto customAppDto = this.settingsRepository.customAppRepository.getCustomApp();
        // A missing custom app and a missing start section both lead to the fallback below.
        HomeCustomization start = customAppDto == null ? null : customAppDto.getStart();
        if (start != null) {
            homeTabCustomization = HomeCustomWrapperKt.toHomeTabCustomization(start);
        }
        // The fallback is a fixed default, so callers never receive null.
        return homeTabCustomization == null ? new HomeTabCustomization(null, null, -1, kotlin.collections.CollectionsKt.emptyList()) : homeTabCustomization;
    }

    public final void initialize() {
        // The first call launches poll loading; every later call goes straight to the prompt
        // chain.
        if (!this.pollsLoaded.get()) {
            this.pollsLoaded.set(true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPollsCoroutine(this, null));
        } else {
            checkFacialRecognition();
        }
    }

    public final void showPollsState() {
        // The loading state is replaced at once, and a StateFlow keeps only its latest value, so a
        // collector may see just the second state: the first poll when there is one, otherwise the
        // home customization.
        this.uiState.setValue(new TabDiaryState(true, null, false, false, false, null, null, 1022));
        this.uiState.setValue(this.polls.size() > 0 ? new TabDiaryState(true, null, false, false, false, (PollDataItem) this.polls.get(0), null, 990) : new TabDiaryState(false, null, false, false, false, null, getHomeTabCustomization(), 511));
    }

    public HomeViewModel(SettingsRepository settingsRepository, CenterRepository centersRepository, PollsRepository pollsRepository, AdsRepository adsRepository, LoginRepository loginRepository, DietRepository dietRepository, WorkoutResumeLoader workoutResumeLoader, FaceRecognitionRepository faceRecognitionRepository, DeviceIdentityProvider deviceIdentityProvider) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(workoutResumeLoader, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(deviceIdentityProvider, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.pollsRepository = pollsRepository;
        this.adsRepository = adsRepository;
        this.loginRepository = loginRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeLoader;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = deviceIdentityProvider;
        // The state the UI sees before initialize runs.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new TabDiaryState(false, null, false, false, false, null, null, 1022));
        this.uiState = stateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        // The three prompt flags start true so each prompt can be shown, and pollsLoaded starts
        // false so the first initialize loads polls.
        this.rewardsChecked = new AtomicBoolean(true);
        this.profileChecked = new AtomicBoolean(true);
        this.pollsLoaded = new AtomicBoolean(false);
        this.facialChecked = new AtomicBoolean(true);
        this.polls = new ArrayList();
    }
}
