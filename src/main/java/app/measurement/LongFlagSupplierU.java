/*
 * Supplies a Long flag: get() fetches through V2_2.z.a(), casts the result to X2_2 and returns
 * X2_2.u.b() as a Long.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;

import java.util.List;

public final class LongFlagSupplierU implements FlagSupplier {
    public static final LongFlagSupplierU INSTANCE = new LongFlagSupplierU();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((X2_2) V2_2.z.a()).getClass();
        return (Long) X2_2.u.b();
    }
}
