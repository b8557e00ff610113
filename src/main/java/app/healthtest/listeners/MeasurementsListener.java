package app.healthtest.listeners;

import app.healthtest.adapters.MeasurementsCallback;

/**
 * The host of a download list (Microfit, nutritional analysis, follow-up): a tapped row hands it
 * the file to open (DispatchingClickListener's action 15, through app.actions.ActionDispatcher).
 */
public interface MeasurementsListener extends MeasurementsCallback {
}
