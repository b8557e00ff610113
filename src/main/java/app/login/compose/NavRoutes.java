/*
 * Declares three shared routes. mainServicesScreen takes no argument and passes 6.
 * categoryServicesList and detailServiceScreen pass 4 and each declare one parcelable argument:
 * "CategoryNavItem" holds a CategoryNavItem and "serviceItem" holds a ServiceIntoCategoryDto.
 */
package app.login.compose;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;

import app.navigation.route.NavArgumentInfo;

import app.navigation.route.NavRoute;

import app.navigation.route.ParcelableNavType;

public abstract class NavRoutes {
    public static final NavRoute mainServicesScreenRoute = new NavRoute(6, "mainServicesScreen", null);
    public static final NavRoute categoryServicesRoute = new NavRoute(4, "categoryServicesList", CollectionsKt.listOf(new NavArgumentInfo("CategoryNavItem", new ParcelableNavType(CategoryNavItem.class))));
    public static final NavRoute detailServiceRoute = new NavRoute(4, "detailServiceScreen", CollectionsKt.listOf(new NavArgumentInfo("serviceItem", new ParcelableNavType(ServiceIntoCategoryDto.class))));
}
