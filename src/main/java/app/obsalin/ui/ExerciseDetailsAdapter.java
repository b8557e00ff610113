/*
 * Lays out the detail screen of one exercise as a list: a header card at the top, one editable row
 * per series, an add-set row for workout types 5 to 7, and a footer with tabs. getItemCount and
 * getItemViewType share the same row arithmetic, so changing one means changing the other.
 * onCreateViewHolder turns each view type into a holder, and onBindViewHolder fills the holder
 * based on its class rather than on the position. Clicks on the add-set button and on series rows
 * go to the actions object through ActionClickListener, with codes 0 and 1.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;
import androidx.core.content.ContextCompat;
import app.obsalin.actions.ExerciseDetailsActions;
import app.ui.binding.FabTextBinding;
import app.ui.binding.LinearImageBinding;
import app.ui.binding.PlayerExerciseBindingBase;
import app.ui.binding.TabFormBindingBase;
import app.ui.lambda.ArgsBundleUtils;
import app.workout4.ActionClickListener;
import app.workout4.EditSerieHolder;
import app.workout4.ExerciseCardHolder;
import app.workout4.ExerciseHeaderHolder;
import app.workout4.SerieFieldsHolder;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Header card holder from the most recent view type 1 creation; it is replaced each time
     * RecyclerView creates a new header.
     */
    public ExerciseCardHolder lastHolder;
    public final EditSerieData editSerieData;
    public final Exercise exercise;
    public final ExerciseDetailsActions actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    /**
     * Passed as the index to every inflated binding and to each holder that is created.
     */
    public final int mode;
    /**
     * Forwarded only to EditSerieHolder.
     */
    public final int position;
    public final String title;

    public ExerciseDetailsAdapter(String title, EditSerieData editSerieData, Exercise exercise, ObsaLinExerciseDetailsFragment actions, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, int mode, int position) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.editSerieData = editSerieData;
        this.exercise = exercise;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.mode = mode;
        this.position = position;
    }

    @Override
    public int getItemViewType(int position2) {
        // Position 0 is the header card. It wins even when the list has a single row, so the
        // footer needs at least two rows.
        if (position2 == 0) {
            return 1;
        }
        // The last row is the footer.
        if (position2 == getItemCount() - 1) {
            return 2;
        }
        Exercise exercise2 = this.exercise;
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        int idTypeWorkout = exercise2.getIdTypeWorkout();
        // it is 1 for workout type ids 5, 6 and 7 and 0 otherwise. With 1, the row at count minus
        // two gets type 3. With 0, the position is compared against -1, which no position equals,
        // so every middle row is a series row of type 4.
        int it = 5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0;
        // the add-set row only exists for workout types 5 to 7
        return position2 == ((1 ^ it) == 0 ? getItemCount() - 2 : -1) ? 3 : 4;
    }

    @Override
    public int getItemCount() {
        Exercise exercise2 = this.exercise;
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        int idTypeWorkout = exercise2.getIdTypeWorkout();
        int i = 0;
        // The two XORs with 1 cancel, so this is it plus 1: two fixed rows (header plus add-set)
        // for types 5 to 7, one otherwise.
        int i2 = ((5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0) ^ 1 ^ 1) + 1;
        EditSerieData editSerieData2 = this.editSerieData;
        if (editSerieData2 != null) {
            EditSerieList memberWorkoutDetails = editSerieData2.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                // One row per series plus one for the footer. With no series data there are no
                // series rows and no footer.
                i = memberWorkoutDetails.size() + 1;
            }
        }
        // Example: type 6 with 3 series gives 2 + 4 = 6 rows: header, series at positions 1 to 3,
        // add-set at 4, footer at 5. Type 2 with 3 series gives 5 rows with the footer at 4.
        return i2 + i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        if (holder instanceof ExerciseCardHolder) {
            // Header row. The card gets this adapter's title, exercise, actions, time zone and
            // regional settings on every bind.
            ExerciseCardHolder.bind((ExerciseCardHolder) holder, this.title, this.exercise, this.actions, false, "", this.timeZoneData, this.regionalConfig, null, null, true, 384);
        } else if (holder instanceof ExerciseHeaderHolder) {
            ExerciseHeaderHolder headerHolder = (ExerciseHeaderHolder) holder;
            Exercise exercise2 = this.exercise;
            Intrinsics.checkNotNullParameter(exercise2, "exercise");
            headerHolder.bindExercise(exercise2);
            TabFormBindingBase headerBinding = headerHolder.binding;
            // Footer shows its expanded form: 8 is View.GONE and 0 is View.VISIBLE.
            headerBinding.collapsedView.setVisibility(8);
            headerBinding.expandedView.setVisibility(0);
            TabLayout tabLayout = headerBinding.tabLayout;
            // Selects the second tab, then makes the first tab's view INVISIBLE (4) so it keeps
            // its space. The null checks cover a tab layout with no first tab.
            tabLayout.selectTab(tabLayout.getTabAt(1), true);
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            View tabView;
            if (firstTab != null) {
                tabView = firstTab.view;
            } else {
                tabView = null;
            }
            if (tabView != null) {
                tabView.setVisibility(4);
            }
            headerBinding.footerView.setVisibility(0);
        } else if (holder instanceof EditSerieHolder) {
            EditSerieHolder editHolder = (EditSerieHolder) holder;
            ExerciseDetailsActions exerciseDetailsActions = this.actions;
            Intrinsics.checkNotNullParameter(exerciseDetailsActions, "actions");
            // Add-set row: fixed label, cyan button, and a click that reaches the actions with
            // code 0.
            editHolder.binding.labelView.setText(editHolder.itemView.getContext().getString(R.string.action_add_set));
            FloatingActionButton floatingActionButton = editHolder.binding.fab;
            View view = editHolder.itemView;
            Context context = view.getContext();
            Object obj = null;
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cyan)));
            editHolder.binding.fab.setOnClickListener(new ActionClickListener(exerciseDetailsActions, 0));
        } else if (holder instanceof SerieFieldsHolder) {
            EditSerieData data = this.editSerieData;
            // Series rows exist only when the series list is present, so this null case does not
            // arise from the row counts above.
            if (data != null) {
                SerieFieldsHolder fieldsHolder = (SerieFieldsHolder) holder;
                int typeExercise = this.exercise.getIdTypeWorkout();
                // Position p shows series p - 1 because the header holds position 0.
                Object serie = data.getMemberWorkoutDetails().get(position2 - 1);
                Intrinsics.checkNotNullExpressionValue(serie, "get(...)");
                EditSerie serie2 = (EditSerie) serie;
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
                // These checks throw if the regional config or time zone is null, even though the
                // constructor accepts both without a check.
                Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
                TimeZoneData timezoneData = this.timeZoneData;
                Intrinsics.checkNotNullParameter(timezoneData, "timeZoneData");
                ExerciseDetailsActions exerciseDetailsActions2 = this.actions;
                Intrinsics.checkNotNullParameter(exerciseDetailsActions2, "actions");
                fieldsHolder.updateRepsText(typeExercise, position2);
                LinearImageBinding linearImageBinding = fieldsHolder.binding;
                Context context2 = linearImageBinding.getRoot().getContext();
                Object obj2 = null;
                // The same cyan is applied to both the icon tint and the title text.
                int color = ContextCompat.getColor(context2, R.color.cyan);
                linearImageBinding.iconView.setImageTintList(ColorStateList.valueOf(color));
                linearImageBinding.titleView.setTextColor(color);
                // Tapping the row reaches the actions with code 1. The series fields are filled
                // after the styling.
                linearImageBinding.container.setOnClickListener(new ActionClickListener(exerciseDetailsActions2, 1));
                fieldsHolder.showFieldsFor(typeExercise, serie2, false, regionalConfigurationDataSettings, timezoneData, exerciseDetailsActions2);
            }
        }
    }

    /** RecyclerView hands its own view as the parent: the holder is made by the method above. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Each view type inflates its own layout without attaching it, leaving RecyclerView to add
        // it to the parent.
        LayoutInflater inflater = ArgsBundleUtils.inflaterFor(parent, "parent");
        if (viewType == 1) {
            DataBinderMapperImpl mapper = null;
            PlayerExerciseBindingBase playerExerciseBindingBase = (PlayerExerciseBindingBase) DataBindingUtil.inflate(inflater, R.layout.content_workout_details_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(playerExerciseBindingBase, "inflate(...)");
            playerExerciseBindingBase.setIndex(this.mode);
            // Saved so the adapter keeps a handle on the live header card.
            this.lastHolder = new ExerciseCardHolder(playerExerciseBindingBase, false, false, this.mode);
            return this.lastHolder;
        } else if (viewType == 2) {
            DataBinderMapperImpl mapper = null;
            TabFormBindingBase tabFormBindingBase = (TabFormBindingBase) DataBindingUtil.inflate(inflater, R.layout.content_workout_details_footer, parent, false);
            Intrinsics.checkNotNullExpressionValue(tabFormBindingBase, "inflate(...)");
            tabFormBindingBase.setIndex(this.mode);
            EditSerieData editSerieData2 = this.editSerieData;
            // The footer receives the series data's observation, or null when there is no series
            // data.
            return new ExerciseHeaderHolder(editSerieData2 != null ? editSerieData2.getObservation() : null, tabFormBindingBase, false);
        } else if (viewType == 3) {
            DataBinderMapperImpl mapper = null;
            FabTextBinding fabTextBinding = (FabTextBinding) DataBindingUtil.inflate(inflater, R.layout.content_add_new_element_custom, parent, false);
            Intrinsics.checkNotNullExpressionValue(fabTextBinding, "inflate(...)");
            // The add-set holder receives the series data, the mode and the position passed to
            // this adapter.
            return new EditSerieHolder(this.editSerieData, fabTextBinding, false, this.mode, this.position);
        } else {
            DataBinderMapperImpl mapper = null;
            LinearImageBinding linearImageBinding = (LinearImageBinding) DataBindingUtil.inflate(inflater, R.layout.itemview_edit_serie, parent, false);
            Intrinsics.checkNotNullExpressionValue(linearImageBinding, "inflate(...)");
            // Any other type, in practice 4, becomes a series row holder.
            return new SerieFieldsHolder(linearImageBinding, null, false, this.mode);
        }
    }
}
