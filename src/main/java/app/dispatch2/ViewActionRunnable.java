/*
 * Bundles many small UI follow-up actions into one Runnable: caseId picks the action and target is
 * cast to the type that action needs, so a wrong pairing fails with ClassCastException only when
 * run() executes. Each case from 2 to 13 rejects a null target first; most then show, hide or
 * scroll views through the target's binding and end in an exception if that binding is null. Cases
 * 4 and 11 swallow failures, case 14 hands target to MediaUploadListenerForwarder.b, and any id
 * without its own case treats target as a Runnable for CoroutineContextAndroidKt.b.
 */
package app.dispatch2;

import app.bodyfat.ScreenComposables;

//region needs app/ui/adapters/ParticipantsAdapter.java
import app.ui.adapters.ParticipantsAdapter;
//endregion



//region needs app/databinding/BaseButtonProgressBinding.java
import app.databinding.BaseButtonProgressBinding;
//endregion


import app.notification2.DialogScheduler;

//region needs app/ui/binding/AbstractButtonRefreshBinding.java
import app.ui.binding.AbstractButtonRefreshBinding;
//endregion
//region needs app/ui/binding/AbstractRefreshListBinding.java
import app.ui.binding.AbstractRefreshListBinding;
//endregion
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
//region needs app/ui/binding/PlayerExerciseLayoutBinding.java
import app.ui.binding.PlayerExerciseLayoutBinding;
//endregion
import app.ui.binding.TabFormBindingBase;



//region needs app/ui/workout/WorkoutResumeAdapter.java
import app.ui.workout.WorkoutResumeAdapter;
//endregion

import app.workout4.ExerciseHeaderHolder;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
//region needs com/zalnerix/shop/ui/fragments/ShopProductFragment.kt
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
//endregion
//region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
//endregion
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
//region needs com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
//endregion
import com.twilio.conversations.internal.MediaUploadListenerForwarder;
import com.twilio.util.CoroutineContextAndroidKt;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    /**
     * Fixed per instance; selects the single branch run() takes.
     */
    public final int caseId;
    /**
     * Typed Object; its real type depends on caseId.
     */
    public final Object target;

    /**
     * Nothing checks that i matches the type of obj; a mismatch only shows when run() casts
     * target.
     */
    public ViewActionRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // i2 stays 0 and is the fallback scroll position in cases 10 and 11.
        int i2 = 0;
        switch (this.caseId) {
            //region needs app/ui/adapters/ParticipantsAdapter.java
            case 2:
                ParticipantsAdapter workoutFilterStateImpl = (ParticipantsAdapter) this.target;
                // Throws NullPointerException naming this$0 when target is null; the same guard
                // opens every case from 2 to 13.
                Intrinsics.checkNotNullParameter(workoutFilterStateImpl, "this$0");
                // Rebinds every visible row, since no changed range is given.
                workoutFilterStateImpl.notifyDataSetChanged();
                return;
            //endregion
            case 3:
                DialogScheduler dialogScheduler = (DialogScheduler) this.target;
                Intrinsics.checkNotNullParameter(dialogScheduler, "this$0");
                dialogScheduler.dismissDialog();
                return;
            case 4:
                PlayerExerciseComponent playerExerciseComponent = (PlayerExerciseComponent) this.target;
                Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
                try {
                    // If playerView or its player is null, the NullPointerException is caught and
                    // the stop is silently skipped; other exceptions still propagate.
                    playerExerciseComponent.playerView.getPlayer().stop();
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            //region needs com/zalnerix/shop/ui/fragments/ShopProductFragment.kt app/databinding/BaseButtonProgressBinding.java
            case 5:
                // Case 5 hides the product fragment's layout view.
                ShopProductFragment shopProductFragment = (ShopProductFragment) this.target;
                int shopStability = ShopProductFragment.stability;
                Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                BaseButtonProgressBinding baseButtonProgressBinding = shopProductFragment.binding;
                // A null binding is fatal, but a binding whose layout is null just returns without
                // hiding anything.
                if (baseButtonProgressBinding != null) {
                    View view = baseButtonProgressBinding.layout;
                    if (view != null) {
                        // 8 is View.GONE, so the layout also stops taking space; 0 in other cases
                        // is View.VISIBLE.
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                // If throwUninitialized returns, throw null still ends the case with a
                // NullPointerException, so no path continues with a null binding.
                ScreenComposables.throwUninitialized("binding");
                throw null;
            //endregion
            //region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt app/ui/binding/PlayerExerciseLayoutBinding.java
            case 6:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                if (playerExerciseLayoutBinding != null) {
                    playerExerciseLayoutBinding.secondImage.setVisibility(8);
                    // binding is read again rather than reused, so each step has its own null
                    // check, and progressBar becomes visible only after secondImage is hidden.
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
            //endregion
            case 7:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(obsaLinExerciseDetailsFragment, "this$0");
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding != null) {
                    // Shows the list before hiding firstFrame; cases 8 and 9 repeat this on their
                    // own fragments' bindings.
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
                // Same show-list, hide-frame steps as case 7, applied to an
                // ObsaLinExerciseListFragment.
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) this.target;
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
                // Again the case 7 steps, here on an ObsaLinSessionListFragment's binding.
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) this.target;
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
            //region needs com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt app/ui/binding/AbstractRefreshListBinding.java app/ui/workout/WorkoutResumeAdapter.java
            case 10:
                // Case 10 only needs the binding; a missing adapter is tolerated and just means
                // scrolling to position 0.
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.target;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                AbstractRefreshListBinding abstractRefreshListBinding = sessionsTrainingFragment.binding;
                if (abstractRefreshListBinding != null) {
                    WorkoutResumeAdapter workoutResumeAdapter = sessionsTrainingFragment.adapter;
                    if (workoutResumeAdapter != null) {
                        i2 = workoutResumeAdapter.firstUnfinishedPosition;
                    }
                    // Example: firstUnfinishedPosition 4 brings item 4 into view; scrollToPosition
                    // jumps there without animating.
                    abstractRefreshListBinding.recyclerView.scrollToPosition(i2);
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt app/ui/binding/AbstractButtonRefreshBinding.java
            case 11:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                try {
                    // A null binding, or an exception from getViewModel or the exercise list, ends
                    // in an exception that the catch below swallows, so the scroll is just
                    // dropped.
                    ArrayList<Exercise> arrayList = workoutFragment.getViewModel().exercises;
                    // size is taken once before the loop; the list is not re-read during the
                    // search.
                    int size = arrayList.size();
                    int i5 = 0;
                    // first exercise that is neither completed, validated nor cancelled, or -1
                    while (true) {
                        if (i5 >= size) {
                            i5 = -1;
                            break;
                        }
                        // isCompleted() is tested first, so the date fields are only read for
                        // exercises not marked completed.
                        if (!arrayList.get(i5).isCompleted()) {
                            String dateValidation = ((Exercise) arrayList.get(i5)).getDateValidation();
                            // Null and empty dates both count as absent, so an exercise with an
                            // empty validation date still qualifies.
                            if (dateValidation == null || dateValidation.length() == 0) {
                                String dateCancelation = ((Exercise) arrayList.get(i5)).getDateCancelation();
                                if (dateCancelation == null || dateCancelation.length() == 0) {
                                    // break keeps i5 at the matching index; the first qualifying
                                    // exercise wins and later ones are never checked.
                                    break;
                                }
                            }
                        }
                        i5++;
                    }
                    AbstractButtonRefreshBinding abstractButtonRefreshBinding = workoutFragment.binding;
                    if (abstractButtonRefreshBinding != null) {
                        // Example: with exercises [completed, completed, open], i5 is 2 and the
                        // list scrolls to 3, one past the exercise index; when none is open it
                        // scrolls to 0.
                        abstractButtonRefreshBinding.recyclerView.scrollToPosition(i5 != -1 ? i5 + 1 : i2);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } catch (Exception unused2) {
                    return;
                }
            //endregion
            case 13:
                // Case 13 works on a view holder rather than a fragment, so it has no
                // throwUninitialized path.
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) this.target;
                Intrinsics.checkNotNullParameter(exerciseHeaderHolder, "this$0");
                TabFormBindingBase tabFormBindingBase = exerciseHeaderHolder.binding;
                // binding is used directly here, with no null branch; rightIcon is hidden before
                // progress is shown.
                tabFormBindingBase.rightIcon.setVisibility(8);
                tabFormBindingBase.progress.setVisibility(0);
                return;
            case 14:
                // A target of another type fails the cast with ClassCastException; a null one
                // passes it and reaches b unchecked.
                MediaUploadListenerForwarder.b((MediaUploadListenerForwarder) this.target);
                return;
            default:
                // Ids 0, 1, 12 and any other unlisted value land here, so target must be a
                // Runnable for them.
                CoroutineContextAndroidKt.b((Runnable) this.target);
                return;
        }
    }
}
