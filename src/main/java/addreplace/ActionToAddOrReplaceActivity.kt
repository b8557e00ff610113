/*
 * Describes one navigation action that carries an integer action code and an AddOrReplaceBasicData
 * value, packing both into a fresh Bundle each time the navigation component reads its arguments.
 * How the data value is stored is chosen at run time from the interfaces its declared class
 * implements.
 */
package addreplace

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionToAddOrReplaceActivity(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) :
    NavDirections {
    // navigation action resource id
    override val actionId: Int = 2131361948
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("action", this.action)
            // Parcelable is tested first, so a class implementing both interfaces goes through
            // putParcelable; the test uses the declared class, not the runtime object.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                bundle.putParcelable("basicData", this.basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                bundle.putSerializable("basicData", this.basicData as Serializable)
            } else {
                // Reached only when the class implements neither interface; the action entry
                // already written is lost with the discarded bundle.
                throw UnsupportedOperationException(
                    AddOrReplaceBasicData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return bundle
        }
}
