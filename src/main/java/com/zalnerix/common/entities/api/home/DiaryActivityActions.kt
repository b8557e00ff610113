/*
 * Enumerates diary activity action codes and resolves an integer code to its constant.
 */
package com.zalnerix.common.entities.api.home

enum class DiaryActivityActions(
    val id: Int
) {
    SERVICE(1),
    INDUCTION_TASK(2),
    ACTIVITY(3),
    ACTIVITY_TO_WEB(4),
    VIDEO_CALL_DIARY(5),
    ACTIVITY_WAIT_QUEUE(6);

    companion object {
        fun getType(value: Int): DiaryActivityActions {
            // Unmatched codes, for example 0 or 9, fall back to SERVICE.
            return values().find { it.id == value } ?: SERVICE
        }
    }
}
