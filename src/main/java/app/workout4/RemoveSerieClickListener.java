/*
 * Handles the remove-serie tap on a workout details screen: a removable serie gets a two-button
 * warning dialog, and otherwise the screen just goes back. Both paths cast actions to
 * WorkoutDetailsFragment, so any other DetailsActions implementation fails with
 * ClassCastException.
 */
package app.workout4;

import android.view.View;

import app.bodyfat.ScreenComposables;
import app.result2.ResultDialogFragment;
import app.branonor.FragmentActionRunnable;

import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveSerieClickListener implements View.OnClickListener {
    public final boolean isRemovable;
    public final DetailsActions actions;
    public final EditSerie serie;

    public RemoveSerieClickListener(boolean isRemovable, DetailsActions actions, EditSerie serie) {
        this.isRemovable = isRemovable;
        this.actions = actions;
        this.serie = serie;
    }

    @Override
    public final void onClick(View view) {
        DetailsActions actions = this.actions;
        Intrinsics.checkNotNullParameter(actions, "$actions");
        EditSerie editSerie = this.serie;
        Intrinsics.checkNotNullParameter(editSerie, "$editSerie");
        if (isRemovable) {
            WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) actions;
            // Builds a ResultData with every value defaulted; the fields set below fill it.
            ResultData data = new ResultData();
            // The title, subtitle, body and both button texts come from the fragment's string
            // resources, so they follow its locale.
            data.setTitle(fragment.getString(2131953713));
            data.setSubtitle(fragment.getString(2131952871));
            data.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
            data.setText1(fragment.getString(2131953748));
            data.setTextButton1(fragment.getString(2131951794));
            data.setTextButton2(fragment.getString(2131951738));
            data.setLevel(LevelResultScreen.WARNING);
            // Only the first button gets a listener; it wraps the fragment, the serie and code 3
            // in a FragmentActionRunnable.
            data.setListener1(new FragmentActionRunnable(fragment, editSerie, 3));
            ResultDialogFragment resultDialog = new ResultDialogFragment();
            // resultData is assigned before show, so the dialog already has its content when the
            // fragment manager adds it.
            resultDialog.resultData = data;
            resultDialog.show(fragment.getParentFragmentManager(), "Dialog_remove_serie");
        } else {
            WorkoutDetailsFragment fragment2 = (WorkoutDetailsFragment) actions;
            // Series that can't be removed skip the dialog entirely.
            fragment2.goBack();
        }
    }
}
