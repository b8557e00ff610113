/*
 * Coroutine body that replaces the filter view model's selected tags with a given list and then
 * refreshes its state. The map is cleared first, so tags missing from the new list are dropped.
 * updateState runs once, after all the tags are in.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadTagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutFilterViewModel viewModel;
    public final List tags;

    public LoadTagsAction(WorkoutFilterViewModel workoutFilterViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutFilterViewModel;
        this.tags = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadTagsAction(this.viewModel, this.tags, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the body's result and always returns Unit.
        LoadTagsAction action = (LoadTagsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutFilterViewModel workoutFilterViewModel = this.viewModel;
        // Clearing first makes this a replace, not a merge. An empty list leaves no tags selected
        // but still triggers the refresh below.
        workoutFilterViewModel.selectedTags.clear();
        // Each element must be a TagItem. Any other type throws at this cast after the map has
        // already been cleared.
        for (TagItem tagItem : (List<TagItem>) this.tags) {
            // Tags are keyed by id, so a later tag with the same id takes the earlier one's place.
            workoutFilterViewModel.selectedTags.put(tagItem.getId(), tagItem);
        }
        WorkoutFilterViewModel.updateState(workoutFilterViewModel);
        return Unit.INSTANCE;
    }
}
