/*
 * Sends a machine's exercise, room and picture details through Android Parcels. writeToParcel lays
 * out three ints, four strings and a flag, and CREATOR reads them back by position, so any field
 * change must be made in both methods in matching order.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class RoomMachineInfo(
    val idExercise: Int,
    val idMachine: Int,
    val idRoom: Int,
    val machineName: String,
    val machineNumber: String,
    val roomName: String,
    val urlMachine: String,
    val withOwnPicture: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idExercise)
        parcel.writeInt(idMachine)
        parcel.writeInt(idRoom)
        parcel.writeString(machineName)
        parcel.writeString(machineNumber)
        parcel.writeString(roomName)
        parcel.writeString(urlMachine)
        // The flag travels as an int: writeToParcel stores true as 1 and false as 0, and
        // createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (withOwnPicture) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomMachineInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMachineInfo {
            return RoomMachineInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoomMachineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
