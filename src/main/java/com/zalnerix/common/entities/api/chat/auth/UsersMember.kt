/*
 * Links an integer user id to an integer center id for one user.
 */
package com.zalnerix.common.entities.api.chat.auth

data class UsersMember(
    val idUser: Int,
    val idCenter: Int
)
