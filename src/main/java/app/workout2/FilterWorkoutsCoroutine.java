package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Returns the workouts that match the selected filters; tag filters take priority over the workout
 * type.
 */
public final class FilterWorkoutsCoroutine extends fh.i_2 implements mh.e_2 {
    public final FiltersSelected selected;
    public final SelfAssignedViewModel viewModel;

    public FilterWorkoutsCoroutine(FiltersSelected filtersSelected, SelfAssignedViewModel selfAssignedViewModel, dh.e_2 continuation) {
        super(2, continuation);
        this.selected = filtersSelected;
        this.viewModel = selfAssignedViewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new FilterWorkoutsCoroutine(this.selected, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterWorkoutsCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection filtered;
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        Object emptyList = ah.s_2.y;
        // With no tags selected, the full list is returned only when the WORKOUT type is selected;
        // otherwise the result is empty.
        if (!this.selected.getTagsSelected().isEmpty()) {
            TagItem tagItem = (TagItem) ah.q_2.B0(this.selected.getTagsSelected());
            // A first selected tag with id "-1" keeps every workout that has at least one tag.
            if (Bf.g_2.a0(tagItem != null ? tagItem.getId() : null, "-1")) {
                Iterable workouts = this.viewModel.listData.getWorkouts();
                filtered = new ArrayList();
                for (Object workout : workouts) {
                    if (!((SelfAssignedWorkout) workout).getTags().isEmpty()) {
                        filtered.add(workout);
                    }
                }
            } else {
                Iterable tagsSelected = this.selected.getTagsSelected();
                // Selected tags are matched by their tag text, while the "-1" check reads the id.
                ArrayList selectedTags = new ArrayList(oh.a_2.l0(tagsSelected, 10));
                Iterator selectedIterator = tagsSelected.iterator();
                while (selectedIterator.hasNext()) {
                    selectedTags.add(((TagItem) selectedIterator.next()).getTag());
                }
                Iterable candidates = this.viewModel.listData.getWorkouts();
                filtered = new ArrayList();
                Iterator workoutIterator = candidates.iterator();
                while (workoutIterator.hasNext()) {
                    Object next = workoutIterator.next();
                    SelfAssignedWorkout selfAssignedWorkout = (SelfAssignedWorkout) next;
                    List<String> tags = selfAssignedWorkout.getTags();
                    // A workout with no tags never matches, and each workout is added at most once
                    // because the loop breaks on the first match.
                    if (!(tags instanceof Collection) || !tags.isEmpty()) {
                        Iterator<String> tagIterator = tags.iterator();
                        while (tagIterator.hasNext()) {
                            if (selectedTags.contains((String) tagIterator.next())) {
                                filtered.add(next);
                                break;
                            }
                        }
                    }
                }
            }
            // The result is a new list; the view model's list itself is not modified.
            return filtered;
        }
        return this.selected.getWorkoutType().contains(WorkoutType.WORKOUT) ? this.viewModel.listData.getWorkouts() : emptyList;
    }
}
