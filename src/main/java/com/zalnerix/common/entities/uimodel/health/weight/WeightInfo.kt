/*
 * A mutable weight entry that is made Parcelable by hand. writeToParcel writes the id, date and
 * hour, then hands the nested data its own write. Creator reads the fields back in that same
 * order.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WeightInfo(
    var id: Int,
    var date: String,
    var hour: String,
    var data: WeightData
) : Parcelable {
  override fun describeContents(): Int {

      return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(id)
      out.writeString(date)
      out.writeString(hour)
      data.writeToParcel(out, flags)
  }

  class Creator : Parcelable.Creator<WeightInfo> {
    /**
     * Reads must match the write order exactly, and WeightData's creator consumes the tail. A null
     * date or hour throws here because of the !!.
     */
    override fun createFromParcel(parcel: Parcel) =
      WeightInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcelableCreator<WeightData>().createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<WeightInfo>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WeightInfo> = Creator()
  }
}
