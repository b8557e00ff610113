/*
 * Immutable activity record that can travel in an Android Bundle or Intent, because Parcelize
 * generates its Parcelable code.
 */
package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only description is optional and defaults to null; every other field must be given.
 */
@Parcelize
data class Activity(
    val colorScheduler: String,
    val description: String? = null,
    val durationSeconds: Int,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val idScaleDificulty: Int,
    val isDeleted: Boolean,
    val isReservable: Boolean,
    val name: String,
    val photo: String,
    val publicToken: String
) : Parcelable
