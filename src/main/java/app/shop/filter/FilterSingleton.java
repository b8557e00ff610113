/*
 * Holds one shared, eagerly created instance of this U_2 subclass.
 */
package app.shop.filter;

import app.session.U_2;

public final class FilterSingleton extends U_2 {
    public static final FilterSingleton INSTANCE = new FilterSingleton();
}
