/*
 * Handles a choice from the objective selector dialog. It updates the search row's label and
 * selected objective, tells the screen, then closes the dialog. Choice 0 is the default option: it
 * clears the filter to -1 and restores the default label. Any other choice n takes the n-th key of
 * the objectives map, counting from 1. This matches the dialog's option list because
 * ObsaLinClickListener builds that list from the same map's values in iteration order. For
 * example, with options default, A, B, choice 2 picks the second key, B's id. The delegate must be
 * an ObsaLinFragment because it is cast to that type.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;
import app.databinding3.FragmentObsaLinListBinding;
import app.result2.SingleSelectorFragment;
import app.result2.SingleSelectorListener;
import app.ui.lambda.ArgsBundleUtils;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ObjectiveSelectorListener implements SingleSelectorListener {
    public final ObsaLinSearchHolder holder;
    public final SingleSelectorFragment fragmentDatePicker;

    public ObjectiveSelectorListener(ObsaLinSearchHolder obsaLinSearchHolder, SingleSelectorFragment singleSelectorFragment) {
        this.holder = obsaLinSearchHolder;
        this.fragmentDatePicker = singleSelectorFragment;
    }

    @Override // app.result2.SingleSelectorListener
    public final void onItemSelected(int value) {
        FragmentObsaLinListBinding binding = this.holder.binding;
        TextView tvShowingRoutines = (TextView) binding.tvShowingRoutines;
        Intrinsics.checkNotNullExpressionValue(tvShowingRoutines, "tvShowingRoutines");
        AppCompatEditText textInputEditText = this.holder.etObsaLin;
        ObsaLinDelegate delegate = this.holder.delegate;
        if (value == 0) {
            ArgsBundleUtils.setStringResource(this.holder.itemView, R.string.obsalin_list_selector_default_option, tvShowingRoutines);
            this.holder.selectedObjectiveId = -1;
            ((ObsaLinFragment) delegate).onSuggestionSelected(-1, String.valueOf(textInputEditText.getText()));
        } else {
            Map<Integer, String> map = this.holder.objectives;
            ObsaLinSearchHolder obsaLinSearchHolder = this.holder;
            // position 0 is the default option, so the keys are shifted by one
            obsaLinSearchHolder.selectedObjectiveId = ((Number) CollectionsKt.toList(map.keySet()).get(value - 1)).intValue();
            // The label shows the chosen objective's name, looked up again by the stored id.
            tvShowingRoutines.setText(map.get(Integer.valueOf(obsaLinSearchHolder.selectedObjectiveId)));
            ((ObsaLinFragment) delegate).onSuggestionSelected(obsaLinSearchHolder.selectedObjectiveId, String.valueOf(textInputEditText.getText()));
        }
        // Runs after either branch, so every selection closes the dialog.
        this.fragmentDatePicker.dismiss();
    }
}
