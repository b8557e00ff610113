/*
 * Holds one NavContentLambda3, created when the class loads and shared by every reader of SHARED.
 */
package app.shared;

import navigation.NavContentLambda3;

public abstract class SharedInstances {
    public static final NavContentLambda3 SHARED = new NavContentLambda3();
}
