package app.signup

/**
 * The partner sign-up form as typed: names, sex (-1 until chosen), the birth date (yyyy-MM-dd,
 * null until picked), e-mail, phone and the password twice. The update coroutines replace it with
 * copies ([copy] with a mask of the fields to keep).
 */
data class SignUpUiData(
    @JvmField val name: String = "",
    @JvmField val lastName: String = "",
    @JvmField val sex: Int = -1,
    @JvmField val birthdate: String? = null,
    @JvmField val email: String = "",
    @JvmField val phone: String = "",
    @JvmField val password: String = "",
    @JvmField val repeatPassword: String = "",
) {
    /** The first name, as the sign-up screen reads it. */
    val firstName: String
        get() = name

    /** The birth date, as the sign-up screen reads it. */
    val birthDate: String?
        get() = birthdate

    companion object {
        /** Compiled default-arguments form of copy: each set bit of [mask] keeps that field of [data]. */
        @JvmStatic
        fun copy(
            data: SignUpUiData,
            name: String?,
            lastName: String?,
            sex: Int,
            birthdate: String?,
            email: String?,
            phone: String?,
            password: String?,
            repeatPassword: String?,
            mask: Int,
        ): SignUpUiData = SignUpUiData(
            if (mask and 1 != 0) data.name else name!!,
            if (mask and 2 != 0) data.lastName else lastName!!,
            if (mask and 4 != 0) data.sex else sex,
            if (mask and 8 != 0) data.birthdate else birthdate,
            if (mask and 16 != 0) data.email else email!!,
            if (mask and 32 != 0) data.phone else phone!!,
            if (mask and 64 != 0) data.password else password!!,
            if (mask and 128 != 0) data.repeatPassword else repeatPassword!!,
        )
    }
}
