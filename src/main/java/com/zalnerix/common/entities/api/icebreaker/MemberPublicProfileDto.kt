/*
 * Holds a member's public profile, login state and optional guest data, and can be passed between
 * Android components.
 */
package com.zalnerix.common.entities.api.icebreaker

import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.booking.GuestData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPublicProfileDto(
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?,
    val isPublic: Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?
) : Parcelable
