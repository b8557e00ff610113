/*
 * Singleton FlagSupplier that returns one Boolean flag value: get() reads FlagRegistry.flags, runs
 * the C3_2 lookup chain, then takes its result from E3_2.a.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;

import java.util.List;

public final class BoolFlagProviderA implements app.measurement.FlagSupplier
{
    public static final app.measurement.BoolFlagProviderA INSTANCE;

    @Override
    public final Object get()
    {
        // Reading the registry makes sure its flags are initialized first.
        List flags = FlagRegistry.flags;
        ((E3_2) (D3_2) C3_2.z.y.a()).getClass();
        // The cast throws ClassCastException if the stored value is not a Boolean.
        Boolean value = (Boolean) E3_2.a.b();
        // getClass() on a null value throws NullPointerException, so callers never receive null.
        value.getClass();
        return value;
    }

    static
    {
        app.measurement.BoolFlagProviderA instance = new app.measurement.BoolFlagProviderA();
        INSTANCE = instance;
    }
}
