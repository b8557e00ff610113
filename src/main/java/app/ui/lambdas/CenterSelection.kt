package app.ui.lambdas

import app.api2.CenterRepository
import org.koin.core.context.GlobalContext

/**
 * The member's selected center, read from Java code that has no Koin scope of its own (the guest
 * booking view models build their web and hub URLs with it).
 */
object CenterSelection {

    /** The selected center's id as CenterRepository keeps it (a numeric string). */
    @JvmStatic
    fun getCenterId(): String = GlobalContext.get().get<CenterRepository>().getCenterId()
}
