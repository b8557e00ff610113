/*
 * Carries a single string value for a Base64 save request.
 */
package com.zalnerix.common.entities.api.profile

data class SaveBase64Request(
    val value: String
)
