/*
 * Singleton FlagSupplier that returns one Boolean flag value: get() reads FlagRegistry.flags, runs
 * the q3_2 lookup chain, then takes its result from s3_2.a.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.util.List;

public final class BoolFlagProviderF implements app.measurement.FlagSupplier
{
    public static final app.measurement.BoolFlagProviderF INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((s3_2) (r3_2) q3_2.z.y.a()).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean.
        Boolean value = (Boolean) s3_2.a.b();
        // getClass() on a null value throws NullPointerException, so callers never receive null.
        value.getClass();
        return value;
    }

    static
    {
        app.measurement.BoolFlagProviderF instance = new app.measurement.BoolFlagProviderF();
        INSTANCE = instance;
    }
}
