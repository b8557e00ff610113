// The best serie of an exercise's history (repetitions x kilograms with the highest volume load, the
// heavier one on a tie), as ExerciseHistoryViewModel keeps and updates it field by field; the
// historical-exercise state hands it on as the "your series record" card's config.
package app.ui3

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/** The record card's config: the best serie's values, its volume load and its date. */
open class YourSeriesRecordConfig(
    @JvmField var volumeValue: String = "0",
    @JvmField var volumeType: WorkoutVolumenType? = null,
    @JvmField var intensityValue: String = "0",
    @JvmField var intensityType: WorkoutIntensityType? = null,
    @JvmField var volumeLoad: Double = 0.0,
    @JvmField var date: String = "",
)

class BestSerie : YourSeriesRecordConfig()
