/*
 * Composable lambda that renders a workout section by forwarding header, body, footer, its display
 * flags, level, style and time range to com.bumptech.glide.d_2.t. The changed argument is ignored.
 * flags has its lowest bit set before going through V.t_2.o, while retry is passed as is.
 */
package app.workout.ui

import androidx.compose.runtime.Composer

class WorkoutSectionComposable(
    val header: Function1<Any?, Unit>,
    val body: Function1<Any?, Unit>,
    val footer: Function1<Any?, Unit>,
    val isVisible: Boolean,
    val isActive: Boolean,
    val isCompact: Boolean,
    val level: Int,
    val style: WorkoutSectionStyle,
    val startTime: Long,
    val endTime: Long,
    val flags: Int,
    val retry: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags = V.t_2.o(flags or 1)
        com.bumptech.glide.d_2.t(
            header,
            body,
            footer,
            isVisible,
            isActive,
            isCompact,
            level,
            style,
            startTime,
            endTime,
            composer,
            changedFlags,
            retry,
        )
    }
}
