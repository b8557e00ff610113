/*
 * Gson model for a center entry used by auto-login; its JSON keys differ from the property names,
 * so SerializedName maps them.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Besides the center fields, it holds a user id, an access token and a language code, all non-null
 * and without defaults.
 */
data class CentersDataAutoLogin(
    @SerializedName("idCentro")
    val idCenter: Int,
    @SerializedName("nombre")
    val nameCenter: String,
    @SerializedName("address")
    val addressCenter: String? = null,
    @SerializedName("publicToken")
    val publicToken: String? = null,
    @SerializedName("idSocio")
    val userId: Int,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idioma")
    val codeLanguage: String,
)
