/*
 * Wraps a selected StateQuestionnaireItem as a navigation action whose arguments getter stores it
 * under the key questionnaireSelected, using the Parcelable or Serializable form its class
 * supports.
 */
package questionnaires.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToQuestionnaireFragment(val questionnaireSelected: StateQuestionnaireItem) : NavDirections {
    override val actionId: Int = R.id.action_fragment_questionnaire_selected_to_fragment_questionnaire

    /**
     * Each read builds a new Bundle, so separate reads never share one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
                result.putParcelable("questionnaireSelected", questionnaireSelected as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
                // Used only when the class is not Parcelable, even if it is Serializable as well.
                result.putSerializable("questionnaireSelected", questionnaireSelected as Serializable)
            } else {
                throw UnsupportedOperationException(StateQuestionnaireItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
