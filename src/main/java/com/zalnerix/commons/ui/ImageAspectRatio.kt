package com.zalnerix.commons.ui

/**
 * The width-to-height ratio a remote image is laid out in (app.ui.image.RemoteImage): a fixed ratio
 * such as the 16:9 of the reward pictures, or the image's own shape ([FREE_ASPECT], the video
 * previews).
 */
enum class ImageAspectRatio(val ratio: Float?) {
    FREE_ASPECT(null),
    ASPECT_16_9(16f / 9f),
}
