package app.workout2

import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions

/** The My Training filter sheets' state: the filters chosen (training type, order, search, favourites). */
data class MyTrainingFilterState(
    val filter: FilterOptions = FilterOptions(),
)
