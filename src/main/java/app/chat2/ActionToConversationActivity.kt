/*
 * Describes navigation to the conversation screen: it carries the action id and builds the
 * argument bundle the destination reads, with the conversation under "conversation" and
 * staffcategory as a string. equals and hashCode cover both properties, so two directions built
 * from equal conversations compare as equal.
 */
package app.chat2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

public class ActionToConversationActivity(
  public val conversation: ConversationActive,
) : NavDirections {
  public override val actionId: Int = R.id.action_to_conversationActivity

  public val staffcategory: String? = null

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, not on the instance, so every call takes the same
      // branch; Parcelable wins when the class implements both.
      if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
        result.putParcelable("conversation", this.conversation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
        result.putSerializable("conversation", this.conversation as Serializable)
      } else {
        // Reaching this throws whenever arguments is read, such as during navigate.
        throw UnsupportedOperationException(ConversationActive::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("staffcategory", this.staffcategory)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToConversationActivity) return false
    if (this.conversation != other.conversation) return false
    if (this.staffcategory != other.staffcategory) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = conversation.hashCode()
    result = 31 * result + (staffcategory?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionToConversationActivity(conversation=$conversation, staffcategory=$staffcategory)"
}
