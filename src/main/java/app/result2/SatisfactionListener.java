/*
 * Declares no methods, so callers cast it to SatisfactionHandler to save a value.
 */
package app.result2;

public interface SatisfactionListener {
}
