// Left out of the build (README): kinds 6, 7 and 8 of app.ui.clicklisteners.ActionClickListener, the
// retry buttons of another version's self-training screens, which read members this version's
// ObsaLinExerciseDetailsFragment, ObsaLinExerciseListFragment and ObsaLinSessionListFragment do not
// have (sharedViewModel.exercise, exerciseViewModel.exercise, sessionViewModelProvider) and which
// nothing in this version creates. Moved here unchanged from ActionClickListener.java, under the
// same dispatch.
package app.ui.clicklisteners;

import android.view.View;
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import obsalin.ObsaLinSessionListFragmentArgs;

final class ActionClickListenerLeftOut {
  final int kind;
  final Object target;

  ActionClickListenerLeftOut(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public void onClick(View view) {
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
    }
  }
}
