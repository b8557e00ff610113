/*
 * Declares an empty interface with no methods, so implementers take on no obligations.
 */
package app.ui.updates;

public interface UiEventCallback {

}
