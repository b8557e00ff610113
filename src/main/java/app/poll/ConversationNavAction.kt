/*
 * Navigation directions from the diary to the conversation destination, carrying the active
 * conversation and an optional staff category. Each read of arguments builds a new Bundle.
 */
package app.poll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

data class ConversationNavAction(
    val conversation: ConversationActive,
    val staffCategory: String?
) : NavDirections {
    override val actionId: Int = R.id.action_nav_diary_to_conversationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decided by the declared class, so the branch is the same for every instance; if
            // ConversationActive implements neither interface, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                result.putParcelable("conversation", conversation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                result.putSerializable("conversation", conversation as Serializable)
            } else {
                throw UnsupportedOperationException(ConversationActive::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored under the lowercase key "staffcategory", which the receiver must match
            // exactly; a null category is stored as null.
            result.putString("staffcategory", staffCategory)
            return result
        }

    override fun toString(): String =
        "ActionNavToConversation(conversation=$conversation, staffcategory=$staffCategory)"
}
