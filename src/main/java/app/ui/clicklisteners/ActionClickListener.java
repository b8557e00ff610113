/*
 * Routes clicks from several screens through one listener: each instance holds an integer kind and
 * a target object, and onClick switches on the kind, casts the target to the type that branch
 * expects and acts on it. The branches toggle expandable filter rows, close or navigate away from
 * fragments, start view-model coroutines, hide an included layout and open confirmation or result
 * dialogs. Each instance's kind and target are fixed at construction, so the caller must pair
 * every kind with a target of the matching class or the cast in that branch throws
 * ClassCastException on click.
 */
package app.ui.clicklisteners;

import app.actions.ActionDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.view.animation.ViewAnimator;
//region needs app/ui/binding/AbstractRefreshListBinding.java
import app.ui.binding.AbstractRefreshListBinding;
//endregion
//region needs app/ui/binding/ButtonBindingBase.java
import app.ui.binding.ButtonBindingBase;
//endregion
//region needs app/ui/binding/ButtonDualFrameRecyclerBaseBinding.java
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
//endregion
//region needs app/databinding/BaseButtonProgressBinding.java
import app.databinding.BaseButtonProgressBinding;
//endregion
import app.databinding.SelectableCardBinding;
import app.databinding.SelectableRowBinding;
import app.notification2.DialogScheduler;
import seriechange.SerieChangeListener;
//region needs app/training/addreplace/EditSeriesViewModel.java
import app.training.addreplace.EditSeriesViewModel;
//endregion
//region needs app/training/addreplace/ExerciseSelectionViewModel.java
import app.training.addreplace.ExerciseSelectionViewModel;
//endregion
//region needs app/training/addreplace/RemoveExerciseHandler.kt
import app.training.addreplace.RemoveExerciseHandler;
//endregion
import androidx.fragment.app.FragmentManager;
//region needs addreplace/HistoricalSessionsHolder.java
import addreplace.HistoricalSessionsHolder;
//endregion
//region needs addreplace/NavigateToWorkoutDetailsFragment.kt
import addreplace.NavigateToWorkoutDetailsFragment;
//endregion
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
//region needs prompts/DialogHelper.java
import prompts.DialogHelper;
//endregion
import app.result2.ResultDialogFragment;
import app.bodyfat.ScreenComposables;
//region needs obsalin/ObsaLinSessionListFragmentArgs.java
import obsalin.ObsaLinSessionListFragmentArgs;
//endregion
//region needs series/edit/SerieEditorHelper.java
import series.edit.SerieEditorHelper;
//endregion
//region needs productdetail/RefreshProductBlock.java
import productdetail.RefreshProductBlock;
//endregion
import app.shop.ProductDetailViewModel;
//region needs app/ui/workout/ExerciseSessionItem.java
import app.ui.workout.ExerciseSessionItem;
//endregion

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
//region needs com/zalnerix/shop/ui/fragments/ShopProductFragment.kt
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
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
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceExerciseFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/HistoricalSessionsFragment.kt
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
//endregion

import java.util.ArrayList;
import java.util.Collection;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs
 * and {@code target} is the object that handler works on.
 */
public final class ActionClickListener implements
    View.OnClickListener {
  /**
   * Selects the switch branch in onClick; kinds without a case of their own fall to the default
   * branch.
   */
  public final int kind;
  /**
   * Object the chosen branch casts and works on, for example a binding, an adapter or a fragment;
   * its runtime class must match the kind.
   */
  public final Object target;

  /**
   * Stores both values as given, without checking that the kind and target agree; a mismatch only
   * surfaces as a ClassCastException when the view is clicked.
   */
  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Every branch ends in return, so exactly one handler runs per click and none falls through
    // into the next case.
    switch (this.kind) {
      case 0: {
        // Visibility 8 is View.GONE, so a collapsed row expands with a slide-in and an arrow
        // rotation, while a visible or invisible one collapses through ViewAnimator and turns its
        // arrow back.
        SelectableCardBinding subFilterView = (SelectableCardBinding) this.target;
        LinearLayout subFilterLayout = subFilterView.labelLayout;
        int visibility = subFilterLayout.getVisibility();
        AppCompatImageView arrow = subFilterView.iconView;
        // Expand or collapse the sub-filter and turn its arrow accordingly
        if (visibility == 8) {
          subFilterLayout.startAnimation(AnimationUtils.loadAnimation(subFilterLayout.getContext(), com.Zaltalin.TgApp.R.anim.slide_top_in));
          subFilterLayout.setVisibility(View.VISIBLE);
          arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), com.Zaltalin.TgApp.R.anim.rotate_180));
        } else {
          ViewAnimator.collapse(subFilterLayout);
          ViewAnimator.rotateArrowBack(arrow);
        }
        return;
      }
      case 1: {
        // Same toggle as kind 0, but the row binding is reached through the adapter's binding
        // field, a SelectableRowBinding rather than a SelectableCardBinding.
        CategoryCheckAdapter status = (CategoryCheckAdapter) this.target;
        SelectableRowBinding binding = status.binding;
        int visibility = binding.labelLayout.getVisibility();
        AppCompatImageView arrow = binding.iconView;
        LinearLayout subFilterLayout = binding.labelLayout;
        if (visibility == 8) {
          subFilterLayout.startAnimation(AnimationUtils.loadAnimation(subFilterLayout.getContext(), com.Zaltalin.TgApp.R.anim.slide_top_in));
          subFilterLayout.setVisibility(View.VISIBLE);
          arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), com.Zaltalin.TgApp.R.anim.rotate_180));
        } else {
          ViewAnimator.collapse(subFilterLayout);
          ViewAnimator.rotateArrowBack(arrow);
        }
        return;
      }
      //region needs app/ui/clicklisteners/ProductImageGallery.java com/zalnerix/shop/ui/fragments/ShopProductFragment.kt
      case 2: {
        ProductImageGallery gallery = (ProductImageGallery) this.target;
        // getActivity returns null once the fragment is detached, so the check keeps a late click
        // from throwing instead of finishing the hosting activity.
        Activity activity = ((ShopProductFragment) gallery.delegate).getActivity();
        if (activity != null) {
          activity.finish();
        }
        return;
      }
      //endregion
      //region needs app/databinding/BaseButtonProgressBinding.java com/zalnerix/shop/ui/fragments/ShopProductFragment.kt productdetail/RefreshProductBlock.java
      case 3: {
        ShopProductFragment fragment = (ShopProductFragment) this.target;
        BaseButtonProgressBinding binding = fragment.binding;
        // The progress bar is only made visible here and this branch never hides it again.
        binding.progressBar2.setVisibility(View.VISIBLE);
        ProductDetailViewModel viewModel = fragment.getViewModel();
        // The refresh block runs in the view model's scope, so it is cancelled when that view
        // model is cleared rather than when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshProductBlock(viewModel, null));
        return;
      }
      //endregion
      //region needs series/edit/SerieEditorHelper.java
      case 5: {
        SerieEditorHelper helper = (SerieEditorHelper) this.target;
        SerieChangeListener listener = helper.listener;
        // The listener may be unset, in which case the click does nothing instead of showing the
        // not-editable dialog.
        if (listener != null) {
          listener.showNotEditableDialog();
        }
        return;
      }
      //endregion
      //region needs addreplace/HistoricalSessionsHolder.java addreplace/NavigateToWorkoutDetailsFragment.kt app/ui/workout/ExerciseSessionItem.java com/zalnerix/training/trainingsession/fragment/HistoricalSessionsFragment.kt
      case 9: {
        ExerciseSessionItem item = (ExerciseSessionItem) this.target;
        // The second element of the session group holds this item's sessions and is cast to
        // ArrayList before being copied into a typed array for the navigation arguments.
        Collection sessionHistoryList = (ArrayList) item.sessionGroup.getSecond();
        HistoricalSessionsHolder holder = item.listener;
        HistoricalSessionsFragment fragment = holder.fragment;
        NavController navController = fragment.navController;
        String exerciseName = fragment.getViewModel().exercise.getExercise();
        // A null exercise name is passed on as an empty string, so the directions always carry a
        // non-null name.
        String name = exerciseName == null ? "" : exerciseName;
        Exercise exercise = fragment.getViewModel().exercise;
        // Passing a zero-length array lets toArray allocate a HistoricalSession array of the
        // list's exact size; an empty list yields an empty array.
        HistoricalSession[] sessions = (HistoricalSession[]) sessionHistoryList.toArray(new HistoricalSession[0]);
        Execution[] executions = fragment.getViewModel().executions;
        boolean isEditable = fragment.getViewModel().isEditable;
        boolean hideValidate = fragment.getViewModel().hideValidate;
        NavigateToWorkoutDetailsFragment directions = new NavigateToWorkoutDetailsFragment(exercise, name, executions,
            sessions, isEditable, false, hideValidate);
        NavBackStackEntry current = navController.getCurrentBackStackEntry();
        // Navigate only when the action is available from the current destination
        if (current != null && current.getDestination().getAction(2131363083) != null) {
          navController.navigate(directions);
        }
        return;
      }
      //endregion
      //region needs com/zalnerix/training/trainingsession/fragment/HistoricalSessionsFragment.kt
      case 11: {
        HistoricalSessionsFragment fragment = (HistoricalSessionsFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          // Going through the dispatcher rather than finishing the activity lets any registered
          // back callbacks, such as navigation pops, handle the press first.
          OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
          if (dispatcher != null) {
            dispatcher.onBackPressed();
          }
        }
        return;
      }
      //endregion
      //region needs app/ui/binding/AbstractRefreshListBinding.java com/zalnerix/training/trainingsession/fragment/SessionsTrainingFragment.kt
      case 12: {
        SessionsTrainingFragment fragment = (SessionsTrainingFragment) this.target;
        AbstractRefreshListBinding binding = fragment.binding;
        View root = binding.includedBinding.getRoot();
        // The included view is set to GONE right after its animation is started, so it ends up
        // hidden whether or not the animation is shown.
        root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), 2130771980));
        root.setVisibility(View.GONE);
        return;
      }
      //endregion
      //region needs com/zalnerix/training/trainingsession/fragment/WorkoutFragment.kt
      case 13: {
        WorkoutFragment fragment = (WorkoutFragment) this.target;
        // The event is logged on every press of this button, before knowing whether a dialog or
        // the satisfaction dialog follows.
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .logEvent("Evnt_Btn_Flot_EntrenoDetalle_FinEntreno", null);
        ArrayList<Exercise> exercises = fragment.getViewModel().exercises;
        // The first exercise that is not completed and has neither a validation date nor a
        // cancellation date counts as pending; an empty date string is treated like a missing one.
        // For example, with A completed and B incomplete with dateValidation "" and
        // dateCancelation null, A is skipped, B is pending and the warning dialog opens.
        for (Exercise exercise : exercises) {
          if (!exercise.isCompleted()) {
            String dateValidation = exercise.getDateValidation();
            if (dateValidation != null && dateValidation.length() != 0) {
              continue;
            }
            String dateCancelation = exercise.getDateCancelation();
            if (dateCancelation != null && dateCancelation.length() != 0) {
              continue;
            }
            // A pending exercise is left: ask before finishing the workout
            TypeResultScreen typeScreen = TypeResultScreen.TRIPLE_BUTTON_TEXT;
            LevelResultScreen levelScreen = LevelResultScreen.WARNING;
            String title = fragment.getString(2131953713);
            String subtitle = fragment.getString(2131952789);
            String description = fragment.getString(2131953712);
            String firstButton = fragment.getString(2131952452);
            String secondButton = fragment.getString(2131952450);
            String thirdButton = fragment.getString(2131952449);
            // Kind 0 of ActionDispatcher receives the dialog's button actions for this fragment;
            // the three button texts are fetched from string resources above.
            ActionDispatcher dispatcher = new ActionDispatcher(0, fragment);
            ResultData resultData = new ResultData(title, subtitle, description, null, null, firstButton,
                secondButton, thirdButton, null, null, null, null, null, null, null, true, typeScreen, levelScreen,
                null, null, null, dispatcher, null);
            // The result data is set on the new fragment before show, so the dialog already has
            // its content when it is displayed under the given tag in the child fragment manager.
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.resultData = resultData;
            dialog.show(fragment.getChildFragmentManager(), "DIALOG_VALIDATE_EXERCISE_TAG");
            // Returning here means at most one dialog is shown per click, however many exercises
            // are pending.
            return;
          }
        }
        // Reached only when no exercise is pending, including when the list is empty.
        fragment.showSatisfactionDialog(false);
        return;
      }
      //endregion
      // Any kind not listed above lands here, so the target must be a WorkoutDetailsFragment; the
      // clicked view's id picks the action, and a view with neither id does nothing.
      //region needs app/training/addreplace/EditSeriesViewModel.java app/training/addreplace/RemoveExerciseHandler.kt com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
      default: {
        WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) this.target;
        int id = view.getId();
        if (id == 2131362079) {
          // The pager adapter can be null, and then showDelayed is skipped while the validation
          // still proceeds.
          DialogScheduler scheduler = fragment.pagerAdapter;
          if (scheduler != null) {
            scheduler.showDelayed();
          }

          FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_Flot_EntrenoDetalle_ValidarEjer", null);
          EditSeriesViewModel viewModel = fragment.getViewModel();
          // The exercise comes from the fragment's navigation arguments, not from the view model,
          // so it is the one the screen was opened with.
          Exercise exercise = fragment.getArgs().exercise;
          // RemoveExerciseHandler runs as a coroutine in the view model's scope, so the click
          // returns at once and the work is cancelled if that view model is cleared.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveExerciseHandler(viewModel, exercise, null));
        } else if (id == 2131362076) {
          Context context = fragment.requireContext();
          FragmentManager fragmentManager = fragment.getChildFragmentManager();
          // The cancel dialog reports back through an ActionDispatcher of kind 1 bound to this
          // fragment, whose handling is separate from kind 0 used for the workout-finish dialog.
          app.exercise.ui.ExerciseHelper.INSTANCE.showCancelExerciseDialog(context, fragmentManager, new ActionDispatcher(1, fragment));
        }
        return;
      }
      //endregion
    }
  }

}
