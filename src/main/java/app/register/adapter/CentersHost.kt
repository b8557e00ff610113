package app.register.adapter

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** The screen that shows the center picked in [CentersAdapter]; null when none is selected. */
interface CentersHost {
    fun showSelectedCenter(item: CentersToRegisterItem?)
}
