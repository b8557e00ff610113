/*
 * Display data for one training entry; only id and typeTraining have no default, and several
 * fields may be null.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

data class MyTrainingModelUI(
    val id: String,
    val typeTraining: MyTrainingType,
    val name: String? = "",
    val image: String = "",
    val isFavorite: Boolean? = null,
    val isMemberTemplate: Boolean? = null,
    val dateCreated: String? = null,
    val dateLabel: String = "",
    val detailsCount: Int? = null,
)
