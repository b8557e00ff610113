package app.ui.compose

import app.api2.LoginRepository
import org.koin.core.context.GlobalContext

/**
 * The logged-in member's session, read from Java code that has no Koin scope of its own (the
 * guest booking view models build their web and hub URLs with it).
 */
object AuthSession {

    /** The access token that login stored (LoginRepository's session). */
    @JvmStatic
    fun getToken(): String = GlobalContext.get().get<LoginRepository>().session.getToken()
}
