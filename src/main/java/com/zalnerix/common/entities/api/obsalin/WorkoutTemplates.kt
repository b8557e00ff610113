/*
 * Bundles the objective, scale and template lists into one value exposing read-only lists.
 */
package com.zalnerix.common.entities.api.obsalin

data class WorkoutTemplates(
    val objectives: List<Objective>,
    val scaleBorgs: List<ScaleBorg>,
    val templates: List<Template>
)
