package app.workout.nav;

import androidx.navigation.NavType;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import app.session.ListBuilders;
import workout.events.EditableEventData;

/**
 * Routes for the workout program screens.
 */
public abstract class ZenvoDexDestinations {

    /**
     * The argument key "ProgramId" starts with a capital letter. Keys are matched exactly, so
     * callers must use this spelling.
     */
    public static final NavRoute baseZenvoDexScreen = new NavRoute(
            4,
            "BaseZenvoDexScreen",
            ListBuilders.listOfOne(
                    new NavArgumentInfo(
                            "ProgramId",
                            NavType.IntType
                    )
            )
    );

    /**
     * This route name is also used in ProgramEventDestinations, but with a different argument
     * class.
     */
    public static final NavRoute showDetailEvent =
            new NavRoute(
                    4,
                    "showDetailEvent",
                    ListBuilders.listOfOne(
                            new NavArgumentInfo(
                                    "event",
                                    new ParcelableNavType(EditableEventData.class)
                            )
                    )
            );
}
