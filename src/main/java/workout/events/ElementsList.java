/*
 * Carries a required list of elements of any type as a WorkoutEvent; a null list makes the
 * constructor throw NullPointerException.
 */
package workout.events;

import java.util.List;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ElementsList extends WorkoutEvent {
    public final List<? extends Object> elements;

    public ElementsList(List<? extends Object> elements) {
        super();
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }
}
