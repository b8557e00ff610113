/*
 * Describes one navigation step to navToCalendarSessionDetails that carries a Session and two
 * optional image URLs. The session goes into the Bundle under "session" and the URLs under their
 * own names. Equality and hash combine all three fields, so actions that differ only in an image
 * URL are distinct.
 */
package app.calendar.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Session
import java.io.Serializable

class NavToCalendarSessionDetails(

    val session: Session,
    val urlImage: String?,
    val urlImageBackground: String?
) : NavDirections {
    override val actionId: Int = R.id.navToCalendarSessionDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable on the declared Session class. If neither
            // matches, the throw comes before the URLs are added, so a partly filled Bundle is
            // never returned.
            if (Parcelable::class.java.isAssignableFrom(Session::class.java)) {
                result.putParcelable("session", this.session as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Session::class.java)) {
                result.putSerializable("session", this.session as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Session::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Bundle.putString accepts null, so a missing URL is still stored as a key with a null
            // value.
            result.putString("urlImage", this.urlImage)
            result.putString("urlImageBackground", this.urlImageBackground)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != NavToCalendarSessionDetails::class.java) return false

        other as NavToCalendarSessionDetails

        if (session != other.session) return false
        if (urlImage != other.urlImage) return false
        if (urlImageBackground != other.urlImageBackground) return false

        return true
    }

    override fun hashCode(): Int {
        var result = session.hashCode()
        // Each field is folded in by multiplying by 31, and a null URL adds 0. For example, a
        // session hash of 5, a null urlImage and a background hash of 2 give 31*(31*5+0)+2 = 4807.
        result = 31 * result + (urlImage?.hashCode() ?: 0)
        result = 31 * result + (urlImageBackground?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavToCalendarSessionDetails(session=$session, urlImage=$urlImage, urlImageBackground=$urlImageBackground)"
    }
}
