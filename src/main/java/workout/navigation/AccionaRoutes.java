/*
 * Declares the navigation routes as static NavRoute constants, built once when the class loads.
 * Five routes take no arguments and pass 6 as their first value. The verify-code and sign-up
 * routes pass 4 and declare one dataToRegister argument, carried as a Parcelable DataToRegister.
 */
package workout.navigation;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.CollectionsKt;


public abstract class AccionaRoutes {
    public static final NavRoute checkEmailToSignUpRoute;
    public static final NavRoute forgottenPasswordRoute;
    public static final NavRoute initLoginRoute;
    public static final NavRoute loginRoute;
    public static final NavRoute signUpRoute;
    public static final NavRoute verifyCodeToSignUpRoute;
    public static final NavRoute whoGoingToSignUpRoute;

    static {
        NavRoute navRoute;
        NavRoute navRoute2;
        NavRoute navRoute3;
        NavRoute navRoute4;
        NavRoute navRoute5;
        NavRoute navRoute6;
        NavRoute navRoute7;
        // Shared first constructor value for the routes that take no arguments.
        int i = 6;
        navRoute = new NavRoute(i, "accionaInitLogin", null);
        initLoginRoute = navRoute;
        navRoute2 = new NavRoute(i, "accionaLogin", null);
        loginRoute = navRoute2;
        navRoute3 = new NavRoute(i, "accionaWhoGoingToSignUp", null);
        whoGoingToSignUpRoute = navRoute3;
        navRoute4 = new NavRoute(i, "accionaCheckEmailToSignUp", null);
        checkEmailToSignUpRoute = navRoute4;
        // The argument type is built from DataToRegister.class, so the value passed under
        // dataToRegister must be that Parcelable.
        navRoute5 = new NavRoute(4, "accionaVerifyCodeToSignUp", CollectionsKt.listOf(new NavArgumentInfo("dataToRegister", new ParcelableNavType(DataToRegister.class))));
        verifyCodeToSignUpRoute = navRoute5;
        navRoute6 = new NavRoute(4, "accionaSignUp", CollectionsKt.listOf(new NavArgumentInfo("dataToRegister", new ParcelableNavType(DataToRegister.class))));
        signUpRoute = navRoute6;
        navRoute7 = new NavRoute(i, "accionaForgottenPassword", null);
        forgottenPasswordRoute = navRoute7;
    }
}
