/*
 * Extends HeaderListener's back and more callbacks with a tab-change callback typed by T.
 */
package app.ui.header;

public interface TabListener<T> extends HeaderListener {
    void onTabChanged(T selectedTab);
}
