package app.booking.di;

import routing.a_2;

public abstract class AppSettings {
    public static final a_2 module;

    static {
        // Built once at class load; BookingModule fills the instance before it is published.
        BookingModule declaration = BookingModule.INSTANCE;
        a_2 created = new a_2(false);
        declaration.invoke(created);
        module = created;
    }
}
