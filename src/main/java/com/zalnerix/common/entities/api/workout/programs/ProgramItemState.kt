/*
 * Ties numeric program item state ids to an optional drawable and color resource; getType resolves
 * an id to its state.
 */
package com.zalnerix.common.entities.api.workout.programs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalnerix.common.R

enum class ProgramItemState(val id: Int, @DrawableRes val icon: Int?, @ColorRes val color: Int?) {
    COMPLETED(2, R.drawable.ic_completedcircle, R.color.green_active_v2),
    CANCELED(3, R.drawable.ic_close_padded, R.color.wrong_answer_v2),
    /**
     * PENDING has neither icon nor color, so callers must handle null for both.
     */
    PENDING(1, null, null);

    companion object {
        // Unknown or missing ids fall back to PENDING
        fun getType(value: Int?) = try {
            values().first { it.id == value }
        } catch (e: Exception) {
            PENDING
        }
    }
}
