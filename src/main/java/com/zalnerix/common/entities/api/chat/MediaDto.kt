/*
 * Immutable media record that can travel through an Android Parcel. writeToParcel writes the five
 * fields in declaration order, and Creator reads them back in that same order, so any change to
 * one side must be mirrored in the other.
 */
package com.zalnerix.common.entities.api.chat

import android.os.Parcel
import android.os.Parcelable

data class MediaDto(
    val category: String,
    val content_type: String,
    val filename: String? = null,
    val sid: String,
    val size: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(content_type)
        parcel.writeString(filename)
        parcel.writeString(sid)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaDto> {
        /**
         * Only filename may be null here; the other four use !! and throw if a null string was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): MediaDto {
            return MediaDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaDto> = Creator()
    }
}
