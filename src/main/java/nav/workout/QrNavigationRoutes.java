/*
 * Defines two QR routes once, at class load. MainQrNav is built with 6 and no arguments;
 * qrActionStrategyNav is built with 4 and one argument.
 */
package nav.workout;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;

import app.qr.QRData;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class QrNavigationRoutes {
    public static final NavRoute mainQrNav;
    public static final NavRoute qrActionStrategyNav;

    static {
        mainQrNav = new NavRoute(6, "MainQrNav", null);
        // The single declared argument, named qrData, carries a QRData through ParcelableNavType.
        final List navArgList = CollectionsKt.listOf(new NavArgumentInfo("qrData", new ParcelableNavType(QRData.class)));
        qrActionStrategyNav = new NavRoute(4, "qrActionStrategyNav", navArgList);
    }
}
