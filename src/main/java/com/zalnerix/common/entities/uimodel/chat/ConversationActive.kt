/*
 * Describes one conversation in a list, made Parcelable by @Parcelize so it can travel in a Bundle
 * or Intent.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The var fields can be changed in place, and each change also changes equals and hashCode.
 */
@Parcelize
data class ConversationActive(
    val name: String,
    var lastMessage: String,
    val urlImage: String? = null,
    var isNewMessage: Boolean = false,
    var date: String? = null,
    val idConversation: String,
    val isOnline: Boolean?,
    val idOpponent: String,
    val idUser: Int,
    val isNotification: Boolean = false,
    var connectToChat: Boolean = true
) : Parcelable
