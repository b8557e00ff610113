/*
 * Reacts to the diary fragment's observed values, one kind per data stream. It ends a
 * pull-to-refresh and broadcasts whether a notification is pending, shows an ad dialog, opens the
 * poll dialog that fits a poll's type, and shows an error dialog when a poll result is false. Most
 * branches set the loading layout's visibility and then show a dialog or call setupControllers, so
 * the fragment's binding must already be set. Dialogs receive DiaryPollCallbacks whose kinds
 * decide what their actions do, and the ad dialog receives the fragment's DiaryNavigator as
 * presenter. The facial recognition check follows a refresh, except the one that starts the
 * filtered-ads load, and follows a null ad.
 */
package app.poll;

import app.binding.ThreeViewBinding;

import app.home.domain.AdsViewModel;
import app.home.domain.DashboardViewModel;
import app.home.domain.LoadFilteredAdsCoroutine;

import app.api2.CenterRepository;

import app.notification2.BindingAdapters;

import app.poll2.PollResultFragment;
import app.poll2.PollResultFragment2;

import app.result2.AdDialogFragment;
import app.result2.ResultDialogFragment;

import kotlin.Unit;


import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.PollType;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diary.R;
import com.zalnerix.diary.ui.MainDiaryFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiaryResultObserver implements Observer {

    // Selects which observed value this instance handles.
    public final int kind;

    /**
     * Fragment whose binding, view models and child fragment manager every branch uses.
     */
    public final MainDiaryFragment fragment;

    public DiaryResultObserver(MainDiaryFragment mainDiaryFragment, int i) {
        this.kind = i;
        this.fragment = mainDiaryFragment;
    }

    /**
     * obj must match the kind's stream: kinds 0, 3, 4, 5 and any kind above 5 treat it as a
     * Boolean and throw on null, kind 1 expects AdsData and kind 2 PollDataItem, and both of those
     * may be null. Example: attaching kind 3 to a stream that emits null throws
     * NullPointerException on unboxing.
     */
    @Override
    public final void onChanged(Object obj) {
        // unit starts non-null and is cleared only by the null branches of kinds 1 and 2, which is
        // how those branches choose their fallback.
        Unit unit = Unit.INSTANCE;
        final MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding = mainDiaryFragment.binding;
                if (threeViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) threeViewBinding.swipeRefreshLayout).setRefreshing(false);
                Context requireContext = mainDiaryFragment.requireContext();
                Intent intent = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                DashboardViewModel diaryViewModel = mainDiaryFragment.getDiaryViewModel();
                Context context = mainDiaryFragment.requireContext();
                boolean thereNotifications;
                try {
                    // The whole getter chain sits inside the try, so a null at any step of the
                    // user data or its notifications object lands in the catch.
                    thereNotifications = diaryViewModel.settingsRepository.getUserData().getNotifications().getHasPushNotificationPending();
                } catch (NullPointerException e) {
                    // Missing settings are reported with the center details and treated as no pending notification.
                    Pair[] pairs = new Pair[3];
                    // The first context pair is read from a string resource referenced by its raw
                    // numeric id rather than an R constant.
                    String tgCustomId = context.getString(2131952130);
                    pairs[0] = new Pair("idTgCustom", tgCustomId);
                    CenterRepository centerRepository = diaryViewModel.centersRepository;
                    String centerId = centerRepository.getCenterId();
                    pairs[1] = new Pair("idCenter", centerId);
                    String centerName = centerRepository.getCenterName();
                    pairs[2] = new Pair("centerName", centerName);
                    BindingAdapters.logException(e, MapsKt.mapOf(pairs));
                    thereNotifications = false;
                }
                // The extra carries the pending flag, or false after a caught failure, and the
                // broadcast is sent on every refresh before the ads step.
                intent.putExtra("THERE_NOTIFICATIONS", thereNotifications);
                requireContext.sendBroadcast(intent);
                // isViewActive separates the first refresh from later ones: while it is false,
                // filtered ads are loaded in the ads view model's scope, the flag is set, and the
                // method returns without the facial recognition check; once it is true, each later
                // value goes straight to that check.
                AtomicBoolean atomicBoolean = mainDiaryFragment.isViewActive;
                if (!atomicBoolean.get()) {
                    AdsViewModel adsViewModel = mainDiaryFragment.getTrainingViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFilteredAdsCoroutine(adsViewModel, null));
                    atomicBoolean.set(true);
                    return;
                }
                mainDiaryFragment.checkFacialRecognition();
                return;
            case 1:
                AdsData adsData = (AdsData) obj;
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                if (adsData != null) {
                    ThreeViewBinding threeViewBinding2 = mainDiaryFragment.binding;
                    if (threeViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) threeViewBinding2.loadingLayout).setVisibility(8);
                    // The fragment's DiaryNavigator becomes the ad dialog's presenter; a null
                    // navigator throws here before the dialog is created.
                    DiaryNavigator listener = mainDiaryFragment.messageReceiverCallback;
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    AdDialogFragment adDialogFragment = new AdDialogFragment();
                    adDialogFragment.presenter = listener;
                    adDialogFragment.ad = adsData;
                    adDialogFragment.show(mainDiaryFragment.getChildFragmentManager(), "CommercialDialog");
                } else {
                    // A null ad skips the dialog and, through the null unit, runs the facial
                    // recognition check.
                    unit = null;
                }
                if (unit == null) {
                    mainDiaryFragment.checkFacialRecognition();
                    return;
                }
                return;
            case 2:
                PollDataItem pollDataItem = (PollDataItem) obj;
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding3 = mainDiaryFragment.binding;
                if (threeViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding3.loadingLayout).setVisibility(8);
                if (pollDataItem != null) {
                    int typePoll = pollDataItem.getTypePoll();
                    // The type is compared with the PollType ids in this order, and a type
                    // matching none of them rebuilds the controllers instead of showing a dialog.
                    // Each dialog gets three new callbacks of one kind; kinds 0, 1 and 2 differ
                    // only in onAction, where 1 resends the last answer and 0 and 2 call
                    // setupControllers.
                    if (typePoll == PollType.CUSTOM_POLL.getId()) {
                        ResultPollData resultPollData = new ResultPollData(pollDataItem, new DiaryPollCallbacks(mainDiaryFragment, 2), new DiaryPollCallbacks(mainDiaryFragment, 2), new DiaryPollCallbacks(mainDiaryFragment, 2));
                        PollFragment pollFragment = new PollFragment();
                        pollFragment.pollData = resultPollData;
                        pollFragment.show(mainDiaryFragment.getChildFragmentManager(), "CUSTOM_POLL_FRAGMENT");
                    } else if (typePoll == PollType.TODAY_CLASS.getId() || typePoll == PollType.ATTENTION_RECEIVED.getId()) {
                        ResultPollData resultPollData2 = new ResultPollData(pollDataItem, new DiaryPollCallbacks(mainDiaryFragment, 0), new DiaryPollCallbacks(mainDiaryFragment, 0), new DiaryPollCallbacks(mainDiaryFragment, 0));
                        // Only this dialog receives the time zone settings, and only the
                        // our-center dialog below receives the center name as its label.
                        TimeZoneData timeZoneData = mainDiaryFragment.getDiaryViewModel().settingsRepository.getTimeZoneData();
                        PollResultFragment2 pollResultFragment2 = new PollResultFragment2();
                        pollResultFragment2.pollData = resultPollData2;
                        pollResultFragment2.timeZoneData = timeZoneData;
                        pollResultFragment2.show(mainDiaryFragment.getChildFragmentManager(), "TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL");
                    } else if (typePoll == PollType.OUR_CENTER.getId()) {
                        ResultPollData resultPollData3 = new ResultPollData(pollDataItem, new DiaryPollCallbacks(mainDiaryFragment, 1), new DiaryPollCallbacks(mainDiaryFragment, 1), new DiaryPollCallbacks(mainDiaryFragment, 1));
                        String centerName2 = mainDiaryFragment.getDiaryViewModel().centersRepository.getCenterName();
                        PollResultFragment pollResultFragment = new PollResultFragment();
                        pollResultFragment.resultPollData = resultPollData3;
                        pollResultFragment.pollLabel = centerName2;
                        pollResultFragment.show(mainDiaryFragment.getChildFragmentManager(), "OUR_CENTER");
                    } else {
                        // Unknown poll type: no dialog is shown, and unit stays set, so
                        // setupControllers is not called a second time.
                        mainDiaryFragment.setupControllers();
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    mainDiaryFragment.setupControllers();
                    return;
                }
                return;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding4 = mainDiaryFragment.binding;
                if (threeViewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding4.loadingLayout).setVisibility(8);
                // A true result only rebuilds the controllers; false builds an error dialog whose
                // close action uses kind 0 and whose first listener uses kind 1, so that listener
                // resends the last answer.
                if (booleanValue) {
                    mainDiaryFragment.setupControllers();
                    return;
                }
                ResultData resultData = new ResultData();
                resultData.setTitle(mainDiaryFragment.getString(R.string.poll_result_error_title_poll_my_center));
                resultData.setSubtitle(mainDiaryFragment.getString(R.string.error_poll_my_center));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setText1(mainDiaryFragment.getString(R.string.cancelar_en_mayusculas));
                resultData.setText2(mainDiaryFragment.getString(R.string.enviar_en_mayusculas));
                resultData.setTextButton1(mainDiaryFragment.getString(R.string.go_dashboard));
                resultData.setLevel(LevelResultScreen.ERROR);
                resultData.setCloseAction(new DiaryPollCallbacks(mainDiaryFragment, 0));
                resultData.setListener1(new DiaryPollCallbacks(mainDiaryFragment, 1));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                resultDialogFragment.show(mainDiaryFragment.getChildFragmentManager(), "");
                return;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding5 = mainDiaryFragment.binding;
                if (threeViewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding5.loadingLayout).setVisibility(8);
                // Same error dialog as the previous kind, except that close uses kind 4 and the
                // first listener uses kind 5, which reloads the poll whose id the poll view model
                // holds.
                if (booleanValue2) {
                    mainDiaryFragment.setupControllers();
                    return;
                }
                ResultData resultData2 = new ResultData();
                resultData2.setTitle(mainDiaryFragment.getString(R.string.poll_result_error_title_poll_my_center));
                resultData2.setSubtitle(mainDiaryFragment.getString(R.string.error_poll_my_center));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setText1(mainDiaryFragment.getString(R.string.cancelar_en_mayusculas));
                resultData2.setText2(mainDiaryFragment.getString(R.string.enviar_en_mayusculas));
                resultData2.setTextButton1(mainDiaryFragment.getString(R.string.go_dashboard));
                resultData2.setLevel(LevelResultScreen.ERROR);
                resultData2.setCloseAction(new DiaryPollCallbacks(mainDiaryFragment, 4));
                resultData2.setListener1(new DiaryPollCallbacks(mainDiaryFragment, 5));
                ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                resultDialogFragment2.resultData = resultData2;
                resultDialogFragment2.show(mainDiaryFragment.getChildFragmentManager(), "");
                return;
            case 5:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding6 = mainDiaryFragment.binding;
                if (threeViewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding6.loadingLayout).setVisibility(8);
                // Same again, with close kind 2 and listener kind 3, which launches the save-flag
                // job with false.
                if (booleanValue3) {
                    mainDiaryFragment.setupControllers();
                    return;
                }
                ResultData resultData3 = new ResultData();
                resultData3.setTitle(mainDiaryFragment.getString(R.string.poll_result_error_title_poll_my_center));
                resultData3.setSubtitle(mainDiaryFragment.getString(R.string.error_poll_my_center));
                resultData3.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData3.setText1(mainDiaryFragment.getString(R.string.cancelar_en_mayusculas));
                resultData3.setText2(mainDiaryFragment.getString(R.string.enviar_en_mayusculas));
                resultData3.setTextButton1(mainDiaryFragment.getString(R.string.go_dashboard));
                resultData3.setLevel(LevelResultScreen.ERROR);
                resultData3.setCloseAction(new DiaryPollCallbacks(mainDiaryFragment, 2));
                resultData3.setListener1(new DiaryPollCallbacks(mainDiaryFragment, 3));
                ResultDialogFragment resultDialogFragment3 = new ResultDialogFragment();
                resultDialogFragment3.resultData = resultData3;
                resultDialogFragment3.show(mainDiaryFragment.getChildFragmentManager(), "");
                return;
            default:
                ((Boolean) obj).getClass();
                Intrinsics.checkNotNullParameter(mainDiaryFragment, "this$0");
                ThreeViewBinding threeViewBinding7 = mainDiaryFragment.binding;
                if (threeViewBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding7.loadingLayout).setVisibility(8);
                // The Boolean is only null-checked; every non-null value rebuilds the controllers.
                mainDiaryFragment.setupControllers();
                return;
        }
    }
}
