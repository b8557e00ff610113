/*
 * Screen event that carries the DietViewData to show, which may be null.
 */
package app.events3;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class ShowDietEvent extends ScreenEvent {
    public final DietViewData diet;

    static {
        int i = DietViewData.$stable;
    }

    public ShowDietEvent(DietViewData dietViewData) {
        this.diet = dietViewData;
    }
}
