/*
 * Holds every argument for DesignSystem.VideoPlayer and forwards them when invoked as a
 * two-argument function with a Composer and a number.
 */
package app.workout.ui

import android.net.Uri
import designsystem.DesignSystem
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * All values are fixed at construction, so repeated invocations pass the same player settings and
 * callbacks.
 */
class VideoPlayerContent(
    @JvmField val title: String,
    @JvmField val videoUri: Uri,
    @JvmField val muted: Boolean,
    @JvmField val looping: Boolean,
    @JvmField val startPosition: Long,
    @JvmField val duration: Long,
    @JvmField val onPlay: () -> Unit,
    @JvmField val onEnded: () -> Unit,
    @JvmField val onSeek: (Any?) -> Unit,
    @JvmField val onProgress: (Any?) -> Unit,
    @JvmField val overlay: (Any?, Any?) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 1 is always set before the value goes through V.t_2.o. For example, changedFlags 6
        // becomes 7, while defaultFlags passes through unmodified.
        val changedVal = V.t_2.o(changedFlags or 1)
        val defaultVal = V.t_2.o(defaultFlags)
        DesignSystem.VideoPlayer(
            title, videoUri, muted, looping, startPosition, duration,
            onPlay, onEnded, onSeek, onProgress, overlay,
            composer, changedVal, defaultVal
        )
        return Unit
    }
}
