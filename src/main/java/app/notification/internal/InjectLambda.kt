package app.notification.internal

import app.prefs.ForegroundPrefs
import token.TokenViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy initializer that resolves a dependency from Koin for its owner; [kind] selects which.
 * Kind 0 is FirebaseControlMessagingService's token view model, kind 1 the foreground flag store
 * of the application.
 */
class InjectLambda(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> GlobalContext.get().get<TokenViewModel>()
            1 -> GlobalContext.get().get<ForegroundPrefs>()
            else -> null
        }
    }
}
