/*
 * Carries a member's public profile details in a data class that implements Parcelable, so it can
 * be written to an Android Parcel.
 */
package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.booking.GuestData
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class MemberPublicProfile(
    val id: String = UUID.randomUUID().toString(),
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?,
    val isPublicProfile: Boolean,
    val isUserLogin: Boolean,
    val guest: GuestData?
) : Parcelable
