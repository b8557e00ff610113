/*
 * A ProgramEvent carrying a list of elements of any type; a null list fails the constructor's
 * check with NullPointerException.
 */
package workout.events;

import app.bodyfat.ScreenComposables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsListEvent extends ProgramEvent {
    public final List<? extends Object> list;

    public ItemsListEvent(List<? extends Object> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
