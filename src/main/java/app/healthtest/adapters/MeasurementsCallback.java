/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.healthtest.adapters;

public interface MeasurementsCallback {
}
