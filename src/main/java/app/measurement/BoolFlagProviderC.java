/*
 * Singleton FlagSupplier that returns one Boolean flag value: get() reads FlagRegistry.flags, runs
 * the q4_2 lookup chain, then takes its result from s4_2.a.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;

import java.util.List;

public final class BoolFlagProviderC implements app.measurement.FlagSupplier
{
    public static final app.measurement.BoolFlagProviderC INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((s4_2) (r4_2) q4_2.z.y.a()).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean.
        Boolean value = (Boolean) s4_2.a.b();
        // getClass() on a null value throws NullPointerException, so callers never receive null.
        value.getClass();
        return value;
    }

    static
    {
        app.measurement.BoolFlagProviderC instance = new app.measurement.BoolFlagProviderC();
        INSTANCE = instance;
    }
}
