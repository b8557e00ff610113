/*
 * Gson model whose only field is a list read from the "Centros" JSON key.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginData(
    @SerializedName("Centros")
    val listCenters: List<CentersDataAutoLogin>
)
