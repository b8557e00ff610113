/*
 * An assigned training: title, objective, optional image URL and its sessions.
 */
package com.zalnerix.common.entities.uimodel.training

data class TrainingAssigned(
    var title: String,
    var objective: String,
    var urlImage: String? = null,
    var listSessionTraining: ArrayList<SessionTraining>
)
