/*
 * Declares two routes: a base screen keyed by an int program id, and an event detail route that
 * carries an EditableEventData parcelable.
 */
package app.workout.nav;

import androidx.navigation.NavType;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import workout.events.EditableEventData;

public abstract class ZenvoDexDestinations {

    /**
     * Both the route name and the argument key start with a capital letter, "BaseZenvoDexScreen"
     * and "ProgramId", and callers have to use these exact strings.
     */
    public static final NavRoute baseZenvoDexScreen = new NavRoute(
            4,
            "BaseZenvoDexScreen",
            CollectionsKt.listOf(
                    new NavArgumentInfo(
                            "ProgramId",
                            NavType.IntType
                    )
            )
    );

    /**
     * Shares the name "showDetailEvent" with ProgramEventDestinations.showDetailEvent, but its
     * "event" argument is declared as EditableEventData instead of ProgramItemDetailsDto.
     */
    public static final NavRoute showDetailEvent =
            new NavRoute(
                    4,
                    "showDetailEvent",
                    CollectionsKt.listOf(
                            new NavArgumentInfo(
                                    "event",
                                    new ParcelableNavType(EditableEventData.class)
                            )
                    )
            );
}
