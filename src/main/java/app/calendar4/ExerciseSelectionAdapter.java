/*
 * Drives a RecyclerView list with one filter header at position 0 followed by one row per sport or
 * per activity from an ElementsToAddOrReplace. The header is an ExerciseFilterViewHolder that
 * restores the saved filter text and subtitle and shows progress while the list is empty. Other
 * rows become ActivitySportViewHolders bound to the item at position - 1, each with a
 * DayClickListener that reports clicks through the FilterListener. The count follows the filter
 * control's sub-filter id, while binding follows the filterId given at construction; both treat 13
 * as sports.
 */
package app.calendar4;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.notification2.FilterConstants;
import app.training.ui2.ActivitySportViewHolder;
import app.training.ui2.ExerciseFilterViewHolder;
import app.training.ui2.FilterClickListener;
import app.ui.binding.AbstractSwitchCardBinding;
import app.ui.binding.WorkoutEditBinding;
import app.ui.lambda.ArgsBundleUtils;
import dialogs.AlertDialogFactory;

import androidx.databinding.ViewDataBinding;

import filter.FilterListener;

import textinput.SwitchingTextWatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class ExerciseSelectionAdapter extends RecyclerView.Adapter {
    public final FilterListener callbacks;
    public final int colorIndex;
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final int filterId;
    /**
     * Last header holder created; each type-0 holder made by createViewHolder replaces it.
     */
    public ExerciseFilterViewHolder viewHolder;

    public ExerciseSelectionAdapter(int filterId, ElementsToAddOrReplace elementsToAddOrReplace, RegisterActivityLogsInCalendarFragment filterListener, int i) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.filterId = filterId;
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.callbacks = filterListener;
        this.colorIndex = i;
    }

    public final int getSportOrActivityCount() {
        // Sub-filter id 13 counts sports, any other id counts activities; 4 sports give 4 here and
        // 5 rows in count.
        return this.elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13 ? this.elementsToAddOrReplace.getActivitiesAndSports().getSports().size() : this.elementsToAddOrReplace.getActivitiesAndSports().getActivities().size();
    }

    // One header row followed by the sports or activities
    @Override
    public final int count() {
        return getSportOrActivityCount() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int type) {
        LayoutInflater layoutInflaterFor = ArgsBundleUtils.inflaterFor(parent, "parent");
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        if (type == 0) {
            // Type 0 is the header; the binding is inflated without attaching, since RecyclerView
            // adds the view itself.
            WorkoutEditBinding workoutEditBinding = (WorkoutEditBinding) DataBindingUtil.inflate(layoutInflaterFor, 2131558488, parent, false);
            Intrinsics.checkNotNullExpressionValue(workoutEditBinding, "inflate(...)");
            int i = 0;
            ExerciseFilterViewHolder exerciseFilterViewHolder = new ExerciseFilterViewHolder(workoutEditBinding, this.callbacks, null, elementsToAddOrReplace.getFilterExerciseControl(), i, this.colorIndex);
            this.viewHolder = exerciseFilterViewHolder;
            return exerciseFilterViewHolder;
        }
        AbstractSwitchCardBinding abstractSwitchCardBinding = (AbstractSwitchCardBinding) DataBindingUtil.inflate(layoutInflaterFor, 2131558677, parent, false);
        Intrinsics.checkNotNullExpressionValue(abstractSwitchCardBinding, "inflate(...)");
        // Every non-header type gets the same row holder, given the current selection list.
        return new ActivitySportViewHolder(abstractSwitchCardBinding, 1, this.callbacks, elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), this.colorIndex);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isFilterHolder = holder instanceof ExerciseFilterViewHolder;
        if (isFilterHolder) {
            ExerciseFilterViewHolder exerciseFilterViewHolder = (ExerciseFilterViewHolder) holder;
            // With no items yet, the header shows its progress indicator.
            boolean isEmpty = getSportOrActivityCount() == 0;
            WorkoutEditBinding workoutEditBinding = exerciseFilterViewHolder.binding;
            workoutEditBinding.toolbar.setTitle(exerciseFilterViewHolder.itemView.getContext().getString(2131953015));
            // 8 is View.GONE and 0 is View.VISIBLE: the navigation icon is removed and the action
            // icon is shown with a FilterClickListener using code 2.
            workoutEditBinding.toolbar.getToolbarBinding().navigationIcon.setVisibility(8);
            workoutEditBinding.toolbar.getToolbarBinding().actionIcon.setVisibility(0);
            workoutEditBinding.toolbar.getToolbarBinding().actionIcon.setOnClickListener(new FilterClickListener(exerciseFilterViewHolder, 2));
            workoutEditBinding.container.setVisibility(8);
            workoutEditBinding.includedItem.content.setVisibility(8);
            TextView textView = workoutEditBinding.searchInput;
            SwitchingTextWatcher switchingTextWatcher = exerciseFilterViewHolder.textWatcher;
            // Detach the watcher so restoring the saved filter text does not trigger it
            textView.removeTextChangedListener(switchingTextWatcher);
            FilterExerciseControl filterExerciseControl = exerciseFilterViewHolder.filterControl;
            String filterText = filterExerciseControl.getFilterText();
            // A null saved text leaves the field's current text unchanged.
            if (filterText != null) {
                textView.setText(filterText);
            }
            textView.addTextChangedListener(switchingTextWatcher);
            workoutEditBinding.subtitleText.setText(filterExerciseControl.getTxtSubFilter());
            exerciseFilterViewHolder.setProgressVisible(isEmpty);
            return;
        }
        AlertDialogFactory alertDialogFactory = FilterConstants.DIALOG_FACTORY;
        int filterId = this.filterId;
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        View view = holder.itemView;
        // Rows use list index position - 1 because position 0 is the header, so position 3 binds
        // the third sport; listener type 0 picks sports and 1 activities, as DayClickListener
        // expects.
        if (filterId == 13) {
            ActivitySportViewHolder activitySportViewHolder = (ActivitySportViewHolder) holder;
            Object sportItem = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(position - 1);
            Intrinsics.checkNotNullExpressionValue(sportItem, "get(...)");
            activitySportViewHolder.bindSport((Sport) sportItem);
            view.setOnClickListener(new DayClickListener(this, position, 0));
            return;
        }
        ActivitySportViewHolder activityViewHolder = (ActivitySportViewHolder) holder;
        Object activityItem = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(position - 1);
        Intrinsics.checkNotNullExpressionValue(activityItem, "get(...)");
        activityViewHolder.bindActivity((Activity) activityItem);
        view.setOnClickListener(new DayClickListener(this, position, 1));
    }

    @Override
    public final int viewTypeOf(int position) {
        // Only position 0 gets the header type.
        return position == 0 ? 0 : 1;
    }
}
