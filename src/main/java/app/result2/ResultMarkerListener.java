package app.result2;

/**
 * Marker type with no methods.
 */
public interface ResultMarkerListener {
}
