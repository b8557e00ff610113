/*
 * Supplies a Boolean flag in the same way as BooleanFlagSupplierA, but returns O3_2.b.b() instead
 * of O3_2.a.b(); the shared INSTANCE is the object callers use.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.M3;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;

import java.util.List;

public final class BooleanFlagSupplierB implements FlagSupplier {
    public static final BooleanFlagSupplierB INSTANCE = new BooleanFlagSupplierB();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((O3_2) (N3_2) M3.z.y.a()).getClass();
        return (Boolean) O3_2.b.b();
    }
}
