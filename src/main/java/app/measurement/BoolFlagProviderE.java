/*
 * Singleton FlagSupplier that returns one Boolean flag value: get() reads FlagRegistry.flags, runs
 * the w4_2 lookup chain, then takes its result from y4_2.a.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.util.List;

public final class BoolFlagProviderE implements app.measurement.FlagSupplier
{
    public static final app.measurement.BoolFlagProviderE INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((y4_2) (x4_2) w4_2.z.y.a()).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean.
        Boolean value = (Boolean) y4_2.a.b();
        // getClass() on a null value throws NullPointerException, so callers never receive null.
        value.getClass();
        return value;
    }

    static
    {
        app.measurement.BoolFlagProviderE instance = new app.measurement.BoolFlagProviderE();
        INSTANCE = instance;
    }
}
