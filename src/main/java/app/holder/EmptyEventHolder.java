/*
 * Exposes one shared instance, created when this class is first initialized.
 */
package app.holder;

import Rg.e_2;

public abstract class EmptyEventHolder {

    public static final e_2 instance = new e_2();
}
