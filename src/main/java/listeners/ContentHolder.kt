/*
 * Carries the chosen questionnaire between navigation destinations as one parcelable bundle entry:
 * toBundle writes it under a fixed key and fromBundle reads it back, throwing when it is absent or
 * null.
 */
package listeners

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem

/**
 * Navigation arguments of QuestionnaireFragment: the questionnaire chosen in the list
 * (ActionToQuestionnaireFragment puts it under "questionnaireSelected").
 */
data class ContentHolder(val detailDestination: StateQuestionnaireItem) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("questionnaireSelected", detailDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentHolder {
            // The class loader is set first so the parcelable can be rebuilt with the app's
            // classes.
            bundle.classLoader = ContentHolder::class.java.classLoader
            // A present key holding null passes this check and fails at the next step instead.
            if (!bundle.containsKey("questionnaireSelected")) {
                throw IllegalArgumentException("Required argument \"questionnaireSelected\" is missing and does not have an android:defaultValue")
            }
            val questionnaireSelected = BundleCompat.getParcelable(bundle, "questionnaireSelected", StateQuestionnaireItem::class.java)
                ?: throw IllegalArgumentException("Argument \"questionnaireSelected\" is marked as non-null but was passed a null value.")
            return ContentHolder(questionnaireSelected)
        }
    }
}
