/*
 * Gathers a routine's objective, Borg scale, assigned staff, sessions, weekly summaries and
 * executions into one plain data holder; only urlImageGoalBackground may be omitted, defaulting to
 * null.
 */
package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Session

data class RoutineSession(
    val idObjetive: Int,
    val idScaleBorg: Int,
    val idWorkoutHeader: Int,
    val imageGoalBackground: String,
    val objetive: String,
    val objetiveDescription: String,
    val resumenWeeks: List<ResumenWeek>,
    val scaleBorg: String,
    val sessions: List<Session>,
    val staffAsigned: String,
    val totalSession: Int,
    val urlImageGoalBackground: String? = null,
    val executions: ArrayList<Execution>
)
