package app.icebreaker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * The card of a booked place in the booking map: the member's public profile (the initial of the
 * public name on a [startOrange]-to-[endOrange] circle, the name below). A profile that is not
 * public, or no profile, shows as an anonymous taken place; the current user's own place is
 * ringed, a selected one ringed in [endOrange].
 */
@Composable
fun TextLeadBodyCard(
    memberPublicProfile: MemberPublicProfile?,
    isCurrentUser: Boolean = false,
    isUserBooked: Boolean = false,
    isSelected: Boolean = false,
    startOrange: Color,
    endOrange: Color,
) {
    val isPublic = memberPublicProfile != null && (memberPublicProfile.isPublicProfile || isCurrentUser)
    val name = if (isPublic) memberPublicProfile?.publicName?.trim().orEmpty() else ""
    val brush = if (isUserBooked || isPublic) {
        Brush.horizontalGradient(listOf(startOrange, endOrange))
    } else {
        Brush.horizontalGradient(listOf(startOrange.copy(alpha = 0.3f), endOrange.copy(alpha = 0.3f)))
    }
    var circle = Modifier.padding(4.dp).size(40.dp).clip(CircleShape).background(brush, CircleShape)
    if (isCurrentUser || isSelected) {
        circle = circle.border(2.dp, if (isSelected) endOrange else startOrange, CircleShape)
    }
    Column(Modifier.widthIn(max = 64.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(circle, contentAlignment = Alignment.Center) {
            Text(
                text = name.take(1).uppercase(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        if (name.isNotEmpty()) {
            Text(
                text = name,
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
        }
    }
}
