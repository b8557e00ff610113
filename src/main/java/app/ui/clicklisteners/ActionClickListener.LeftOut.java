// Left out of the build (README): kind 4 of app.ui.clicklisteners.ActionClickListener, another version's
// save of the register-logs list (RegisterActivityLogsInCalendarFragment's private binding and
// elementsToAddOrReplace, getFilterArgs() and getCalendarViewModel(), which this version's fragment does
// not have), which nothing creates: this version's fragment registers through its own button listener;
// kinds 6, 7 and 8 of app.ui.clicklisteners.ActionClickListener, the
// retry buttons of another version's self-training screens, which read members this version's
// ObsaLinExerciseDetailsFragment, ObsaLinExerciseListFragment and ObsaLinSessionListFragment do not
// have (sharedViewModel.exercise, exerciseViewModel.exercise, sessionViewModelProvider) and which
// nothing in this version creates; kind 10, another version's confirm of the add-or-replace list
// (AddOrReplaceExerciseFragment's private binding, getSessionViewModel().selection and
// getExerciseViewModel(), the jobs as classes), which nothing creates either: this version's
// fragment confirms through its own listener (onConfirmSelection). Moved here unchanged from ActionClickListener.java, under the
// same dispatch.
package app.ui.clicklisteners;

import android.view.View;
import android.view.animation.AnimationUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.calendar3.ActivityEditViewModel;
import app.training.addreplace.BuildAddExercisesJob;
import app.training.addreplace.ExerciseSelectionViewModel;
import app.training.addreplace.SaveExerciseWorkoutJob;
import app.ui.binding.ButtonBindingBase;
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
import app.ui.binding.ButtonRecyclerBaseBinding;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import obsalin.ObsaLinSessionListFragmentArgs;

/**
 * Turns a click into one of four screen actions chosen by kind, keeping the screen as an untyped
 * target that each case casts to the fragment its kind expects, so a kind paired with the wrong
 * fragment throws ClassCastException at that cast; a kind matching no case returns without doing
 * anything.
 */
final class ActionClickListenerLeftOut {
  /**
   * Fixed at construction: it selects the case in onClick and therefore decides which fragment
   * class target must be.
   */
  final int kind;
  final Object target;

  ActionClickListenerLeftOut(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Each case reads the fragment's binding and view models at click time, not at construction, so
   * it acts on whatever state the screen holds when tapped.
   */
  public void onClick(View view) {
    switch (this.kind) {
      // Saves the register-logs list: the loading view is shown first, then the first selected
      // element is saved through the calendar view model under the fragment's filter id;
      // firstOrNull passes null to the save when nothing is selected.
      case 4: {
        RegisterActivityLogsInCalendarFragment fragment = (RegisterActivityLogsInCalendarFragment) this.target;
        ButtonRecyclerBaseBinding binding = fragment.binding;
        binding.loadingView.setVisibility(View.VISIBLE);
        int type = fragment.getFilterArgs().type;
        ElementsToAddOrReplace elements = fragment.elementsToAddOrReplace;
        // Filter type 13 takes the save from the sports selected; every other type takes it from
        // the activities selected, with the same id and trailing argument 6.
        if (13 == type) {
          ActivityEditViewModel.saveSport(fragment.getCalendarViewModel(),
              (Sport) CollectionsKt.firstOrNull(elements.getElementsSelectedToAddOrReplace().getSportsSelected()),
              null, null, fragment.getFilterArgs().id, 6);
        } else {
          ActivityEditViewModel.saveActivity(fragment.getCalendarViewModel(),
              (com.zalnerix.common.entities.api.training.addreplace.Activity) CollectionsKt.firstOrNull(
                  elements.getElementsSelectedToAddOrReplace().getActivitiesSelected()),
              null, null, fragment.getFilterArgs().id, 6);
        }
        return;
      }
      // Cases 6, 7 and 8 follow one retry pattern: the list is hidden, the content frame is shown,
      // and the screen's data is requested again.
      case 6: {
        ObsaLinExerciseDetailsFragment fragment = (ObsaLinExerciseDetailsFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        // Requests the exercise again by the id of the one held in the shared view model.
        fragment.getViewModel().loadExerciseById(fragment.getSharedViewModel().exercise.getId());
        return;
      }
      case 7: {
        ObsaLinExerciseListFragment fragment = (ObsaLinExerciseListFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        // Same reload as case 6, but the id comes from the exercise view model's exercise.
        fragment.getViewModel().loadExerciseById(fragment.getExerciseViewModel().exercise.getId());
        return;
      }
      case 8: {
        ObsaLinSessionListFragment fragment = (ObsaLinSessionListFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        // Reloads the sessions of the workout header whose id the fragment's navigation arguments
        // carry.
        fragment.getSessionViewModel().loadSessions(
            ((ObsaLinSessionListFragmentArgs) fragment.sessionViewModelProvider.getValue()).idWorkoutHeader);
        return;
      }
      // Confirms the add-or-replace list: the button frame is animated out and hidden together
      // with the list, and the loading view is shown before the save starts.
      case 10: {
        AddOrReplaceExerciseFragment fragment = (AddOrReplaceExerciseFragment) this.target;
        ButtonBindingBase binding = fragment.binding;
        View buttonLayout = binding.frameTwo;
        buttonLayout.startAnimation(AnimationUtils.loadAnimation(buttonLayout.getContext(), 2130771980));
        buttonLayout.setVisibility(View.GONE);
        ButtonBindingBase listBinding = fragment.binding;
        listBinding.recycler.setVisibility(View.GONE);
        ButtonBindingBase loadingBinding = fragment.binding;
        loadingBinding.loadingView.setVisibility(View.VISIBLE);
        // Session type 1 saves the single selected exercise to the workout; any other type builds
        // the exercises to add from the selection's workout header, day and week.
        int type = fragment.getSessionViewModel().type;
        if (type == 1) {
          ExerciseSelectionViewModel viewModel = fragment.getExerciseViewModel();
          Exercise exercise = fragment.getSessionViewModel().selection.getExercise();
          MutableLiveData activitiesEvent = viewModel.activitiesEvent;
          // When no exercise is selected, or launching the save throws, null is posted on
          // activitiesEvent instead of starting the job.
          if (exercise != null) {
            try {
              // The job runs in the view model's scope with the default start, so it continues
              // after this click returns and is cancelled when the view model is cleared; the
              // trailing null is the job's completion argument.
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveExerciseWorkoutJob(viewModel, exercise, null));
            } catch (Exception e) {
              activitiesEvent.postValue(null);
            }
          } else {
            activitiesEvent.postValue(null);
          }
        } else {
          ExerciseSelectionViewModel viewModel = fragment.getExerciseViewModel();
          int idWorkoutHeader = fragment.getSessionViewModel().selection.getIdWorkoutHeader();
          int numberDay = fragment.getSessionViewModel().selection.getNumberDay();
          int numberWeek = fragment.getSessionViewModel().selection.getNumberWeek();
          // Header id, day and week are read from the same selection object just before launch, so
          // the job sees the selection as it stands at the tap.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildAddExercisesJob(viewModel, idWorkoutHeader, numberDay, numberWeek, null));
        }
        return;
      }
    }
  }
}
