// Left out of the build (README, part F-views): the kinds of app.ui.clicklisteners.ActionClickListener
// that nothing in this version creates (the app creates 0 to 3, 5 and 9): 6 to 8, the ObsaLin
// fragments' buttons over a contentFrame their bindings don't have, 10, AddOrReplaceExerciseFragment's
// save over jobs that stand in no file (SaveExerciseWorkoutJob, BuildAddExercisesJob), and the
// default, WorkoutDetailsFragment's buttons over fragments.FragmentManager and prompts.DialogHelper
// (no file holds them). Moved here unchanged from ActionClickListener.java, under the same dispatch.
package app.ui.clicklisteners;

import app.actions.ActionDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.view.animation.ViewAnimator;
import app.ui.binding.AbstractRefreshListBinding;
import app.ui.binding.ButtonBindingBase;
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
import app.ui.binding.ButtonRecyclerBaseBinding;
import app.calendar3.ActivityEditViewModel;
import app.databinding.BaseButtonProgressBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SelectableRowBinding;
import app.notification2.DialogScheduler;
import editing.EditorListener;
import app.training.addreplace.BuildAddExercisesJob;
import app.training.addreplace.EditSeriesViewModel;
import app.training.addreplace.ExerciseSelectionViewModel;
import app.training.addreplace.RemoveExerciseHandler;
import app.training.addreplace.SaveExerciseWorkoutJob;
import fragments.FragmentManager;
import addreplace.HistoricalSessionsHolder;
import addreplace.NavigateToWorkoutDetailsFragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import prompts.DialogHelper;
import app.result2.ResultDialogFragment;
import app.bodyfat.ScreenComposables;
import obsalin.ObsaLinSessionListFragmentArgs;
import series.edit.SerieEditorHelper;
import shop.LoadProductJob;
import app.shop.ProductDetailViewModel;
import app.ui.workout.ExerciseSessionItem;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import java.util.ArrayList;
import java.util.Collection;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class ActionClickListenerLeftOutCases {
  public final int kind;
  public final Object target;

  ActionClickListenerLeftOutCases(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final void onClick(View view) {
    switch (this.kind) {
      case 6: {
        ObsaLinExerciseDetailsFragment fragment = (ObsaLinExerciseDetailsFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        // The list is hidden and the content frame shown before the reload, so the old list is not
        // on screen while the exercise loads again.
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        fragment.getViewModel().loadExerciseById(fragment.getSharedViewModel().exercise.getId());
        return;
      }
      case 7: {
        ObsaLinExerciseListFragment fragment = (ObsaLinExerciseListFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        // Same reload as the details screen, with the exercise id taken from the list screen's
        // exercise view model.
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        fragment.getViewModel().loadExerciseById(fragment.getExerciseViewModel().exercise.getId());
        return;
      }
      case 8: {
        ObsaLinSessionListFragment fragment = (ObsaLinSessionListFragment) this.target;
        ButtonDualFrameRecyclerBaseBinding binding = fragment.binding;
        binding.recyclerView.setVisibility(View.GONE);
        ButtonDualFrameRecyclerBaseBinding contentBinding = fragment.binding;
        contentBinding.contentFrame.setVisibility(View.VISIBLE);
        // Sessions are reloaded for the workout header id taken from the fragment's navigation
        // arguments.
        fragment.getSessionViewModel().loadSessions(
            ((ObsaLinSessionListFragmentArgs) fragment.sessionViewModelProvider.getValue()).idWorkoutHeader);
        return;
      }
      case 10: {
        AddOrReplaceExerciseFragment fragment = (AddOrReplaceExerciseFragment) this.target;
        ButtonBindingBase binding = fragment.binding;
        View buttonLayout = binding.frameTwo;
        // The button frame is hidden and the list swapped for the loading view before the job
        // starts, so the button cannot be pressed twice while it runs.
        buttonLayout.startAnimation(AnimationUtils.loadAnimation(buttonLayout.getContext(), 2130771980));
        buttonLayout.setVisibility(View.GONE);
        ButtonBindingBase listBinding = fragment.binding;
        listBinding.recycler.setVisibility(View.GONE);
        ButtonBindingBase loadingBinding = fragment.binding;
        loadingBinding.loadingView.setVisibility(View.VISIBLE);
        int type = fragment.getSessionViewModel().type;
        // Type 1 saves the one selected exercise; any other type adds exercises for the
        // selection's workout header, day and week.
        if (type == 1) {
          ExerciseSelectionViewModel viewModel = fragment.getExerciseViewModel();
          Exercise exercise = fragment.getSessionViewModel().selection.getExercise();
          MutableLiveData activitiesEvent = viewModel.activitiesEvent;
          // With no selected exercise, or when starting the save throws, the activities event is
          // still posted with null, so the screen is told the action ended instead of being left
          // on the loading view.
          if (exercise != null) {
            try {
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
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildAddExercisesJob(viewModel, idWorkoutHeader, numberDay, numberWeek, null));
        }
        return;
      }
      // Any kind not listed above lands here, so the target must be a WorkoutDetailsFragment; the
      // clicked view's id picks the action, and a view with neither id does nothing.
      default: {
        WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) this.target;
        int id = view.getId();
        if (id == 2131362079) {
          // The delayed dialog is scheduled only when the pager adapter is present; validation
          // goes ahead either way.
          DialogScheduler scheduler = fragment.pagerAdapter;
          if (scheduler != null) {
            scheduler.showDelayed();
          }

          FirebaseAnalytics.getInstance(fragment.requireContext()).a
              .c(null, "Evnt_Btn_Flot_EntrenoDetalle_ValidarEjer", null, false);
          EditSeriesViewModel viewModel = fragment.getViewModel();
          Exercise exercise = fragment.getArgs().exercise;
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveExerciseHandler(viewModel, exercise, null));
        } else if (id == 2131362076) {
          Context context = fragment.requireContext();
          FragmentManager fragmentManager = fragment.getChildFragmentManager();
          // The ActionDispatcher with kind 1 handles the answer given in the dialog, as kind 0
          // does for the finish warning.
          DialogHelper.show(context, fragmentManager, new ActionDispatcher(1, fragment));
        }
        return;
      }
    }
  }
}
