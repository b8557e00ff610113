/*
 * Empty interface with no methods, so implementers need to provide nothing.
 */
package app.result2;

public interface DialogDismissListener {
}
