/*
 * Read-only category grouping an image, an optional title and videos.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class Category(
    val image: Image,
    val title : String?,
    val videos : ArrayList<Video>
)
