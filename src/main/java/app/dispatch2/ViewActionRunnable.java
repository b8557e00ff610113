package app.dispatch2;

import app.bodyfat.ScreenComposables;

import app.chat.call.WorkoutFilterStateImpl;

import app.chat.room.RoomState;

import kotlin.Pair;

import app.databinding.BaseButtonProgressBinding;

import app.navigation.NavigationController;
import app.navigation.ViewModelDelegate;

import app.notification2.DialogScheduler;

import app.ui.binding.AbstractButtonRefreshBinding;
import app.ui.binding.AbstractRefreshListBinding;
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
import app.ui.binding.PlayerExerciseLayoutBinding;
import app.ui.binding.RecyclerBindingBase;
import app.ui.binding.TabFormBindingBase;

import app.ui.clicklisteners.MealsState;

import app.ui.list.ListScreen;
import app.ui.list.ListState;

import app.ui.workout.WorkoutResumeAdapter;

import app.workout4.ExerciseHeaderHolder;


import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.CoroutineContextAndroidKt;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one UI or service action on target, chosen by caseId; target must be of the type the
 * matching case casts to, or run() throws ClassCastException.
 */
public final class ViewActionRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ViewActionRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i2 = 0;
        switch (this.caseId) {
            case 1:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                int videoCallStability = VideoCallActivity.stability;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                NavigationController navController = null;
                ViewModelDelegate roomStateDelegate = videoCallActivity.roomStateDelegate;
                // Both route arguments are read from the room state at the moment this runs, so
                // later state changes do not reach the opened call screen.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("roomToken", ((RoomState) roomStateDelegate.getValue()).roomToken), new Pair("roomId", ((RoomState) roomStateDelegate.getValue()).roomId)});
                // useVidyo picks the call screen; both screens get the same token and room id.
                if (((RoomState) roomStateDelegate.getValue()).useVidyo) {
                    NavigationController navController2 = videoCallActivity.navController;
                    if (navController2 != null) {
                        navController = navController2;
                    } else {
                        // An unset navController throws instead of silently skipping navigation.
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    navController.navigate(R.id.vidyoCallFragment, bundle);
                    return;
                }
                NavigationController navController3 = videoCallActivity.navController;
                if (navController3 != null) {
                    navController = navController3;
                } else {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                navController.navigate(R.id.twilioCallFragment, bundle);
                return;
            case 2:
                WorkoutFilterStateImpl workoutFilterStateImpl = (WorkoutFilterStateImpl) this.target;
                Intrinsics.checkNotNullParameter(workoutFilterStateImpl, "this$0");
                workoutFilterStateImpl.refresh();
                return;
            case 3:
                DialogScheduler dialogScheduler = (DialogScheduler) this.target;
                Intrinsics.checkNotNullParameter(dialogScheduler, "this$0");
                dialogScheduler.dismissDialog();
                return;
            case 4:
                PlayerExerciseComponent playerExerciseComponent = (PlayerExerciseComponent) this.target;
                int playerStability = PlayerExerciseComponent.stability;
                Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
                // A NullPointerException from stopping the player is swallowed, so stopping a
                // player that is already gone is a no-op.
                try {
                    playerExerciseComponent.playerView.getPlayer().stop();
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            case 5:
                ShopProductFragment shopProductFragment = (ShopProductFragment) this.target;
                int shopStability = ShopProductFragment.stability;
                Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                BaseButtonProgressBinding baseButtonProgressBinding = shopProductFragment.binding;
                if (baseButtonProgressBinding != null) {
                    View view = baseButtonProgressBinding.layout;
                    // A missing layout view is skipped quietly, while a missing binding throws
                    // below.
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 6:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) this.target;
                int calendarStability = MealsState.stability;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // The binding is re-read before the second change and each read throws if unset,
                // so both views change or the method fails at the first.
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                if (playerExerciseLayoutBinding != null) {
                    playerExerciseLayoutBinding.secondImage.setVisibility(8);
                    PlayerExerciseLayoutBinding playerExerciseLayoutBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (playerExerciseLayoutBinding2 != null) {
                        playerExerciseLayoutBinding2.progressBar.setVisibility(0);
                        return;
                    }
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 7:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) this.target;
                int detailsStability = ObsaLinExerciseDetailsFragment.stability;
                Intrinsics.checkNotNullParameter(obsaLinExerciseDetailsFragment, "this$0");
                // Shows the list and hides the first frame; cases 7 to 9 do the same on three
                // different fragments.
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding != null) {
                    buttonDualFrameRecyclerBaseBinding.recyclerView.setVisibility(0);
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinExerciseDetailsFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding2 != null) {
                        buttonDualFrameRecyclerBaseBinding2.firstFrame.setVisibility(8);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 8:
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) this.target;
                int exerciseListStability = ObsaLinExerciseListFragment.stability;
                Intrinsics.checkNotNullParameter(obsaLinExerciseListFragment, "this$0");
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding3 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding3 != null) {
                    buttonDualFrameRecyclerBaseBinding3.recyclerView.setVisibility(0);
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding4 = obsaLinExerciseListFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding4 != null) {
                        buttonDualFrameRecyclerBaseBinding4.firstFrame.setVisibility(8);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 9:
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) this.target;
                int sessionListStability = ObsaLinSessionListFragment.stability;
                Intrinsics.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding5 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding5 != null) {
                    buttonDualFrameRecyclerBaseBinding5.recyclerView.setVisibility(0);
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding6 = obsaLinSessionListFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding6 != null) {
                        buttonDualFrameRecyclerBaseBinding6.firstFrame.setVisibility(8);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 10:
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.target;
                int sessionsStability = SessionsTrainingFragment.stability;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                AbstractRefreshListBinding abstractRefreshListBinding = sessionsTrainingFragment.binding;
                if (abstractRefreshListBinding != null) {
                    // Without an adapter this scrolls to position 0.
                    WorkoutResumeAdapter workoutResumeAdapter = sessionsTrainingFragment.adapter;
                    if (workoutResumeAdapter != null) {
                        // firstUnfinishedPosition is passed to d0 as is, with no range check.
                        i2 = workoutResumeAdapter.firstUnfinishedPosition;
                    }
                    abstractRefreshListBinding.recyclerView.scrollToPosition(i2);
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 11:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                int workoutStability = WorkoutFragment.stability;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                // Any exception here, including an unset binding, is swallowed, so the scroll is
                // simply skipped.
                try {
                    ArrayList<Exercise> arrayList = workoutFragment.getViewModel().exercises;
                    int size = arrayList.size();
                    int i5 = 0;
                    // first exercise that is neither completed, validated nor cancelled, or -1
                    while (true) {
                        if (i5 >= size) {
                            i5 = -1;
                            break;
                        }
                        if (!arrayList.get(i5).isCompleted()) {
                            String dateValidation = ((Exercise) arrayList.get(i5)).getDateValidation();
                            if (dateValidation == null || dateValidation.length() == 0) {
                                String dateCancelation = ((Exercise) arrayList.get(i5)).getDateCancelation();
                                if (dateCancelation == null || dateCancelation.length() == 0) {
                                    break;
                                }
                            }
                        }
                        i5++;
                    }
                    AbstractButtonRefreshBinding abstractButtonRefreshBinding = workoutFragment.binding;
                    if (abstractButtonRefreshBinding != null) {
                        // Scrolls one past the first open exercise, for example index 2 gives
                        // position 3; with none open it scrolls to 0.
                        abstractButtonRefreshBinding.recyclerView.scrollToPosition(i5 != -1 ? i5 + 1 : i2);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } catch (Exception unused2) {
                    return;
                }
            case 12:
                ListScreen listScreen = (ListScreen) this.target;
                int i7 = ListScreen.stability;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                // Any exception, including the one thrown for an unset binding, is swallowed and
                // the scroll is skipped.
                try {
                    RecyclerBindingBase recyclerBindingBase = listScreen.binding;
                    if (recyclerBindingBase != null) {
                        RecyclerView recyclerView = recyclerBindingBase.list;
                        ListState listState = listScreen.listState;
                        if (listState != null) {
                            // One position per five items, minus one: 12 items give 12 / 5 - 1 =
                            // 1; fewer than five items give -1, which falls back to 0.
                            int i8 = listState.itemCount / 5 - 1;
                            if (i8 >= 0) {
                                i2 = i8;
                            }
                        }
                        recyclerView.scrollToPosition(i2);

                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } catch (Exception unused3) {
                }
                return;
            case 13:
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) this.target;
                int holderStability = ExerciseHeaderHolder.stability;
                Intrinsics.checkNotNullParameter(exerciseHeaderHolder, "this$0");
                TabFormBindingBase tabFormBindingBase = exerciseHeaderHolder.binding;
                // binding is used without a null check here, unlike the fragment cases.
                tabFormBindingBase.rightIcon.setVisibility(8);
                tabFormBindingBase.progress.setVisibility(0);
                return;
            case 14:
                MediaUploadListenerForwarder.b((MediaUploadListenerForwarder) this.target);
                return;
            default:
                // Any other caseId treats target as a Runnable and hands it to
                // CoroutineContextAndroidKt.b.
                CoroutineContextAndroidKt.b((Runnable) this.target);
                return;
        }
    }
}
