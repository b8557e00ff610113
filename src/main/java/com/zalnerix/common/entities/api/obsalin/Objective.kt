/*
 * Describes one objective as plain data, with a computed getter that chooses which picture URL to
 * show.
 */
package com.zalnerix.common.entities.api.obsalin

/**
 * Only the two picture URLs are nullable and default to null, so urlPhoto returns null only when
 * both are missing.
 */
data class Objective(
    val backgroundPictureUrl: String? = null,
    val description: String,
    val descriptionTag: String,
    val idCenter: Int,
    val idFamily: Int,
    val idLanguage: Int,
    val idObjective: Int,
    val idPrimaryObjective: Int,
    val idScaleBorg: Int,
    val isEditable: Boolean,
    val objective: String,
    val pictureName: String,
    val pictureUrl: String? = null,
    val scaleBorg: String,
    val tag: String
) {
    // Prefers the background picture and falls back to the regular picture
    val urlPhoto: String?
        get() = if (backgroundPictureUrl == null) pictureUrl else backgroundPictureUrl
}
