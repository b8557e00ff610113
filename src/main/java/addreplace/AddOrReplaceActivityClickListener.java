/*
 * Handles clicks on the add-or-replace activity detail screen, with one class serving two buttons
 * picked by the type given at construction. Type 0 asks the host activity's back dispatcher to go
 * back. Any other type hides the add-or-replace button with a slide-down animation and shows
 * frameLayout. It then launches AddActivityExerciseJob or UpdateExerciseAction in the view model's
 * scope, depending on the fragment's action argument. The binding, item data, view model and edit
 * serie are all read from the fragment at click time, so the fragment's view must still be bound
 * when a confirm click arrives.
 */
package addreplace;

import android.view.View;
import android.view.animation.AnimationUtils;


import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.ui.binding.PlayerExerciseLayoutBinding;
import app.bodyfat.ScreenComposables;
import app.training.addreplace.AddActivityExerciseJob;
import app.training.addreplace.AddOrReplaceViewModel;
import app.training.addreplace.UpdateExerciseAction;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddOrReplaceActivityClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The fragment each click reads its binding, arguments and view model from, held for the
     * listener's whole life.
     */
    public final AddOrReplaceActivityDetailFragment fragment;

    public AddOrReplaceActivityClickListener(AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment, int i) {
        this.type = i;
        this.fragment = addOrReplaceActivityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back, any other type confirms the add or replace
        switch (this.type) {
            case 0: {
                int i = AddOrReplaceActivityDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activityContext = this.fragment.getHostActivity();
                // A null host activity or dispatcher makes the back click do nothing rather than
                // fail.
                if (activityContext != null) {
                    OnBackPressedDispatcher dispatcher = activityContext.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                break;
            }
            default: {
                int i = AddOrReplaceActivityDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding = this.fragment.binding;
                // Each read of binding is checked again; a null binding throws from
                // throwUninitialized, so nothing is hidden or launched.
                if (playerExerciseLayoutBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                View view2 = playerExerciseLayoutBinding.layoutButtonAddOrReplace;
                Intrinsics.checkNotNullExpressionValue(view2, "layoutButtonAddOrReplace");
                // The slide-out animation starts before the view is set to GONE (8), so the button
                // animates away instead of vanishing at once; once gone it receives no further
                // clicks.
                view2.startAnimation(AnimationUtils.loadAnimation(view2.getContext(), com.Zaltalin.TgApp.R.anim.slide_out_down));
                view2.setVisibility(8);
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding2 = this.fragment.binding;
                if (playerExerciseLayoutBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // frameLayout is made VISIBLE (0) before the job is launched, and this listener
                // never hides it again.
                playerExerciseLayoutBinding2.frameLayout.setVisibility(0);
                int i2 = this.fragment.getItemData().action;
                // action 0 adds the activity, any other value replaces the exercise
                if (i2 == 0) {
                    AddOrReplaceViewModel viewModel = this.fragment.getViewModel();
                    Activity activity = this.fragment.getItemData().newActivity;
                    AddOrReplaceBasicData addOrReplaceBasicData = this.fragment.getItemData().basicData;
                    EditSerie editSerie = this.fragment.getEditSerie();
                    PlayerExerciseLayoutBinding playerExerciseLayoutBinding3 = this.fragment.binding;
                    if (playerExerciseLayoutBinding3 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The text in inputField is read at click time and handed to the job as a
                    // String.
                    String strValueOf = String.valueOf(playerExerciseLayoutBinding3.inputField.getText());
                    Intrinsics.checkNotNullParameter(activity, "newActivity");
                    Intrinsics.checkNotNullParameter(addOrReplaceBasicData, "basicData");
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when this fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddActivityExerciseJob(viewModel, activity, addOrReplaceBasicData, editSerie, strValueOf, null));
                } else {
                    AddOrReplaceViewModel viewModel2 = this.fragment.getViewModel();
                    Exercise exercise = this.fragment.getItemData().basicData.getExercise();
                    int id = this.fragment.getItemData().newActivity.getId();
                    // Replacing needs the exercise already held in basicData plus the new
                    // activity's id.
                    if (exercise != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateExerciseAction(viewModel2, exercise, id, null));
                    } else {
                        // With no exercise to replace, no job is launched and eventTrigger gets a
                        // null value posted instead, for example when action is 1 and basicData
                        // holds no exercise.
                        viewModel2.eventTrigger.postValue(null);
                    }
                }
                break;
            }
        }
    }
}
