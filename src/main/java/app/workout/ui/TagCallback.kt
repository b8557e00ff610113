/*
 * Forwards tag events to WorkoutFilterViewModel: a single tag goes to selectTag, and a list of
 * tags goes to loadTags.
 */
package app.workout.ui

import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.workout.tags.TagItem

internal class TagCallback(
    private val viewModel: WorkoutFilterViewModel,
) {
    operator fun invoke(tag: TagItem) {
        viewModel.selectTag(tag)
    }

    operator fun invoke(listTag: List<TagItem>) {
        viewModel.loadTags(listTag)
    }
}
