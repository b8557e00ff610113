/*
 * Parcels a category tree recursively. Each node writes its id, name and description, then a 0/1
 * flag for whether children is null, then the child count and each child in turn. The Creator
 * reads in the same sequence and calls CREATOR for each child, so a null list and an empty list
 * come back as different values.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoryItemDto(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val children: List<ShopCategoryItemDto>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(description)
            // The flag keeps null apart from empty: a null list writes only 0, while an empty list
            // writes 1 and then a size of 0.
            if (children == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(children.size)
                for (child in children) {
                    child.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopCategoryItemDto> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryItemDto {
            // Reads must follow the write order exactly, so any field added to writeToParcel needs
            // a matching read at the same position here.
            val id = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val children: ArrayList<ShopCategoryItemDto>?
            if (parcel.readInt() == 0) {
                children = null
            } else {
                val size = parcel.readInt()
                children = ArrayList(size)
                for (i in 0 until size) {
                    // Each child is rebuilt by this same Creator, so the recursion goes as deep as
                    // the tree does.
                    children.add(CREATOR.createFromParcel(parcel))
                }
            }
            return ShopCategoryItemDto(id, name, description, children)
        }

        override fun newArray(size: Int): Array<ShopCategoryItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategoryItemDto> = Creator()
    }
}
