/*
 * Handles a click by building a DietViewData from the isDinner and isLunch flags, with null and 0
 * as its first two arguments. It then navigates the owner's NavController through one fixed action
 * id, passing that data in the "dietDay" argument. Navigation happens only when the current
 * destination defines that action; otherwise the click does nothing. Mode 0 and every other mode
 * run the same steps.
 */
package app.diary.components;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DietDayClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 takes the first branch and any other value takes the
     * default.
     */
    public final int mode;
    public final DietTodayComponent owner;
    public final boolean isDinner;
    public final boolean isLunch;

    public DietDayClickListener(DietTodayComponent dietTodayComponent, boolean isDinner, boolean isLunch, int i) {
        this.mode = i;
        this.owner = dietTodayComponent;
        this.isDinner = isDinner;
        this.isLunch = isLunch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(this.owner, "this$0");
                    DietViewData data = new DietViewData(null, 0, this.isDinner, this.isLunch);
                    NavController navController = this.owner.host;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    // NavController.navigate throws IllegalArgumentException for an action the
                    // current destination cannot resolve, so this lookup guards the call; a null
                    // destination, as with an empty back stack, also skips navigation.
                    if (destination != null && destination.getAction(2131361896) != null) {
                        Bundle bundle = new Bundle();
                        // Picks the Bundle writer from the DietViewData type, trying Parcelable
                        // first and then Serializable; if it is neither, the bundle goes out
                        // without a "dietDay" entry.
                        if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putParcelable("dietDay", data);
                        } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putSerializable("dietDay", (Serializable) (Object) data);
                        }
                        navController.navigate(2131361896, bundle);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(this.owner, "this$0");
                    DietViewData data2 = new DietViewData(null, 0, this.isDinner, this.isLunch);
                    NavController navController2 = this.owner.host;
                    Intrinsics.checkNotNullParameter(navController2, "<this>");
                    NavDestination destination2 = navController2.getCurrentDestination();
                    if (destination2 != null && destination2.getAction(2131361896) != null) {
                        Bundle bundle2 = new Bundle();
                        if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                            bundle2.putParcelable("dietDay", data2);
                        } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                            bundle2.putSerializable("dietDay", (Serializable) (Object) data2);
                        }
                        navController2.navigate(2131361896, bundle2);
                    }
                    return;
                }
        }
    }
}
