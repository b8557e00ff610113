package app.collections

import com.zalnerix.common.entities.uimodel.healthtest.MuscleGroup

/**
 * Lookup tables of the health test screens: [bodyPartIds] gives, for a measurement's body part (the
 * index the backend sends), the string resource of its muscle group, which keys and titles the tabs.
 */
object HistoricalSessionsContinuation {
    @JvmField
    val bodyPartIds: IntArray = MuscleGroup.values().map { it.resourceName }.toIntArray()
}
