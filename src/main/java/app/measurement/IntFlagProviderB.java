/*
 * Singleton FlagSupplier that reads a Long flag from X2_2.B, after the V2_2 lookup, and returns it
 * as an int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;

import java.util.List;

public final class IntFlagProviderB implements app.measurement.FlagSupplier
{
    public static final app.measurement.IntFlagProviderB INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((X2_2) V2_2.z.a()).getClass();
        // The (int) cast keeps only the low 32 bits, so 2147483648 comes back as -2147483648. A
        // null value throws NullPointerException on unboxing.
        return (int) ((Long) X2_2.B.b()).longValue();
    }

    static
    {
        app.measurement.IntFlagProviderB instance = new app.measurement.IntFlagProviderB();
        INSTANCE = instance;
    }
}
