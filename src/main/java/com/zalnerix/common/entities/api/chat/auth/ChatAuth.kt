/*
 * Holds an access token together with the identity it belongs to.
 */
package com.zalnerix.common.entities.api.chat.auth

data class ChatAuth(
    val accessToken: String,
    val identity: String,
)
