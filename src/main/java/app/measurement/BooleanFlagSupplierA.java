/*
 * Supplies a Boolean flag: get() fetches an object through M3.z.y.a(), casts it to O3_2 and
 * returns O3_2.a.b() cast to Boolean, so a value of any other type throws ClassCastException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.M3;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;

import java.util.List;

public final class BooleanFlagSupplierA implements FlagSupplier {
    public static final BooleanFlagSupplierA INSTANCE = new BooleanFlagSupplierA();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        ((O3_2) (N3_2) M3.z.y.a()).getClass();
        return (Boolean) O3_2.a.b();
    }
}
