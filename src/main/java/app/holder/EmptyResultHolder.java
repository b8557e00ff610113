/*
 * Keeps one shared instance, constructed once when the class initializes.
 */
package app.holder;

import Rg.t_2;

public abstract class EmptyResultHolder {

    public static final t_2 instance = new t_2();
}
