/*
 * fitPermissions is built once, when the class loads, by adding eight fitness DataType constants
 * to an I7.c_2 instance and wrapping that in R5.b_2. Each instance also has its own permissions
 * list, which starts with the fine-location Android permission.
 */
package app.notification2;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class LocationPermissions {

    public static final R5.b_2 fitPermissions;

    static {
        I7.c_2 optionsBuilder = new I7.c_2(1);
        optionsBuilder.a(DataType.H);
        optionsBuilder.a(DataType.C);
        optionsBuilder.a(DataType.G);
        optionsBuilder.a(DataType.F);
        optionsBuilder.a(DataType.I);
        optionsBuilder.a(DataType.D);
        optionsBuilder.a(DataType.E);
        optionsBuilder.a(DataType.J);
        fitPermissions = new R5.b_2(optionsBuilder);
    }

    public final ArrayList permissions = new ArrayList();

    public LocationPermissions() {
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
    }

}
