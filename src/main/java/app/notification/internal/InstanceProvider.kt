package app.notification.internal

import app.api2.SettingsRepository
import org.koin.core.context.GlobalContext

/**
 * Lazy initializer that resolves a dependency from Koin for the screen that owns it; [kind]
 * selects which. Kinds 18 (ShopFilterFragment) and 19 (SortOptionsFragment) are the settings
 * repository.
 */
class InstanceProvider(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            18, 19 -> GlobalContext.get().get<SettingsRepository>()
            else -> null
        }
    }
}
