/*
 * Holds one set of regional measurement, date and locale settings that Gson fills from JSON by the
 * @SerializedName keys, and that can travel between Android components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in a fixed order, and the private Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order. The
 * two sequences must stay aligned entry for entry, because a Parcel carries no field names and a
 * shift silently misassigns values or fails on a type mismatch.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegionalConfigurationDataSettings(
    @SerializedName("id") val id: Int,
    @SerializedName("description") val description: String,
    @SerializedName("centimeters") val centimeters: Double,
    @SerializedName("centimetersText") val centimetersText: String,
    @SerializedName("centimetersLargeText") val centimetersLargeText: String,
    @SerializedName("meters") val meters: Double,
    @SerializedName("metersText") val metersText: String,
    @SerializedName("metersTextLarge") val metersTextLarge: String,
    @SerializedName("metersAlternative") val metersAlternative: Double,
    @SerializedName("metersTextAlternative") val metersTextAlternative: String,
    @SerializedName("metersTextLargeAlternative") val metersTextLargeAlternative: String,
    @SerializedName("kilometers") val kilometers: Double,
    @SerializedName("kilometersText") val kilometersText: String,
    @SerializedName("kilometersTextLarge") val kilometersTextLarge: String,
    @SerializedName("grams") val grams: Double,
    @SerializedName("gramsText") val gramsText: String,
    @SerializedName("kilograms") val kilograms: Double,
    @SerializedName("kilogramsText") val kilogramsText: String,
    @SerializedName("texto_Largo_kg") val texto_Largo_kg: String,
    @SerializedName("date") val date: String,
    @SerializedName("idDate") val idDate: Int,
    @SerializedName("codeLanguage") val codeLanguage: String,
    @SerializedName("firstWeekDay") val firstWeekDay: Int,
    @SerializedName("codeCountry") val codeCountry: String,
    @SerializedName("metros2") val metros2: Double,
    @SerializedName("texto_Metros2") val texto_Metros2: String,
    @SerializedName("texto_Largo_Metros2") val texto_Largo_Metros2: String,
    @SerializedName("fecha2") val fecha2: String,
    @SerializedName("showMeridian") val showMeridian: Boolean,
    @SerializedName("distance") val distance: Double,
    @SerializedName("distanceText") val distanceText: String
) : Parcelable {
    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
    // readString is forced non-null with !!, so a null string in the parcel throws
    // NullPointerException here instead of producing a partly filled object.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!
    )

    // Writes each property in the order the primary constructor declares them. Adding, removing or
    // reordering a property needs the same change at the same position in the Parcel constructor,
    // or every later value is read into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeDouble(centimeters)
        parcel.writeString(centimetersText)
        parcel.writeString(centimetersLargeText)
        parcel.writeDouble(meters)
        parcel.writeString(metersText)
        parcel.writeString(metersTextLarge)
        parcel.writeDouble(metersAlternative)
        parcel.writeString(metersTextAlternative)
        parcel.writeString(metersTextLargeAlternative)
        parcel.writeDouble(kilometers)
        parcel.writeString(kilometersText)
        parcel.writeString(kilometersTextLarge)
        parcel.writeDouble(grams)
        parcel.writeString(gramsText)
        parcel.writeDouble(kilograms)
        parcel.writeString(kilogramsText)
        parcel.writeString(texto_Largo_kg)
        parcel.writeString(date)
        parcel.writeInt(idDate)
        parcel.writeString(codeLanguage)
        parcel.writeInt(firstWeekDay)
        parcel.writeString(codeCountry)
        parcel.writeDouble(metros2)
        parcel.writeString(texto_Metros2)
        parcel.writeString(texto_Largo_Metros2)
        parcel.writeString(fecha2)
        // The boolean is stored as an int. For example, true is written as 1 and read back as 1 !=
        // 0, which gives true, while false goes through 0 and comes back false.
        parcel.writeInt(if (showMeridian) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(distanceText)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's factory through a static field named CREATOR, so the companion
    // object carries that name. It delegates to the private Parcel constructor, which is the only
    // way callers outside the class can rebuild an instance from a Parcel.
    companion object CREATOR : Parcelable.Creator<RegionalConfigurationDataSettings> {
        override fun createFromParcel(parcel: Parcel): RegionalConfigurationDataSettings {
            return RegionalConfigurationDataSettings(parcel)
        }

        /**
         * Supplies a correctly typed array of the requested size, with every slot null, for the
         * framework to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<RegionalConfigurationDataSettings?> {
            return arrayOfNulls(size)
        }
    }
}
