/*
 * Describes the navigation action to the exercise detail screen, carrying an int action code, the
 * shared basic data and the picked exercise item. Reading arguments builds a new Bundle on each
 * read under the keys "action", "basicData" and "newExercise", which a receiver must use to read
 * the values back. Each object goes in as Parcelable if its class implements it, else as
 * Serializable.
 */
package addreplace

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceExerciseDetail(
    val action: Int,
    val basicData: AddOrReplaceBasicData,
    val newExercise: ExercisesObjectiveFilterItem
) : NavDirections {
    override val actionId: Int = R.id.action_to_addOrReplaceExerciseDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("action", this.action)
            // The choice depends only on the declared class, so putParcelable wins whenever the
            // class is Parcelable, even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putParcelable("basicData", this.basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putSerializable("basicData", this.basicData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AddOrReplaceBasicData::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }

            // If ExercisesObjectiveFilterItem implements neither interface, every read of
            // arguments throws, and no navigation with this action can build its Bundle.
            if (Parcelable::class.java.isAssignableFrom(ExercisesObjectiveFilterItem::class.java)) {
                result.putParcelable("newExercise", this.newExercise as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExercisesObjectiveFilterItem::class.java)) {
                result.putSerializable("newExercise", this.newExercise as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ExercisesObjectiveFilterItem::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }

            return result
        }
}
