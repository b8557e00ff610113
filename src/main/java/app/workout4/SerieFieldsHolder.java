/*
 * Builds the editable field rows of one serie inside footerLayout. showFieldsFor clears the
 * layout, picks a field list by workout mode and hands it to addFieldRows. addFieldRows creates
 * one SerieEditorHelper per field and lets it bind into the layout. The four field lists are fixed
 * per holder in the constructor. The fragment manager, editable flag and position go to every
 * helper.
 */
package app.workout4;


import app.bodyfat.ScreenComposables;
import app.ui.binding.LinearImageBinding;
import androidx.fragment.app.FragmentManager;
import app.ui.lambda.ArgsBundleUtils;
import series.edit.SerieEditorHelper;
import series.edit.SerieField;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


public final class SerieFieldsHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public final LinearImageBinding binding;
    /**
     * Passed unchanged to each SerieEditorHelper.
     */
    public final FragmentManager setInput;
    public final boolean editable;
    public final int position;
    public final List defaultFields;
    public final List distanceFields;
    public final List durationFields;
    public final List durationOnlyFields;

    public SerieFieldsHolder(LinearImageBinding binding, FragmentManager setInput, boolean editable, int position) {
        super(binding.getRoot());
        this.binding = binding;
        this.setInput = setInput;
        this.editable = editable;
        this.position = position;
        // The order of each list is the order in which rows are added to footerLayout.
        this.defaultFields = CollectionsKt.listOf(new SerieField[]{SerieField.REPETITIONS, SerieField.WEIGHT, SerieField.LOAD, SerieField.EXECUTION_TIME, SerieField.REST_TIME});
        this.distanceFields = CollectionsKt.listOf(new SerieField[]{SerieField.REPETITIONS, SerieField.DISTANCE, SerieField.EXECUTION_TIME, SerieField.REST_TIME});
        this.durationFields = CollectionsKt.listOf(new SerieField[]{SerieField.DURATION, SerieField.DISTANCE});
        this.durationOnlyFields = CollectionsKt.listOf(SerieField.DURATION);
    }

    public final void updateRepsText(int reps, int position) {
        View view = this.itemView;
        String text;
        TextView textView;
        // Reps 5 to 7 use a string formatted with position; 13 and every other value pick one of
        // two fixed strings, for example reps 4 gets the last one.
        if (5 <= reps && reps < 8) {
            textView = this.binding.subtitleView;
            Context context = view.getContext();
            text = context.getString(2131953463, position);
            textView.setText(text);
            return;
        } else if (reps == 13) {
            ArgsBundleUtils.setText(view, 2131953557, this.binding.subtitleView);
        } else {
            ArgsBundleUtils.setText(view, 2131952410, this.binding.subtitleView);
        }
    }

    public final void showFieldsFor(int mode, EditSerie editSerie, boolean isEditing, RegionalConfigurationDataSettings config, TimeZoneData timeZone, WorkoutActions listener) {
        List fieldList = null;
        // Clearing first keeps a rebound holder from stacking a second set of rows.
        this.binding.footerLayout.removeAllViews();
        // Mode 5 or 7 gives five rows and 6 gives four. Mode 13 gives duration and distance, and
        // any other mode, including 0, gives only duration.
        if (mode == 5 || mode == 7) {
            fieldList = this.defaultFields;
        } else if (mode == 6) {
            fieldList = this.distanceFields;
        } else if (mode == 13) {
            fieldList = this.durationFields;
        } else {
            fieldList = this.durationOnlyFields;
        }
        this.addFieldRows(fieldList, editSerie, isEditing, config, timeZone, listener);
    }

    public final void addFieldRows(List fields, EditSerie editSerie, boolean isEditing, RegionalConfigurationDataSettings config, TimeZoneData timeZone, WorkoutActions listener) {
        Object element;
        // Each helper gets the same serie, settings and listener but its own field; an empty list
        // adds nothing.
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            element = iterator.next();
            SerieField field = (SerieField) element;
            // A new helper is built for each row, so no helper outlives one call.
            SerieEditorHelper helper = new SerieEditorHelper(editSerie, isEditing, config, timeZone, field, listener, this.setInput, this.editable, this.position);
            LinearImageBinding linearImageBinding = this.binding;
            Context context = linearImageBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LinearLayout layout = linearImageBinding.footerLayout;
            Intrinsics.checkNotNullExpressionValue(layout, "lyContents");
            helper.bindView(context, layout);
        }
    }
}
