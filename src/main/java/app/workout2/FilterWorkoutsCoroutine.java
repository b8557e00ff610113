/*
 * Computes which workouts to show for a set of selected filters, reading them from the view
 * model's listData and returning the result without writing any state. When any tag is selected,
 * tag matching alone decides the result and the workout-type selection is ignored. With no tags,
 * the result is either the whole workout list or an empty list, depending on whether
 * WorkoutType.WORKOUT is selected. The body has no suspension point, so the list comes back in a
 * single call.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the filter selection and the view model captured at creation; create passes both unchanged
 * into every fresh instance.
 */
public final class FilterWorkoutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FiltersSelected selected;
    public final SelfAssignedViewModel viewModel;

    public FilterWorkoutsCoroutine(FiltersSelected filtersSelected, SelfAssignedViewModel selfAssignedViewModel, Continuation continuation) {
        super(2, continuation);
        this.selected = filtersSelected;
        this.viewModel = selfAssignedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, because the body needs only the captured fields.
        return new FilterWorkoutsCoroutine(this.selected, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns what invokeSuspend produces, so the filtered list becomes the value of this
        // call.
        return ((FilterWorkoutsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection filtered;
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows at once if the coroutine was resumed with a failure, before any filtering
        // starts.
        ResultKt.throwOnFailure(result);
        // Used only when no tag is selected and WORKOUT is not among the selected types.
        Object emptyList = CollectionsKt.emptyList();
        // Once a tag is selected, this branch always returns, so getWorkoutType is never read.
        if (!this.selected.getTagsSelected().isEmpty()) {
            // The list is known to be non-empty here, so only the first item's id decides between
            // the two tag modes; a null id falls through to name matching.
            TagItem tagItem = (TagItem) CollectionsKt.firstOrNull(this.selected.getTagsSelected());
            // A first selected tag with id "-1" keeps every workout that has at least one tag.
            if (Intrinsics.areEqual(tagItem != null ? tagItem.getId() : null, "-1")) {
                Iterable workouts = this.viewModel.listData.getWorkouts();
                filtered = new ArrayList();
                for (Object workout : workouts) {
                    // For example, workouts tagged [a], [] and [b] give a result holding the first
                    // and third, in their original order.
                    if (!((SelfAssignedWorkout) workout).getTags().isEmpty()) {
                        filtered.add(workout);
                    }
                }
            } else {
                Iterable tagsSelected = this.selected.getTagsSelected();
                // Collects the names of the selected tags so that each workout's tags can be
                // matched by string equality; the initial capacity is the selection size, or 10
                // when that size is unknown.
                ArrayList selectedTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsSelected, 10));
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
                    // A workout with an empty tag list can never match, so it is skipped without a
                    // scan.
                    if (!(tags instanceof Collection) || !tags.isEmpty()) {
                        Iterator<String> tagIterator = tags.iterator();
                        while (tagIterator.hasNext()) {
                            // The break keeps each workout at most once even when several of its
                            // tags are selected; for example, selected [legs, arms] and workout
                            // tags [arms, legs] add the workout a single time, on "arms".
                            if (selectedTags.contains((String) tagIterator.next())) {
                                filtered.add(next);
                                break;
                            }
                        }
                    }
                }
            }
            // The result keeps the order of listData's workouts.
            return filtered;
        }
        // With no tags selected, the list from listData.getWorkouts() is returned without any
        // filtering when WORKOUT is selected; otherwise the empty list is returned.
        return this.selected.getWorkoutType().contains(WorkoutType.WORKOUT) ? this.viewModel.listData.getWorkouts() : emptyList;
    }
}
