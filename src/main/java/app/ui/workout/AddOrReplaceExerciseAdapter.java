/*
 * Drives a three-row list for adding or replacing an exercise: a filter header at position 0, an
 * activities section at 1 and a sports section at 2. onCreateViewHolder builds an
 * ExerciseFilterViewHolder for the header and keeps it in filterViewHolder. It builds section
 * holders from the text_field_row layout for the other two types. onBindViewHolder binds the
 * header with whether both collections are empty. For each section it either hides the label and
 * list or shows them with a fresh SportsAndActivitiesAdapter over the same activities-and-sports
 * data.
 */
package app.ui.workout;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.WorkoutEditBinding;

import app.training.ui2.ExerciseFilterViewHolder;


import app.databinding3.TextFieldRowBinding;

import filter.FilterListener;



import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import java.util.Collection;
import androidx.viewbinding.ViewBindings;
import androidx.databinding.DataBindingUtil;

public final class AddOrReplaceExerciseAdapter extends RecyclerView.Adapter {
    /**
     * Handed to the header's ExerciseFilterViewHolder at creation; the adapter itself reads it
     * nowhere else.
     */
    public final FragmentManager delegate;
    public final ElementsToAddOrReplace elements;
    public final FilterListener filterCallback;
    /**
     * Null until the first header holder is created; each later header creation replaces it with
     * the newest holder.
     */
    public ExerciseFilterViewHolder filterViewHolder;
    /**
     * Passed unchanged to the header holder.
     */
    public final int mode;
    /**
     * Given to the header binding's setColor and to both holder kinds at creation.
     */
    public final int selectionLimit;

    public AddOrReplaceExerciseAdapter(int mode, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager workoutSetInput, AddOrReplaceExerciseFragment fragment, int selectionLimit) {
        this.mode = mode;
        this.elements = elementsToAddOrReplace;
        this.delegate = workoutSetInput;
        this.filterCallback = fragment;
        this.selectionLimit = selectionLimit;
    }

    /**
     * True only when the sports and the activities collections are both empty; one non-empty
     * collection is enough to return false.
     */
    public final boolean hasNoActivitiesOrSports() {
        ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
        return elementsToAddOrReplace.getActivitiesAndSports().getSports().isEmpty() && elementsToAddOrReplace.getActivitiesAndSports().getActivities().isEmpty();
    }

    @Override
    public final int getItemCount() {
        // Fixed at three whatever the data holds; a section with nothing to show is hidden in
        // place rather than removed, so positions never shift.
        return 3;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 maps to type 1 (header), position 1 to type 4 (activities), and position 2 or
        // any other position to type 3 (sports).
        return position != 0 ? position != 1 ? 3 : 4 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExerciseFilterViewHolder) {
            ((ExerciseFilterViewHolder) holder).bind(hasNoActivitiesOrSports());
        } else {
            // Every holder other than the filter holder is created by onCreateViewHolder as a
            // ElementsSelectedViewHolder, so this cast holds.
            ElementsSelectedViewHolder sectionHolder = (ElementsSelectedViewHolder) holder;
            GetActivitiesAndSportsCenter activitiesAndSports = this.elements.getActivitiesAndSports();
            // The type is derived from the position again, so position 1 binds the activities
            // section and position 2 the sports section.
            int viewType = getItemViewType(position);
            FilterListener filterCallback = this.filterCallback;
            View itemView = sectionHolder.itemView;
            TextFieldRowBinding binding = sectionHolder.binding;
            if (viewType == 4) {
                Collection activities = activitiesAndSports.getActivities();
                // A null or empty collection sets both the label and the list to GONE (8);
                // otherwise both become VISIBLE (0) and the label gets its text.
                if (activities != null && !activities.isEmpty()) {
                    ((TextView) binding.labelView).setVisibility(0);
                    RecyclerView list = (RecyclerView) binding.listView;
                    list.setVisibility(0);
                    ((TextView) binding.labelView).setText(itemView.getContext().getString(2131953558));
                    // A new nested adapter is built on each bind; the viewType tells it which of
                    // the two collections it serves, and the holder's own selection state and type
                    // are passed along.
                    list.setAdapter(new SportsAndActivitiesAdapter(filterCallback, activitiesAndSports, viewType, sectionHolder.elementsSelected, sectionHolder.viewType));
                } else {
                    ((TextView) binding.labelView).setVisibility(8);
                    ((RecyclerView) binding.listView).setVisibility(8);
                }
            } else if (viewType == 3) {
                Collection sports = activitiesAndSports.getSports();
                // Same show-or-hide rule as the activities section, applied to the sports
                // collection.
                if (sports != null && !sports.isEmpty()) {
                    ((TextView) binding.labelView).setVisibility(0);
                    RecyclerView list = (RecyclerView) binding.listView;
                    list.setVisibility(0);
                    ((TextView) binding.labelView).setText(itemView.getContext().getString(2131952834));
                    list.setAdapter(new SportsAndActivitiesAdapter(filterCallback, activitiesAndSports, viewType, sectionHolder.elementsSelected, sectionHolder.viewType));
                } else {
                    ((TextView) binding.labelView).setVisibility(8);
                    ((RecyclerView) binding.listView).setVisibility(8);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        ElementsToAddOrReplace elementsToAddOrReplace = this.elements;
        int selectionLimit = this.selectionLimit;
        // Type 1 is the header; all other types share the section layout below.
        if (viewType == 1) {
            WorkoutEditBinding workoutEditBinding = (WorkoutEditBinding) DataBindingUtil.inflate(inflater, R.layout.content_add_or_replace_exercise_header, recyclerView, false);
            workoutEditBinding.setColor(selectionLimit);
            ExerciseFilterViewHolder exerciseFilterViewHolder = new ExerciseFilterViewHolder(workoutEditBinding, this.filterCallback, this.delegate, elementsToAddOrReplace.getFilterExerciseControl(), this.mode, selectionLimit);
            // Stored on the public field before returning, so the latest header holder stays
            // reachable through the adapter.
            this.filterViewHolder = exerciseFilterViewHolder;
            return exerciseFilterViewHolder;
        }
        View inflate = inflater.inflate(R.layout.text_field_row, recyclerView, false);
        // missingId starts at the first child looked up and is moved to the next id before each
        // later lookup, so the exception below names the first child that was not found.
        int missingId = R.id.bt_no_data;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.bt_no_data);
        if (recyclerView2 != null) {
            missingId = R.id.textField;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textField);
            if (textView != null) {
                // Both children were found; the section holder gets the shared selected-elements
                // data and the selection limit.
                return new ElementsSelectedViewHolder(new TextFieldRowBinding((ConstraintLayout) inflate, recyclerView2, textView, 10), elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), selectionLimit);
            }
        }
        // Reached only when a required child is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
