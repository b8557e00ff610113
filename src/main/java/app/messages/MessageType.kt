package app.messages

import com.Zaltalin.TgApp.R

/**
 * The kind of a message dialog (the booking sheets' warnings and successes, the screens'
 * notices): the icon it shows and the colour of its tint.
 */
enum class MessageType(val iconRes: Int, val colorRes: Int) {
    INFO(R.drawable.ic_circle_notifications, R.color.primary_color),
    SUCCESS(R.drawable.ic_completedcircle, R.color.success),
    WARNING(R.drawable.ic_baseline_error, R.color.warning),
    ERROR(R.drawable.ic_baseline_error, R.color.error),
}
