package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    var birthday:String? = null,
    val email: String,
    var gender: Int? = null,
    var height: Int = 0,
    var idLanguage: Int? = null,
    val name: String,
    val lastName: String,
    val nif: String? = null,
    val address: String? = null,
    val mobile: String,
    val password: String,
    var preference: Preference? = null,
    var terms: Terms? = null,
) : Parcelable {

    /**
     * Field order here is the wire format shared with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(birthday)
        out.writeString(email)
        val gender = this.gender
        // Nullable ints get a 0/1 presence marker first, so a null gender and a gender of 0 stay
        // distinct: null writes 0, while gender 5 writes 1 then 5.
        if(gender == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(gender)
        }
        out.writeInt(height)
        val idLanguage = this.idLanguage
        if(idLanguage == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(idLanguage)
        }
        out.writeString(name)
        out.writeString(lastName)
        out.writeString(nif)
        out.writeString(address)
        out.writeString(mobile)
        out.writeString(password)
        // The marker lets createFromParcel skip Preference.CREATOR when nothing was written;
        // without it the next int would be misread.
        if(preference == null) {
            out.writeInt(0) // if preference is null we write a 0
        }else {
            out.writeInt(1) // if preference isn't null we write a 1
			preference?.writeToParcel(out, flags) // and write the preference to the parcel
        }
        if(terms == null) {
            out.writeInt(0) // if terms is null we write a 0
        }else {
            out.writeInt(1) // if terms isn't null we write a 1 as a value marker
            terms?.writeToParcel(out, flags) // and write the terms to the parcel
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The data sent once the member accepts the terms and also the promotions: the terms accepted
     * (the biometric consent as it stands) and the promotions preference on.
     */
    fun getCopyForConfirmationWithTerms(): RegisterData = copy(
        preference = Preference(true),
        terms = Terms(true, terms?.isAceptedBiometricLOPD ?: false),
    )

    /** The data sent once the member accepts the terms but not the promotions (preference off). */
    fun getCopyForConfirmation(): RegisterData = copy(
        preference = Preference(false),
        terms = Terms(true, terms?.isAceptedBiometricLOPD ?: false),
    )



    companion object CREATOR : Parcelable.Creator<RegisterData> {
        override fun createFromParcel(parcel: Parcel): RegisterData {
            // Reads must follow the exact order of writeToParcel; one extra or missing read shifts
            // every later field and corrupts the object.
            return RegisterData(
                parcel.readString(), // birthday
                parcel.readString()!!, // email
                if(parcel.readInt() == 0) null else parcel.readInt(), // gender
                parcel.readInt(), // height
                if(parcel.readInt() == 0) null else parcel.readInt(), // idLanguage
                parcel.readString()!!, // name
                parcel.readString()!!, // lastName
                parcel.readString(), // nif
                parcel.readString(), // address
                parcel.readString()!!, // mobile
                parcel.readString()!!, // password
                if(parcel.readInt() == 0) null else Preference.CREATOR.createFromParcel(parcel), // preference
                if(parcel.readInt() == 0) null else Terms.CREATOR.createFromParcel(parcel), // terms
            )
        }

        override fun newArray(size: Int): Array<RegisterData?> {
            return arrayOfNulls(size)
        }
    }
}
