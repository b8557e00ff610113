package app.notification.internal

import app.prefs.ChatPrefs
import app.prefs.ForegroundPrefs
import app.prefs.WorkoutPrefs

/**
 * Lazy initializer of [NotificationKoinComponent]'s dependencies, resolved from its Koin; [kind]
 * selects which: 0 the workout preferences, 1 the chat preferences, 2 the foreground flag store.
 */
class NotificationLazyInitializer(private val owner: NotificationKoinComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = owner.getKoin()
        return when (kind) {
            0 -> koin.get<WorkoutPrefs>()
            1 -> koin.get<ChatPrefs>()
            else -> koin.get<ForegroundPrefs>()
        }
    }
}
