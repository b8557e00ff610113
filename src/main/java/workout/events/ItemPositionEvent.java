/*
 * A ProgramEvent carrying an int position, stored as given with no range check.
 */
package workout.events;

public final class ItemPositionEvent extends ProgramEvent {
    public final int position;

    public ItemPositionEvent(int position) {
        this.position = position;
    }
}
