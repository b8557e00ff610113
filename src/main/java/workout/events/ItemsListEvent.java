package workout.events;

import app.bodyfat.ScreenComposables;

import java.util.List;

/**
 * Event carrying a list of items; the list must not be null, but it may be empty.
 */
public final class ItemsListEvent extends ProgramEvent {
    public final List<? extends Object> list;

    public ItemsListEvent(List<? extends Object> list) {
        super();
        ScreenComposables.checkParameterNotNull(list, "list");
        this.list = list;
    }
}
