/*
 * Empty base type extended here by AllPlace, WithoutSelected and SelectedPlace.
 */
package app.booking.ui2;

public abstract class PlaceFilter {
}
