/*
 * Pairs a Uri with a name, type and size that start unset, with size 0.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.net.Uri

data class FileMetadata(
    val uri: Uri,
    var name: String? = null,
    var type: String? = null,
    var size: Long = 0
)
