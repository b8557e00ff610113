/*
 * Declares the navigation routes for the weight screens as shared static NavRoute values, each
 * with a name and the typed arguments it carries.
 */
package app.ui.actions;

import androidx.navigation.NavType;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;


import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

public abstract class WeightScreens {

    /**
     * Takes no arguments and passes null for the list; its first value is 6, while the two detail
     * routes use 4.
     */
    public static final NavRoute weightHistoryScreen = new NavRoute(6, "weightHistoryScreen", null);

    public static final NavRoute weightProDetail = new NavRoute(
            4,
            "weightProDetail",
            kotlin.collections.CollectionsKt.listOf(new NavArgumentInfo(
                            "WeightHistoryId",
                    NavType.StringType
            ))
    );

    /**
     * Takes three arguments in this order: a parcelable WeightData, a Boolean delete flag and a
     * string id.
     */
    public static final NavRoute classicDetailScreen = new NavRoute(
            4,
            "classicDetailScreen",
            kotlin.collections.CollectionsKt.listOf(new NavArgumentInfo[]{
                    new NavArgumentInfo(
                            "WeightData",
                            new ParcelableNavType(WeightData.class)
                    ),
                    new NavArgumentInfo(
                            "CanDeleteWeight",
                            NavType.BoolType
                    ),
                    new NavArgumentInfo(
                            "IdWeightData",
                            NavType.StringType
                    )
            })
    );
}
