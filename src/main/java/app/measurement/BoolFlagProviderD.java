/*
 * Singleton FlagSupplier that returns one Boolean flag value: get() reads FlagRegistry.flags, runs
 * the J3_2 lookup chain, then takes its result from L3_2.a.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;

import java.util.List;

public final class BoolFlagProviderD implements app.measurement.FlagSupplier
{
    public static final app.measurement.BoolFlagProviderD INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((L3_2) (K3_2) J3_2.z.y.a()).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean.
        Boolean value = (Boolean) L3_2.a.b();
        // getClass() on a null value throws NullPointerException, so callers never receive null.
        value.getClass();
        return value;
    }

    static
    {
        app.measurement.BoolFlagProviderD instance = new app.measurement.BoolFlagProviderD();
        INSTANCE = instance;
    }
}
