/*
 * Describes one navigation action that carries an InductionAssistantConfigData value: actionId
 * names the action resource, and the arguments getter packs the value into a fresh Bundle under
 * the key inductionConfigData, in whichever form the class supports.
 */
package questionnaires.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionInductionFragmentToInductionAssistant(
    val inductionConfigData: InductionAssistantConfigData
) : NavDirections {
    override val actionId: Int = R.id.action_inductionFragment_to_inductionAssistant

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not the runtime object, so every instance
            // takes the same path; Parcelable is checked before Serializable.
            if (Parcelable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                result.putParcelable("inductionConfigData", inductionConfigData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                result.putSerializable(
                    "inductionConfigData",
                    inductionConfigData as Serializable
                )
            } else {
                // Reached only when the class implements neither interface, so reading arguments
                // then fails every time.
                throw UnsupportedOperationException(
                    InductionAssistantConfigData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
