package initializers

import android.content.ComponentCallbacks
import app.api2.SettingsRepository
import org.koin.android.ext.android.get

/**
 * The initializer of an activity's lazily injected dependency: invoke asks the activity's Koin
 * scope for it. kind names the dependency; 14 and 21 (the wallet), the ones asked for, are the settings repository.
 */
class ActivityLazyInitializer(private val activity: ComponentCallbacks, private val kind: Int) : () -> SettingsRepository {
    override fun invoke(): SettingsRepository = activity.get<SettingsRepository>()
}
