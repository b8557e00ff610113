/*
 * Wraps a single string value sent to change the profile avatar.
 */
package com.zalnerix.common.entities.api.profile

data class ChangeProfileAvatar(
    val value: String
)
