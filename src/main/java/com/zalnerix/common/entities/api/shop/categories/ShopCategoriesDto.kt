/*
 * Parcels a flat list of category items by writing the count and then having each item write
 * itself. The nested Creator reads the count and rebuilds each item through the item's own
 * CREATOR, so the two sides must keep the same order. List order survives the round trip.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoriesDto(
    val categories: List<ShopCategoryItemDto>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each category written in place
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopCategoriesDto> {
        override fun createFromParcel(parcel: Parcel): ShopCategoriesDto {
            val size = parcel.readInt()
            val categories = ArrayList<ShopCategoryItemDto>(size)
            for (i in 0 until size) {
                categories.add(ShopCategoryItemDto.CREATOR.createFromParcel(parcel))
            }
            return ShopCategoriesDto(categories)
        }

        override fun newArray(size: Int): Array<ShopCategoriesDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategoriesDto> = Creator()
    }
}
