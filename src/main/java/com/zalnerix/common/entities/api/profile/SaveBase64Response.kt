/*
 * Holds the uri, name, folder and type strings returned after a Base64 save.
 */
package com.zalnerix.common.entities.api.profile

data class SaveBase64Response(
    val uri: String,
    val name: String,
    val folder: String,
    val type: String,
)
