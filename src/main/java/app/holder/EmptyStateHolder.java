/*
 * Offers a single shared instance, created once at class initialization.
 */
package app.holder;

import Rg.k_2;

public abstract class EmptyStateHolder {

    public static final k_2 instance = new k_2();
}
