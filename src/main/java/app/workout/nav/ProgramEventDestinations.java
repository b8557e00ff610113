package app.workout.nav;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

/**
 * Uses the name "showDetailEvent" like ZenvoDexDestinations, but carries a
 * ProgramItemDetailsDto. Keep the two graphs separate so the names do not clash.
 */
public abstract class ProgramEventDestinations {

    public static final NavRoute showDetailEvent =
            new NavRoute(
                    4,
                    "showDetailEvent",
                    CollectionsKt.listOf(
                            new NavArgumentInfo(
                                    "event",
                                    new ParcelableNavType(ProgramItemDetailsDto.class)
                            )
                    )
            );
}
