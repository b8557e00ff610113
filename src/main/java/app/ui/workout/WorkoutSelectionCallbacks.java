/*
 * Keeps one shared pick list in step with a row's switch. The holder supplies both the selection
 * object and the filter delegate, and the kind picks which of its three lists is edited. Each list
 * is edited the same way: drop the element's id, re-add it if checked, then let the delegate
 * recheck the confirm button.
 */
package app.ui.workout;

import android.widget.CompoundButton;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;
import java.util.Iterator;

import app.training.ui2.ActivitySportViewHolder;
import filter.FilterListener;

/**
 * The switch of an add-or-replace row: checking it adds the row's element to the picked elements,
 * unchecking it removes it (by id), then the screen refreshes its confirm button.
 * Kind 0: a sport of the sports-and-activities list (SportOrActivityViewHolder); kind 1: an
 * exercise objective, kind 2: a sport, kind 3: an activity of the exercise filter lists
 * (ActivitySportViewHolder).
 */
public final class WorkoutSelectionCallbacks implements CompoundButton.OnCheckedChangeListener {
    /**
     * Cast by kind: a SportOrActivityViewHolder for kind 0, an ActivitySportViewHolder for every
     * other kind, so a mismatched holder fails at the cast.
     */
    public final Object holder;
    public final int kind;
    public final Object element;

    public WorkoutSelectionCallbacks(Object holder, int kind, Object element) {
        this.holder = holder;
        this.kind = kind;
        this.element = element;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ElementsSelectedToAddOrReplace selection;
        FilterListener delegate;
        // Only the holder's type depends on kind 0 here; both types hand over the same two things,
        // which the switch below uses alike.
        if (this.kind == 0) {
            SportOrActivityViewHolder sportHolder = (SportOrActivityViewHolder) this.holder;
            selection = sportHolder.elementsSelected;
            delegate = sportHolder.delegate;
        } else {
            ActivitySportViewHolder rowHolder = (ActivitySportViewHolder) this.holder;
            selection = rowHolder.selection;
            delegate = rowHolder.delegate;
        }
        // Kinds 0 and 2 both fall to default and edit the sports list, as does any kind other than
        // 1 and 3.
        switch (this.kind) {
            case 1: {
                ExercisesObjectiveFilterItem exercise = (ExercisesObjectiveFilterItem) this.element;
                ArrayList<ExercisesObjectiveFilterItem> picked = selection.getExercisesSelected();
                // Every entry with the element's id is removed before any add, so checking twice
                // keeps one copy: ids [4, 7] with 4 checked become [7, 4]. Removing through the
                // iterator avoids a ConcurrentModificationException.
                Iterator<ExercisesObjectiveFilterItem> it = picked.iterator();
                while (it.hasNext()) {
                    if (it.next().getId() == exercise.getId()) {
                        it.remove();
                    }
                }
                if (isChecked) {
                    picked.add(exercise);
                }
                break;
            }
            case 3: {
                Activity activity = (Activity) this.element;
                ArrayList<Activity> picked = selection.getActivitiesSelected();
                Iterator<Activity> it = picked.iterator();
                while (it.hasNext()) {
                    if (it.next().getId() == activity.getId()) {
                        it.remove();
                    }
                }
                if (isChecked) {
                    picked.add(activity);
                }
                break;
            }
            default: {
                Sport sport = (Sport) this.element;
                ArrayList<Sport> picked = selection.getSportsSelected();
                Iterator<Sport> it = picked.iterator();
                while (it.hasNext()) {
                    if (it.next().getId() == sport.getId()) {
                        it.remove();
                    }
                }
                if (isChecked) {
                    picked.add(sport);
                }
                break;
            }
        }
        // Runs after every toggle, even an uncheck of an element that was not picked, so the
        // button follows the list as it now stands.
        delegate.updateConfirmButton();
    }
}
