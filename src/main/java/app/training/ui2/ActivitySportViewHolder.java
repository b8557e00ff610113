/*
 * Binds one selectable card row for either an Activity or a Sport. It sets the title, loads the
 * image through Glide, sets the compact switch's checked state from the shared
 * ElementsSelectedToAddOrReplace, and then attaches a WorkoutSelectionCallbacks listener to the
 * switch. The constructor's mode chooses how the checked state is found: mode 1 compares against
 * the first chosen activity or sport, and any other mode searches the selected exercises by id.
 * The new listener is attached only after setChecked, so the state set during this bind is not
 * reported to it.
 */
package app.training.ui2;


import app.ui.binding.AbstractSwitchCardBinding;

import app.ui.workout.WorkoutSelectionCallbacks;

import filter.FilterListener;


import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import app.exercise.ui.ExerciseHelper;

public final class ActivitySportViewHolder extends RecyclerView.ViewHolder {
    public final AbstractSwitchCardBinding binding;
    /**
     * A value of 1 means compare against the single chosen activity or sport; any other value
     * means search the exercise selection.
     */
    public final int mode;
    public final FilterListener delegate;
    /**
     * Read on every bind and never changed here, so switch states follow whatever the shared
     * selection holds when the row is bound.
     */
    public final ElementsSelectedToAddOrReplace selection;
    public final int position;

    public ActivitySportViewHolder(AbstractSwitchCardBinding abstractSwitchCardBinding, int mode, FilterListener filterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int position) {
        super(abstractSwitchCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(filterListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = abstractSwitchCardBinding;
        this.mode = mode;
        this.delegate = filterListener;
        this.selection = elementsSelectedToAddOrReplace;
        this.position = position;
    }

    public final void bindActivity(Activity activity) {
        AbstractSwitchCardBinding abstractSwitchCardBinding = this.binding;
        // Writes this holder's stored position into the binding before the views are filled.
        abstractSwitchCardBinding.setPendingIndex(this.position);
        abstractSwitchCardBinding.titleView.setText(activity.getName());
        String photo = activity.getPhoto();
        ImageView imageView = abstractSwitchCardBinding.ivAddOrReplaceElement;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        ((RequestBuilder) Glide.with(imageView).load(photo).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        int mode = this.mode;
        CustomCompactSwitch customCompactSwitch = abstractSwitchCardBinding.compactSwitch;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = this.selection;
        // Starts as true, and the search below clears it only when no match is found.
        boolean checked = true;
        if (mode != 1) {
            ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = elementsSelectedToAddOrReplace.getExercisesSelected();
            boolean isCollection = exercisesSelected instanceof Collection;
            // An empty exercise list leaves the switch off without iterating. Otherwise the loop
            // stops at the first id match with checked still true. For example, with selected ids
            // [4, 9] and activity id 9 the loop breaks on 9 and the switch is on; with activity id
            // 5 the iterator runs out and checked becomes false.
            if (!isCollection || !exercisesSelected.isEmpty()) {
                Iterator<ExercisesObjectiveFilterItem> it = exercisesSelected.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        checked = false;
                        break;
                    } else if (it.next().getId() == activity.getId()) {
                        break;
                    }
                }
            } else {
                checked = false;
            }
            customCompactSwitch.setChecked(checked);
        } else if (!elementsSelectedToAddOrReplace.getActivitiesSelected().isEmpty() && elementsSelectedToAddOrReplace.getActivitiesSelected().get(0).getId() == activity.getId()) {
            customCompactSwitch.setChecked(true);
            abstractSwitchCardBinding.divider.setVisibility(8);
            abstractSwitchCardBinding.divider.setOnClickListener(null);
        } else if (!elementsSelectedToAddOrReplace.getActivitiesSelected().isEmpty() && elementsSelectedToAddOrReplace.getActivitiesSelected().get(0).getId() != activity.getId()) {
            customCompactSwitch.setChecked(false);
            abstractSwitchCardBinding.divider.setVisibility(0);
            abstractSwitchCardBinding.divider.setOnClickListener(ExerciseHelper.INSTANCE.getNO_OP_LISTENER());
        } else {
            customCompactSwitch.setChecked(false);
            abstractSwitchCardBinding.divider.setVisibility(8);
            abstractSwitchCardBinding.divider.setOnClickListener(null);
        }
        // Passes 3 as the callback type for activities; bindSport passes 2 for sports.
        customCompactSwitch.setOnCheckedChangeListener(new WorkoutSelectionCallbacks(this, 3, activity));
    }

    /**
     * Follows the same steps as bindActivity. The image URL comes from sport.getImage(), and mode
     * 1 compares against getSportsSelected. Any other mode matches exercise ids against the
     * sport's id.
     */
    public final void bindSport(Sport sport) {
        AbstractSwitchCardBinding abstractSwitchCardBinding = this.binding;
        abstractSwitchCardBinding.setPendingIndex(this.position);
        abstractSwitchCardBinding.titleView.setText(sport.getName());
        // Requires the sport to carry an image object, since getImage() is dereferenced directly.
        String url = sport.getImage().getUrl();
        ImageView imageView = abstractSwitchCardBinding.ivAddOrReplaceElement;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
        ((RequestBuilder) Glide.with(imageView).load(url).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        int mode = this.mode;
        CustomCompactSwitch customCompactSwitch = abstractSwitchCardBinding.compactSwitch;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = this.selection;
        boolean checked = true;
        if (mode != 1) {
            ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = elementsSelectedToAddOrReplace.getExercisesSelected();
            boolean isCollection = exercisesSelected instanceof Collection;
            if (!isCollection || !exercisesSelected.isEmpty()) {
                Iterator<ExercisesObjectiveFilterItem> it = exercisesSelected.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        checked = false;
                        break;
                    } else if (it.next().getId() == sport.getId()) {
                        break;
                    }
                }
            } else {
                checked = false;
            }
            customCompactSwitch.setChecked(checked);
        } else if (!elementsSelectedToAddOrReplace.getSportsSelected().isEmpty() && elementsSelectedToAddOrReplace.getSportsSelected().get(0).getId() == sport.getId()) {
            customCompactSwitch.setChecked(true);
            abstractSwitchCardBinding.divider.setVisibility(8);
            abstractSwitchCardBinding.divider.setOnClickListener(null);
        } else if (!elementsSelectedToAddOrReplace.getSportsSelected().isEmpty() && elementsSelectedToAddOrReplace.getSportsSelected().get(0).getId() != sport.getId()) {
            customCompactSwitch.setChecked(false);
            abstractSwitchCardBinding.divider.setVisibility(0);
            abstractSwitchCardBinding.divider.setOnClickListener(ExerciseHelper.INSTANCE.getNO_OP_LISTENER());
        } else {
            customCompactSwitch.setChecked(false);
            abstractSwitchCardBinding.divider.setVisibility(8);
            abstractSwitchCardBinding.divider.setOnClickListener(null);
        }
        // Passes 2 as the callback type for sports, unlike the 3 used for activities.
        customCompactSwitch.setOnCheckedChangeListener(new WorkoutSelectionCallbacks(this, 2, sport));
    }
}
