/*
 * Lists the three action states an induction assistant item can show. Each state pairs a numeric
 * id with a drawable and a string resource, and may also carry a color resource.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import com.zalnerix.common.R

enum class InductionAssistantActionType(
    val id: Int,
    val resourceImage: Int,
    val resourceString: Int,
    val resourceColor: Int? = null,
) {
    /**
     * Pending is the only state with no color resource. Assigned and performed use the same
     * drawable and differ only in their string and color.
     */
    ACTION_PENDING(
        id = 0,
        resourceImage = R.drawable.ic_rounded_hourglass_empty,
        resourceString = R.string.induction_assistant_action_text_pending,
    ),
    ACTION_ASSIGNED(
        id = 1,
        resourceImage = R.drawable.ic_baseline_error,
        resourceString = R.string.induction_assistant_action_text_assigned,
        resourceColor = R.color.textSecondary,
    ),
    ACTION_PERFORMED(
        id = 2,
        resourceImage = R.drawable.ic_baseline_error,
        resourceString = R.string.induction_assistant_action_text_performed,
        resourceColor = R.color.blue00AE,
    ),
}
