/*
 * A language entry mapped by Gson; selected is local, mutable state that defaults to false and is
 * kept apart from the three server fields.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageDataSettings(
    @SerializedName("id")
    val id: Int,
    @SerializedName("languageName")
    val languageName: String,
    @SerializedName("codeLanguage")
    val codeLanguage: String,
    @Expose
    var selected: Boolean = false
)
