package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.Keep

/**
 * Ids are looked up by getType, so renumbering changes which entry is chosen.
 */
@Keep
enum class QrMenuCustomizationType(val id: Int) {

    READER(id = 1),
    OWN(id = 2),
    FACEID(id = 3),
    SOCIOPLUS(id = 4),
    POLIWIN(id = 5),
    UNKNOWN(id = -1);

    companion object {
        // Falls back to UNKNOWN for null or unmatched ids
        fun getType(integer: Int?) = try {
            values().first { it.id == integer }
        } catch(e: Exception) { UNKNOWN }
    }

}
