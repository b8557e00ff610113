package u5

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import app.notification2.DateLocaleUtils
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.TimeZoneData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small shared composables called with an explicit composer (R8 merged them into one class). */
object h_2 {
    /**
     * The empty state of a list: its picture, a title and a message under it, centred
     * (modifier, picture, title, message, composer, changed, default): bit 1 of `default` leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(modifier: Modifier?, painter: Painter, title: String, message: String, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { EmptyState((if (default and 1 != 0) null else modifier) ?: Modifier, painter, title, message) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    fun EmptyState(modifier: Modifier, painter: Painter, title: String, message: String) {
        Column(modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Image(painter, contentDescription = null, modifier = Modifier.size(120.dp))
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(message, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }

    /**
     * A horizontal separator line (thickness, changed, default, colour as a packed Color, composer, modifier):
     * bit 1 of `default` takes the thickness out (1 dp).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = {
            Divider(modifier, Color(color.toULong()), if (default and 1 != 0) 1.dp else thickness.dp)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A row of the chat's conversation list (modifier, name, picture address, last message, whether it
     * holds unread messages, date of the last message (ISO, UTC), the center's time zone, tap,
     * composer, changed, default): the round picture, the name over the last message, the time of the
     * last message in the center's zone and a dot while there is something unread; a tap runs onClick.
     * Bit 1 of `default` leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier?, name: String, urlImage: String?, lastMessage: String, isNewMessage: Boolean, date: String?,
          timeZone: TimeZoneData, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Row(((if (default and 1 != 0) null else modifier) ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically) {
                AndroidView(factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                    update = { Glide.with(it).load(urlImage).circleCrop().into(it) })
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(name, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(lastMessage, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        fontWeight = if (isNewMessage) FontWeight.Bold else FontWeight.Normal)
                }
                Column(horizontalAlignment = Alignment.End) {
                    if (date != null) {
                        Text(DateLocaleUtils.formatWithZone(date, "HH:mm", timeZone.timeZoneByIana), fontSize = 12.sp)
                    }
                    if (isNewMessage) {
                        Box(Modifier.padding(top = 4.dp).size(10.dp).clip(CircleShape).background(Color(0xFF2E7D32)))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
