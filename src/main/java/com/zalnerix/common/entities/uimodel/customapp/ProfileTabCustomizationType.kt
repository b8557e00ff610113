/*
 * Maps integer ids to profile tab entries, each carrying a drawable that defaults to ic_imc; only
 * GOOGLE_FIT overrides it.
 */
package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.Keep
import com.zalnerix.common.R

@Keep
enum class ProfileTabCustomizationType(val id: Int, val resourceIcon: Int = R.drawable.ic_imc){
    COOPER_TEST(id = 1),
    ONE_RM_TEST(id = 2),
    FLEXIBILITY_TEST(id = 3),
    ROCKPORT_TEST(id = 4),
    MEASUREMENTS(id = 5),
    FOLLOW_UP(id = 6),
    BLOOD_PRESSURE(id = 7),
    PAR_Q(id = 8),
    MICROFIT_BATTERY(id = 9),
    NUTRITION_ANALYSIS(id = 10),
    VO2_MAX_TEST(id = 11),
    GOOGLE_FIT(id = 12, resourceIcon = R.drawable.ic_google_fit),
    /**
     * The negative id keeps this entry apart from the positive ids 1 through 12, so getType(-1)
     * returns it.
     */
    WEIGING_HISTORY(id = -1);

    companion object {
        // Throws NoSuchElementException when no entry has the given id
        fun getType(value: Int): ProfileTabCustomizationType = values().first {
            it.id == value
        }
    }
}
