/*
 * Handles clicks on the add-or-replace exercise detail screen, with one class serving two buttons
 * chosen by the type passed in. Type 0 triggers the host activity's back dispatcher. Any other
 * type shows the binding's frame and launches a coroutine in the exercise view model's scope. That
 * coroutine is AddExerciseResultCoroutine when the fragment's action argument is 0, or
 * ReplaceExerciseJob otherwise. Unlike the activity listener, the confirm path leaves the button
 * visible.
 */
package addreplace;

import android.view.View;


import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.ui.binding.ToolbarExerciseBindingBase;
import app.bodyfat.ScreenComposables;
import app.training.addreplace.AddExerciseResultCoroutine;
import app.training.addreplace.AddOrReplaceExerciseViewModel;
import app.training.addreplace.ReplaceExerciseJob;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddOrReplaceExerciseClickListener implements View.OnClickListener {
    public final int type;
    public final AddOrReplaceExerciseDetailFragment fragment;

    public AddOrReplaceExerciseClickListener(AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment, int i) {
        this.type = i;
        this.fragment = addOrReplaceExerciseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back, any other type confirms the add or replace
        switch (this.type) {
            case 0: {
                int i = AddOrReplaceExerciseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activityContext = this.fragment.getHostActivity();
                // Back does nothing when the host activity or its dispatcher is null.
                if (activityContext != null) {
                    OnBackPressedDispatcher dispatcher = activityContext.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                break;
            }
            default: {
                int i = AddOrReplaceExerciseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ToolbarExerciseBindingBase toolbarExerciseBindingBase = this.fragment.binding;
                // A null binding throws before frame is shown or any job is launched.
                if (toolbarExerciseBindingBase == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // frame becomes VISIBLE (0) before the job is launched; this listener never hides
                // it.
                toolbarExerciseBindingBase.frame.setVisibility(0);
                int i2 = this.fragment.getExerciseData().action;
                // action 0 adds the exercise, any other value replaces it
                if (i2 == 0) {
                    AddOrReplaceExerciseViewModel exerciseViewModel = this.fragment.getExerciseViewModel();
                    int id = this.fragment.getExerciseData().newExercise.getId();
                    int idWorkoutHeader = this.fragment.getExerciseData().basicData.getIdWorkoutHeader();
                    int numberDay = this.fragment.getExerciseData().basicData.getNumberDay();
                    int numberWeek = this.fragment.getExerciseData().basicData.getNumberWeek();
                    // The new exercise's id comes from newExercise, while the workout header, day
                    // and week come from basicData. The coroutine takes them in the order header,
                    // exercise id, day, week, which differs from the order they are read above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(exerciseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddExerciseResultCoroutine(exerciseViewModel, idWorkoutHeader, id, numberDay, numberWeek, null));
                } else {
                    AddOrReplaceExerciseViewModel exerciseViewModel2 = this.fragment.getExerciseViewModel();
                    Exercise exercise2 = this.fragment.getExerciseData().basicData.getExercise();
                    int id = this.fragment.getExerciseData().newExercise.getId();
                    // Replacing needs the exercise currently in basicData; when there is none, no
                    // job runs and eventTrigger is posted a null value instead.
                    if (exercise2 != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(exerciseViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceExerciseJob(exerciseViewModel2, exercise2, id, null));
                    } else {
                        exerciseViewModel2.eventTrigger.postValue(null);
                    }
                }
                break;
            }
        }
    }
}
