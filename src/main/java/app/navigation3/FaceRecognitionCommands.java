/*
 * Two shared NavRoute constants that differ only in their route name string.
 */
package app.navigation3;

import app.navigation.route.NavRoute;

public abstract class FaceRecognitionCommands {
    public static final NavRoute configFaceRecognition = new NavRoute(6, "configFaceRecognition", null);
    public static final NavRoute resetFaceRecognition = new NavRoute(6, "resetFaceRecognition", null);
}
