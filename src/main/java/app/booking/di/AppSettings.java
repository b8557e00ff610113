/*
 * Builds a Koin module once, at class load, by applying the booking module's declaration to a new
 * Module.
 */
package app.booking.di;

import org.koin.core.module.Module;

public abstract class AppSettings {
    public static final Module module;

    static {
        BookingModule declaration = BookingModule.Companion.getModuleInstance();
        Module created = new Module(false);
        declaration.invoke(created);
        module = created;
    }
}
