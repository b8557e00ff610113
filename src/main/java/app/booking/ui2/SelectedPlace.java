/*
 * Filter that carries one place id; unlike AllPlace, it keeps identity equality.
 */
package app.booking.ui2;

public final class SelectedPlace extends PlaceFilter {
    public final String placeId;

    public SelectedPlace(String placeId) {
        this.placeId = placeId;
    }

}
