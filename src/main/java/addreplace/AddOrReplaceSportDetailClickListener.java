/*
 * Handles clicks on the sport detail screen, with classId choosing the button: 0 acts as back, and
 * any other value confirms the add or replace. Confirming fades out the add-or-replace button and
 * reveals the frame layout. It then starts a coroutine on the detail view model, and the work
 * depends on the sport view model's action. The fragment's binding must be set before a confirm
 * click.
 */
package addreplace;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.bodyfat.ScreenComposables;
import app.training.addreplace.AddOrReplaceViewModel;
import app.training.addreplace.AddSportExerciseAction;
import app.training.addreplace.DeleteExerciseAction;
import app.ui.binding.PlayerExerciseLayoutBinding;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddOrReplaceSportDetailClickListener implements View.OnClickListener {
    /**
     * 0 selects the back handler; any other value selects the confirm handler.
     */
    public final int classId;
    public final AddOrReplaceSportDetailFragment fragment;

    public AddOrReplaceSportDetailClickListener(AddOrReplaceSportDetailFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = AddOrReplaceSportDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Delegates to the activity's back dispatcher, so registered back callbacks run as
                // they would for the system back key. Nothing happens when the fragment is
                // detached.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int i2 = AddOrReplaceSportDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PlayerExerciseLayoutBinding binding = this.fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                View view2 = binding.layoutButtonAddOrReplace;
                Intrinsics.checkNotNullExpressionValue(view2, "layoutButtonAddOrReplace");
                view2.startAnimation(AnimationUtils.loadAnimation(view2.getContext(), R.anim.fade_out));
                // 8 is View.GONE, so the button leaves the layout; the 0 below is View.VISIBLE,
                // for the frame layout.
                view2.setVisibility(8);
                PlayerExerciseLayoutBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                binding2.frameLayout.setVisibility(0);
                int i3 = this.fragment.getSportViewModel().action;
                // Action 0 adds the chosen sport; any other action takes the delete path, using
                // the existing exercise.
                if (i3 == 0) {
                    AddOrReplaceViewModel detailViewModel = this.fragment.getDetailViewModel();
                    Sport sport = this.fragment.getSportViewModel().newSport;
                    AddOrReplaceBasicData addOrReplaceBasicData = this.fragment.getSportViewModel().basicData;
                    // The edit series comes from the fragment's lazy value, created on first
                    // access.
                    EditSerie value = (EditSerie) this.fragment.editSerieLazy.getValue();
                    PlayerExerciseLayoutBinding binding3 = this.fragment.binding;
                    if (binding3 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Captures the input field's text at click time, as a string for the add
                    // action.
                    String valueOf = String.valueOf(binding3.inputField.getText());
                    Intrinsics.checkNotNullParameter(sport, "newSport");
                    Intrinsics.checkNotNullParameter(addOrReplaceBasicData, "basicData");
                    Intrinsics.checkNotNullParameter(value, "editSerie");
                    // Launched in viewModelScope, so the work is cancelled if the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSportExerciseAction(detailViewModel, sport, addOrReplaceBasicData, value, valueOf, null));
                    return;
                } else {
                    AddOrReplaceViewModel detailViewModel2 = this.fragment.getDetailViewModel();
                    Exercise exercise = this.fragment.getSportViewModel().basicData.getExercise();
                    int id = this.fragment.getSportViewModel().newSport.getId();
                    // Without an existing exercise nothing is deleted, but posting null to
                    // eventTrigger still notifies its observers.
                    if (exercise != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteExerciseAction(detailViewModel2, exercise, id, null));
                        return;
                    } else {
                        detailViewModel2.eventTrigger.postValue(null);
                        return;
                    }
                }
        }
    }
}
