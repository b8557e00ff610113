/*
 * Provides a single shared instance, built once during class initialization.
 */
package app.holder;

import Rg.j_2;

public abstract class EmptyOptionsHolder {

    public static final j_2 instance = new j_2();
}
