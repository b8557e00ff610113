/*
 * Defines two virtual-class navigation routes: a list route with no arguments and a detail route
 * carrying one parcelable Video.
 */
package ui.virtualclass;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;

import app.session.CollectionsKt;

import com.zalnerix.common.entities.api.Video;

public abstract class VirtualClassScreens {

    /**
     * The route string "virtualClasses" differs from the field name and is the name given to
     * NavRoute.
     */
    public static final NavRoute virtualClassesScreen = new NavRoute(6, "virtualClasses", null);

    public static final NavRoute virtualClassesDetailsScreen = new NavRoute(
            4,
            "virtualClassesDetails",
            kotlin.collections.CollectionsKt.listOf(new NavArgumentInfo(
                    "virtualClassDetails",
                    new ParcelableNavType(Video.class)
            ))
    );
}
