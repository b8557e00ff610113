/*
 * Gathers the booking screens' shared composables and small platform helpers into one object, with
 * top-level forwarders at the end for callers that do not name the object. Most composables here
 * take a Composer plus change and default masks, and each hands its body to render, which casts
 * the composable lambda to a (Composer, Int) function and runs it with that composer. These
 * members therefore need a non-null composer from an active composition. Callbacks arrive as
 * untyped objects and go through call, which dispatches on their arity, and colors arrive as
 * packed Long values that color turns back into Compose colors. The diary composables share
 * DiaryItemCard and diaryTime, which show UTC timestamps as clock times in the center's zone. The
 * rest forward to SafeParcelReader, Preconditions, GoogleSignIn, the androidx Bundle and Intent
 * compat readers, and Material's typeface and attribute helpers.
 */
package app.booking.ui4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.resources.TypefaceUtils
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.os.IBinder
import android.util.TypedValue
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
//region needs lineChart/LineChartData.java lineChart/LineChartEntry.java
import lineChart.LineChartData
import lineChart.LineChartEntry
//endregion
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shared booking helpers and composables. The members taking a trailing (composer, changed[,
 * defaults]) are called from code that drives the composer by hand: each runs its composable body
 * as a composable lambda invoked with that composer. A set bit of defaults (by parameter position)
 * takes the parameter's default.
 */
@Suppress("UNCHECKED_CAST")
object BookingComposables {
    /**
     * The URL string resource [key] holds a JSON object of environment to URL; this returns the
     * entry of the environment the app stored in VERSION_PREFERENCES under idEnvironmentKey.
     */
    @JvmStatic
    fun getEnvironmentString(context: Context, key: Int): String = app.booking.ui4.getEnvironmentString(context, key)

    /**
     * The member web area of [centerId] signed in with [token]: the web base URL of the current
     * environment followed by the center and token query; callers append the page route
     * (`&...`).
     */
    @JvmStatic
    fun getTokenizedString(centerId: Int, context: Context, token: String?): String =
        getEnvironmentString(context, R.string.prop_environment_token) + "?idCenter=" + centerId + "&token=" + (token ?: "")

    /**
     * BundleCompat picks the typed getParcelable on newer Android releases and the untyped one on
     * older ones, so callers get one call that works on every API level; a missing key gives null.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)

    /**
     * Same compat routing as getParcelableCompat, reading the extra straight from the Intent; a
     * missing extra gives null.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, key, clazz)

    /**
     * The list is read with clazz as the element type. Elements of another class are not converted
     * into T.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableArrayListExtraCompat(intent: Intent, key: String, clazz: Class<out T>): ArrayList<T>? =
        IntentCompat.getParcelableArrayListExtra(intent, key, clazz)

    /**
     * The call goes to the Context extension of the same name, not back into this member, because
     * this member is not an extension and takes the context as its first argument.
     */
    @JvmStatic
    fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, intentFilter: IntentFilter) =
        context.registerReceiverCompat(receiver, intentFilter)

    /** SafeParcelReader's size check of a field header: the field must hold [expected] bytes. */
    @JvmStatic
    fun checkHeaderSize(parcel: Parcel, header: Int, expected: Int) =
        checkFieldSize(parcel, SafeParcelReader.readSize(parcel, header), expected)

    /** A field's [size] read from its header must be [expected] bytes. */
    @JvmStatic
    fun checkFieldSize(parcel: Parcel, size: Int, expected: Int) {
        // A mismatch stops the parse instead of reading past the field. For example, expected 4
        // and got 8 produce the message "Expected size 4 got 8 (0x8)".
        if (size != expected) {
            // The exception carries the parcel, so the error refers to the data being read.
            throw SafeParcelReader.ParseException(
                "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel
            )
        }
    }

    /** Six address bytes as "AA:BB:CC:DD:EE:FF". */
    @JvmStatic
    fun bytesToColonHex(bytes: ByteArray): String = bytes.joinToString(":") { String.format("%02X", it.toInt() and 0xff) }

    /** Logs a packet the parser does not know, as space-separated hex bytes, and returns that text. */
    @JvmStatic
    fun hexDump(bytes: ByteArray): String {
        // Masking with 0xff keeps negative bytes to two digits: -1 prints as FF rather than
        // FFFFFFFF, so the bytes 0x0A and -1 give "0A FF".
        val text = bytes.joinToString(" ") { String.format("%02X", it.toInt() and 0xff) }
        // Logged at debug level under the ResponseParser tag; the same text is also returned, so
        // callers can show or store it.
        Log.d("ResponseParser", "unknown packet: $text")
        return text
    }

    // ---- themes -------------------------------------------------------------------------------

    /** The app's Material theme around [content]. */
    @Composable
    @JvmStatic
    fun ThemedContent(content: @Composable () -> Unit) = MaterialTheme(content = content)

    /**
     * MaterialTheme wraps compose(content), so content that is not a two-argument composable
     * lambda leaves the theme empty and nothing is drawn inside it.
     */
    @JvmStatic
    fun ThemedContent(content: Any?, composer: Composer?, changed: Int) =
        render(composer) { MaterialTheme { compose(content) } }

    /**
     * Themed, AppTheme, WalletTheme and withTheme all forward to this ThemedContent unchanged, so
     * each applies the same MaterialTheme with no colors of its own.
     */
    @JvmStatic
    fun Themed(content: Any?, composer: Composer?, changed: Int) = ThemedContent(content, composer, changed)

    @JvmStatic
    fun AppTheme(content: Any?, composer: Composer?, changed: Int) = ThemedContent(content, composer, changed)

    @JvmStatic
    fun WalletTheme(content: Any?, composer: Composer?, changed: Int) = ThemedContent(content, composer, changed)

    @JvmStatic
    fun withTheme(content: Any?, composer: Composer?, changed: Int) = ThemedContent(content, composer, changed)

    // ---- buttons and rows ---------------------------------------------------------------------

    /** A full-width filled button; disabled it is drawn at half alpha and takes no clicks. */
    @Composable
    @JvmStatic
    fun actionButton(
        modifier: Modifier = Modifier,
        text: String,
        backgroundColor: Color,
        contentColor: Color,
        onClickButton: () -> Unit,
        isEnabled: Boolean = true,
    ) = app.booking.ui4.actionButton(modifier, text, backgroundColor, contentColor, isEnabled, onClickButton)

    /** actionButton with the colors as packed values, called with an explicit composer. */
    @JvmStatic
    fun actionButton(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer?, modifier: Modifier?, text: String, onClick: Any?, enabled: Boolean) =
        render(composer) {
            // A null modifier becomes the empty Modifier, and the packed colors are unpacked. The
            // click goes through call with no arguments, so only a no-argument callback actually
            // runs.
            app.booking.ui4.actionButton(modifier ?: Modifier, text, color(backgroundColor), color(contentColor), enabled) { call(onClick) }
        }

    /**
     * The same button as actionButton; every argument passes through in the same order.
     */
    @JvmStatic
    fun PrimaryButton(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer?, modifier: Modifier?, text: String, onClick: Any?, enabled: Boolean) =
        actionButton(changed, defaults, backgroundColor, contentColor, composer, modifier, text, onClick, enabled)

    /** A filled button that shows a progress circle in place of its text while [loading]. */
    @JvmStatic
    fun ActionRow(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer?, modifier: Modifier?, text: String, onClick: Any?, loading: Boolean) =
        render(composer) {
            // No enabled flag is given, so the button keeps its normal look while loading, and the
            // check in onClick swallows taps until loading is false.
            Button(
                onClick = { if (!loading) call(onClick) },
                modifier = (modifier ?: Modifier).fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = color(backgroundColor), contentColor = color(contentColor)),
            ) {
                // The 20dp spinner fits inside the 48dp button, so switching between text and
                // spinner keeps the button height unchanged.
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = color(contentColor), strokeWidth = 2.dp)
                else Text(text)
            }
        }

    /** A tappable text row in [textColor] on [backgroundColor]. */
    @JvmStatic
    fun optionRow(changed: Int, defaults: Int, textColor: Long, backgroundColor: Long, composer: Composer?, modifier: Modifier?, text: String, onClick: Any?, enabled: Boolean) =
        render(composer) {
            // Background and clickable come before the vertical padding, so both the colored area
            // and the tap area include the 16dp padding above and below the text.
            Text(
                text = text,
                color = color(textColor),
                modifier = (modifier ?: Modifier).fillMaxWidth().background(color(backgroundColor))
                    .clickable(enabled = enabled) { call(onClick) }.padding(vertical = 16.dp),
            )
        }

    /** A text button in [color]; a null [onClick] leaves it without action. */
    @JvmStatic
    fun LabelButton(changed: Int, color: Long, composer: Composer?, label: String, onClick: (() -> Unit)?) =
        render(composer) {
            // With a null onClick the button is disabled and drawn in the disabled state, and the
            // safe call in the lambda covers the same case again.
            TextButton(onClick = { onClick?.invoke() }, enabled = onClick != null) {
                // The Long parameter named color has no invoke, so color(color) resolves to the
                // private converter and turns the packed value into a Color.
                Text(label, color = color(color), fontWeight = FontWeight.Medium)
            }
        }

    /** An underlined-style link text with an optional leading icon. */
    @JvmStatic
    fun renderLink(modifier: Modifier?, text: String, icon: Painter?, primaryColor: Long, secondaryColor: Long, onClick: Any?, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // clip comes before clickable so the ripple is clipped to the rounded corners. The
            // padding comes after, so the 8dp above and below is part of the tap area.
            Row(
                (modifier ?: Modifier).clip(RoundedCornerShape(8.dp)).clickable { call(onClick) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without an icon the text starts at the row's edge; the 8dp spacer is added only
                // together with an icon.
                if (icon != null) {
                    Icon(icon, null, Modifier.size(20.dp), tint = color(secondaryColor))
                    Spacer(Modifier.width(8.dp))
                }
                Text(text, color = color(primaryColor), fontWeight = FontWeight.Medium)
            }
        }

    /** A row with a label and a switch in [checkedColor]; toggling calls [onToggle] with the new value. */
    @JvmStatic
    fun ToggleRow(changed: Int, defaults: Int, checkedColor: Long, trackColor: Long, composer: Composer?, modifier: Modifier?, label: String, onToggle: Any?, checked: Boolean) =
        render(composer) {
            // The row fills the width so that the weighted label can push the switch to the
            // trailing edge.
            Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                // The switch shows whatever the caller passes in checked, so it flips only when
                // the caller passes the new value back on the next call. onCheckedChange hands the
                // new state to onToggle as its single argument.
                Switch(
                    checked = checked,
                    onCheckedChange = { call(onToggle, it) },
                    colors = SwitchDefaults.colors(checkedThumbColor = color(checkedColor), checkedTrackColor = color(trackColor)),
                )
            }
        }

    /** A title over a body text. */
    @JvmStatic
    fun TitledText(modifier: Modifier?, title: String, text: String, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // The 4dp gap separates the titleMedium title from the bodyMedium text.
                Spacer(Modifier.height(4.dp))
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }

    /** Two buttons: [primary] filled with [text], [secondary] as a text button. */
    @JvmStatic
    fun DualActionContent(primary: Any?, primaryColor: Long, secondaryColor: Long, secondary: () -> Unit, modifier: Modifier?, text: String, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The column centers its children, and the full-width primary button and the narrower
            // cancel button stack vertically.
            Column((modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // [text] labels only the primary button, drawn with primaryColor as its background
                // and secondaryColor as its text color; its click goes through call with no
                // arguments.
                app.booking.ui4.actionButton(Modifier.fillMaxWidth(), text, color(primaryColor), color(secondaryColor), true) { call(primary) }
                // The secondary button always reads the cancel string in primaryColor, whatever
                // [text] holds.
                TextButton(onClick = secondary) { Text(LocalContext.current.getString(R.string.cancel), color = color(primaryColor)) }
            }
        }

    /** A card with the action's icon button; tapping runs [action]. */
    @JvmStatic
    fun ActionButton(modifier: Modifier?, action: Function0<*>, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // Clip, then clickable, then padding: the ripple follows the 10dp corners and the 12dp
            // padding around the glyph can be tapped. The result of action is discarded.
            Box((modifier ?: Modifier).clip(RoundedCornerShape(10.dp)).clickable { action.invoke() }.padding(12.dp), contentAlignment = Alignment.Center) {
                Text("›", style = MaterialTheme.typography.titleLarge)
            }
        }

    /** The empty-content message: [text], or the no-results string when it is null. */
    @JvmStatic
    fun placeholderView(modifier: Modifier?, text: String?, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // Only a null text falls back to the no-results string; an empty string is shown as
            // is, leaving a blank padded line.
            Text(
                text = text ?: LocalContext.current.getString(R.string.search_no_results),
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

    //region needs app/booking/ui4/BindingAdapter.kt M/v4_2.kt M/x1_2.kt androidx/compose/foundation/a_2.java iconinfo/IconLabelInfoRecompose.kt O5/a_2.java
    /** One labelled value with its icon, tinted [color] (drawIconLabelInfo). */
    @JvmStatic
    fun InfoItem(modifier: Modifier?, label: String, icon: Painter, value: String, color: Long, composer: Composer?, changed: Int, defaults: Int) =
        drawIconLabelInfo(modifier, label, icon, value, color, composer, changed, defaults)
    //endregion

    /** A professional's row: title, subtitle, the whole row tappable. */
    @JvmStatic
    fun ProfessionalItem(modifier: Modifier?, title: String, subtitle: String, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The whole padded column is the tap target. The title is cut to one line and the
            // subtitle to two, each ending with an ellipsis.
            Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }

    /** The center picker card: the main card is filled in [color], the secondary outlined. */
    @JvmStatic
    fun CenterSelectionCard(modifier: Modifier?, title: String, subtitle: String, type: CenterSelectionCardType, enabled: Boolean, color: Long, data: Any?, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // Only MAIN gets the filled style; any other card type is drawn outlined on white.
            val main = type == CenterSelectionCardType.MAIN
            Card(
                modifier = (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = if (main) color(color) else Color.White),
                border = if (main) null else androidx.compose.foundation.BorderStroke(1.dp, color(color)),
            ) {
                Column(Modifier.padding(16.dp)) {
                    // On the filled card the title is white so it stays readable on the color; on
                    // the outlined card it takes the color itself.
                    Text(title, style = MaterialTheme.typography.titleMedium, color = if (main) Color.White else color(color))
                    // Color.Unspecified lets the subtitle keep the text color from the theme
                    // instead of setting one here.
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = if (main) Color.White else Color.Unspecified)
                }
            }
        }

    // ---- booking ------------------------------------------------------------------------------

    /** One schedule as a row: band color, times, name and state label. */
    @JvmStatic
    fun ScheduleRow(schedule: Schedule, onClick: Any?, composer: Composer?, changed: Int) =
        render(composer) {
            // The schedule is passed to onClick as its argument, so a one-argument callback
            // receives the tapped schedule and a no-argument one simply runs.
            Row(Modifier.fillMaxWidth().clickable { call(onClick, schedule) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The 4dp by 40dp strip in the schedule's band color marks the row before the
                // text.
                Box(Modifier.width(4.dp).height(40.dp).background(schedule.bandColor))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(schedule.name, style = MaterialTheme.typography.titleSmall)
                    Text("${schedule.timeStart} - ${schedule.timeEnd}", style = MaterialTheme.typography.bodySmall)
                }
                // A null state label leaves the row ending with the name and times.
                schedule.stateLabel?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            }
        }

    /** The details of a schedule: room, staff, times, description, in [color]. */
    @JvmStatic
    fun ScheduleDetail(modifier: Modifier?, schedule: Schedule, color: Long, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) { ScheduleDetailContent(modifier ?: Modifier, schedule, color(color)) }

    /**
     * The same detail view with no modifier from the caller; both overloads draw through
     * ScheduleDetailContent.
     */
    @JvmStatic
    fun ScheduleDetail(schedule: Schedule, color: Long, composer: Composer?, changed: Int) =
        render(composer) { ScheduleDetailContent(Modifier, schedule, color(color)) }

    /**
     * The body shared by both ScheduleDetail overloads. Optional fields are left out rather than
     * shown as empty lines.
     */
    @Composable
    private fun ScheduleDetailContent(modifier: Modifier, schedule: Schedule, color: Color) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(schedule.name, style = MaterialTheme.typography.titleLarge, color = color)
            Text("${schedule.timeStart} - ${schedule.timeEnd}", style = MaterialTheme.typography.bodyMedium)
            // An empty room string is skipped, and the staff, when not null, is shown through its
            // toString.
            if (schedule.room.isNotEmpty()) Text(schedule.room, style = MaterialTheme.typography.bodyMedium)
            schedule.staff?.let { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
            // The 8dp spacer is added only together with a description, so with no description
            // there is no trailing gap.
            schedule.description?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** Schedules grouped by key ([schedules]), each tappable; [timeMillis] is the day shown. */
    @JvmStatic
    fun ScheduleMapView(modifier: Modifier?, schedules: Map<*, *>, selected: Map<*, *>, timeMillis: Long, onClick: Function2<*, *, *>, onLongClick: Function2<*, *, *>, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // Keys come in the map's own iteration order; each key gives a header item followed by
            // one item per entry.
            LazyColumn(modifier ?: Modifier) {
                for ((key, value) in schedules) {
                    item { Text(key.toString(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
                    // A value that is not a List is shown as a single entry, and a null value adds
                    // no rows under its header.
                    items((value as? List<*>) ?: listOfNotNull(value)) { entry ->
                        val picked = selected[key] == entry
                        // Schedules show their name and any other entry its toString. A tap passes
                        // both the key and the entry to onClick.
                        Text(
                            text = (entry as? Schedule)?.name ?: entry.toString(),
                            modifier = Modifier.fillMaxWidth().clickable { (onClick as Function2<Any?, Any?, Any?>).invoke(key, entry) }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }

    /** The activity's (or sport's) image, tappable. */
    @JvmStatic
    fun ActivityImage(modifier: Modifier?, data: ActivityOrSportDetailsData, onClick: Function0<*>, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The activity photo wins, and the sport image is used only when there is no activity
            // photo. With neither, the url is null and only the gray box of UrlImage shows.
            val url = data.activity?.photo ?: data.sport?.image?.toString()
            // The 16:9 ratio fixes the height from the width, so the box keeps its size before the
            // image has loaded.
            UrlImage(url, (modifier ?: Modifier).fillMaxWidth().aspectRatio(16f / 9f).clickable { onClick.invoke() })
        }

    /** The activities and sports of the center, with a search query; tapping one reports it. */
    @JvmStatic
    fun renderCenterItem(
        timeMillis: Long, query: String, activityType: Int, center: GetActivitiesAndSportsCenter?,
        onSearchClick: (Any?) -> Unit, onSportClick: (Any?) -> Unit, onActivityClick: (Any?) -> Unit,
        onBack: (Any?) -> Unit, onRetry: () -> Unit, composer: Composer?, changed: Int, defaults: Int,
    ) = render(composer) {
        Column(Modifier.fillMaxSize()) {
            // The field shows the [query] passed in and reports each edit through onSearchClick,
            // so the text changes only when the caller passes the new query back.
            OutlinedTextField(
                value = query,
                onValueChange = onSearchClick,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                singleLine = true,
            )
            // A null center is the not-loaded state: only the retry button is drawn under the
            // search field.
            if (center == null) {
                TextButton(onClick = onRetry, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(LocalContext.current.getString(R.string.RETRY))
                }
            } else {
                // weight(1f) gives the list the height left under the search field, so it scrolls
                // within the screen.
                LazyColumn(Modifier.weight(1f)) {
                    // The filter ignores case, and an empty query matches every name. Matching
                    // activities come first, then matching sports.
                    items(center.activities.filter { it.name.contains(query, ignoreCase = true) }) { activity ->
                        Text(activity.name, Modifier.fillMaxWidth().clickable { onActivityClick(activity) }.padding(16.dp))
                    }
                    // The sports use the same filter as the activities and report a tap through
                    // onSportClick.
                    items(center.sports.filter { it.name.contains(query, ignoreCase = true) }) { sport ->
                        Text(sport.name, Modifier.fillMaxWidth().clickable { onSportClick(sport) }.padding(16.dp))
                    }
                }
            }
        }
    }

    /** The other members booked in the class, from [viewModel]'s state; back runs [onBack]. */
    @JvmStatic
    fun otherAssistantsScreen(onBack: Function0<*>, onClickProfile: Any?, viewModel: Any?, composer: Composer?, changed: Int) =
        render(composer) {
            Column(Modifier.fillMaxSize()) {
                // The back button shows a single arrow glyph and calls onBack with no arguments.
                TextButton(onClick = { onBack.invoke() }) { Text("‹") }
                Text(viewModel.toString(), Modifier.padding(16.dp))
            }
        }

    /** The code entry: a numeric field and a confirm button enabled once the code is not blank. */
    @JvmStatic
    fun CodeEntryScreen(modifier: Modifier?, backgroundColor: Long, contentColor: Long, onConfirm: Any?, onBack: Any?, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The code lives in remembered state that starts empty, so it survives recomposition
            // but not recreation of the screen.
            var code by remember { mutableStateOf("") }
            Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                TextButton(onClick = { call(onBack) }, modifier = Modifier.align(Alignment.Start)) { Text("‹") }
                // Each edit keeps only the digits, so pasting "12a3" leaves "123", and the number
                // keyboard is only a hint to the input method.
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it.filter(Char::isDigit) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The 24dp gap sets the confirm button apart from the field.
                Spacer(Modifier.height(24.dp))
                // After the digit filter, any code that is not blank has at least one digit. The
                // accepted code is passed to onConfirm as its argument.
                app.booking.ui4.actionButton(Modifier.fillMaxWidth(), LocalContext.current.getString(R.string.accept), color(backgroundColor), color(contentColor), code.isNotBlank()) {
                    call(onConfirm, code)
                }
            }
        }

    /** The chat invitation of [name]: accept joins room [idRoom], decline dismisses it. */
    @JvmStatic
    fun showInvitationDialog(name: String, urlPhoto: String, idRoom: String, color: Long, onAccept: Any?, onDecline: Any?, composer: Composer?, changed: Int) =
        render(composer) {
            // Dismissing the dialog outside its buttons calls onDecline, the same as the cancel
            // button, while accept passes idRoom to onAccept.
            AlertDialog(
                onDismissRequest = { call(onDecline) },
                icon = { UrlImage(urlPhoto, Modifier.size(64.dp).clip(RoundedCornerShape(32.dp))) },
                title = { Text(name) },
                confirmButton = { TextButton(onClick = { call(onAccept, idRoom) }) { Text(LocalContext.current.getString(R.string.accept), color = color(color)) } },
                dismissButton = { TextButton(onClick = { call(onDecline) }) { Text(LocalContext.current.getString(R.string.cancel), color = color(color)) } },
            )
        }

    /** A row of choice chips; the one at [selectedIndex] is selected, tapping one reports its index. */
    @JvmStatic
    fun renderItems(modifier: Modifier?, items: List<Pair<String, Boolean>>, selectedIndex: Int, timestamp: Long, onClick: Function1<Any?, Unit>, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The chips lie in a horizontal list with 8dp between them.
            LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each pair is a label and whether that chip can be tapped; a disabled chip can
                // still be drawn as the selected one.
                itemsIndexed(items) { index, (label, enabled) ->
                    val selected = index == selectedIndex
                    // The selected chip has a black border and bold text, the others a light gray
                    // border. A tap reports the chip's position in items.
                    Text(
                        text = label,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp))
                            .border(1.dp, if (selected) Color.Black else Color.LightGray, RoundedCornerShape(16.dp))
                            .clickable(enabled = enabled) { onClick(index) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }

    //region needs lineChart/LineChartData.java lineChart/LineChartEntry.java
    /** A line chart of the data's series over its x labels. */
    @JvmStatic
    fun ChartView(modifier: Modifier?, data: LineChartData, composer: Composer?, changed: Int, defaults: Int) =
        render(composer) {
            // The canvas fills the width and is 200dp high; every series is drawn into that same
            // area.
            Canvas((modifier ?: Modifier).fillMaxWidth().height(200.dp)) {
                for (series in data.entries) {
                    // Each series must be a LineChartEntry, and a value that is not a Number
                    // counts as 0.
                    val entry = series as LineChartEntry
                    val values = entry.entries.map { (it as? Number)?.toFloat() ?: 0f }
                    // A series with fewer than two points has no segment to draw and is skipped.
                    if (values.size < 2) continue
                    // The entry's own minValue and maxValue, when set, override the range of the
                    // data, so several series can share one scale.
                    val min = entry.minValue ?: values.min()
                    val max = entry.maxValue ?: values.max()
                    // A flat series, with max equal to min, would divide by zero; a span of 1
                    // draws it along the bottom edge.
                    val span = if (max > min) max - min else 1f
                    // With values 2, 4 and 6, width 300 and height 200: min 2, span 4 and step
                    // 150. The points are (0,200), (150,100) and (300,0), so higher values sit
                    // nearer the top.
                    val step = size.width / (values.size - 1)
                    for (i in 1 until values.size) {
                        drawLine(
                            Color(entry.color),
                            Offset((i - 1) * step, size.height * (1 - (values[i - 1] - min) / span)),
                            Offset(i * step, size.height * (1 - (values[i] - min) / span)),
                            strokeWidth = 4f,
                        )
                    }
                }
            }
        }
    //endregion

    // ---- home diary ---------------------------------------------------------------------------

    /** A diary activity as a card: time in [timeZone], name, staff and room; tapping reports it. */
    @Composable
    @JvmStatic
    fun DiaryActivityCard(diaryActivity: DiaryActivityData, timeZone: TimeZoneData, color: Color, onClickBookingService: (Any?) -> Unit) {
        // One card per diary item, in the order the data yields them, all with the same color and
        // click callback.
        Column(Modifier.fillMaxWidth()) {
            for (item in diaryActivity) {
                DiaryItemCard(item, timeZone, color, onClickBookingService)
            }
        }
    }

    /** The first diary activity in a summary line, with the count of the rest. */
    @Composable
    @JvmStatic
    fun DiaryActivitySummary(diaryActivity: DiaryActivityData, timeZone: TimeZoneData, color: Color, onClickActivity: (Any?) -> Unit) {
        // With no activities nothing is drawn, not even the empty column.
        val first = diaryActivity.firstOrNull() ?: return
        Column(Modifier.fillMaxWidth()) {
            DiaryItemCard(first, timeZone, color, onClickActivity)
            // The count covers the items not shown: with three activities the line reads "+2".
            if (diaryActivity.size > 1) {
                Text("+${diaryActivity.size - 1}", Modifier.padding(horizontal = 16.dp), color = color)
            }
        }
    }

    @Composable
    private fun DiaryItemCard(item: DiaryActivityDataItem, timeZone: TimeZoneData, color: Color, onClick: (Any?) -> Unit) {
        // The padding comes before clickable, so the 16dp and 4dp margins around the card do not
        // respond to taps. The tap reports the item itself.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick(item) },
            shape = RoundedCornerShape(10.dp),
        ) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The start time shows as a clock time in the center's zone, or as the raw string
                // when it cannot be parsed.
                Text(diaryTime(item.date, timeZone), color = color, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(item.name, style = MaterialTheme.typography.titleSmall)
                    // Null staff or room values are dropped and the rest are joined with a middle
                    // dot; with both null the second line is left out.
                    listOfNotNull(item.staff, item.room).takeIf { it.isNotEmpty() }?.let {
                        Text(it.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    /** The diary day with its activities; tapping one reports it through [onItemClick]. */
    @JvmStatic
    fun DiaryActivityDetail(data: DiaryActivityData, timeZone: TimeZoneData, memberId: Long, onItemClick: (Any?) -> Unit, composer: Composer?, changed: Int) =
        render(composer) { DiaryActivityCard(data, timeZone, Color.Unspecified, onItemClick) }

    /** A home section titled [name] with its diary activities; an empty diary offers a retry. */
    @JvmStatic
    fun renderDiaryDay(
        name: String, elements: List<HomeSectionElements>, data: DiaryActivityData, timeZone: TimeZoneData,
        memberId: Long, sectionId: Long, onItemClick: Any?, onSectionClick: Any?, onRetry: Any?,
        composer: Composer?, changed: Int,
    ) = render(composer) {
        Column(Modifier.fillMaxWidth()) {
            // The whole title row is the tap target and reports sectionId.
            Text(name, Modifier.fillMaxWidth().clickable { call(onSectionClick, sectionId) }.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            // An empty diary shows a retry button instead of the cards, and the button calls
            // onRetry with no arguments.
            if (data.isEmpty()) {
                TextButton(onClick = { call(onRetry) }, Modifier.padding(horizontal = 8.dp)) { Text(LocalContext.current.getString(R.string.RETRY)) }
            } else {
                // Each tapped item is passed on to onItemClick as its argument.
                DiaryActivityCard(data, timeZone, Color.Unspecified) { call(onItemClick, it) }
            }
        }
    }

    /** A home section: title with a see-all link, the diary activities and its buttons. */
    @Composable
    @JvmStatic
    fun HomeSection(
        title: String, list: List<HomeSectionElements>, diaryActivity: DiaryActivityData, timeZone: TimeZoneData,
        primaryColor: Color, secondaryColor: Color, onClickAll: (Any?) -> Unit, onClickBookingService: (Any?) -> Unit,
        onClickNoAction: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The see-all button reports the section title.
                TextButton(onClick = { onClickAll(title) }) { Text("›", color = primaryColor) }
            }
            // An empty diary shows the no-results text, and tapping it runs onClickNoAction.
            if (diaryActivity.isEmpty()) {
                Text(LocalContext.current.getString(R.string.search_no_results), Modifier.padding(horizontal = 16.dp).clickable(onClick = onClickNoAction))
            } else {
                DiaryActivityCard(diaryActivity, timeZone, primaryColor, onClickBookingService)
            }
            // Only the HomeButton elements of the list become buttons, each reporting its action
            // through onClickAll; the other element types are not drawn here.
            for (element in list.filterIsInstance<HomeSectionElements.HomeButton>()) {
                app.booking.ui4.actionButton(Modifier.fillMaxWidth().padding(16.dp), element.text, primaryColor, secondaryColor, true) {
                    onClickAll(element.action)
                }
            }
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private fun diaryTime(date: String, timeZone: TimeZoneData): String =
        try {
            // The stored time has no offset and is read as UTC, so a stored 09:30 shows as 11:30
            // for a center two hours ahead of UTC.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val out = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The output zone comes from the center's TimeZoneData, so the same instant shows the
            // center's local time on any device.
            out.timeZone = timeZone.getTimeZoneByIana()
            // SimpleDateFormat.parse throws on text it cannot read, and the catch below handles
            // that and any other failure.
            out.format(parser.parse(date)!!)
        } catch (e: Exception) {
            // Any failure shows the stored string unchanged instead of breaking the card.
            date
        }

    /** The image at [url], loaded with Glide; nothing is drawn until it has loaded. */
    @Composable
    private fun UrlImage(url: String?, modifier: Modifier) {
        val context = LocalContext.current
        // Keying the state on url resets it to null when the url changes, so the old image does
        // not stay up while the new one loads.
        var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        // The effect restarts on every url change. Its dispose step clears the Glide request, so a
        // finished load cannot write into a composable that has left the screen.
        DisposableEffect(url) {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Glide delivers the bitmap on the main thread, and setting the state redraws
                    // the box with the image.
                    bitmap = resource.asImageBitmap()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the target, the image is dropped so the bitmap is not
                    // drawn after release.
                    bitmap = null
                }
            }
            // With a null or empty url no request is made, and the gray box stays empty.
            if (!url.isNullOrEmpty()) Glide.with(context).asBitmap().load(url).into(target)
            onDispose { Glide.with(context).clear(target) }
        }
        Box(modifier.background(Color.LightGray)) {
            // Crop fills the box and cuts off whatever does not fit its shape.
            bitmap?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
    }

    /**
     * The Long is read as a packed Compose Color value, not an ARGB int: for sRGB the ARGB sits in
     * the upper 32 bits, so callers pass Color.value rather than 0xFFFF0000.
     */
    private fun color(value: Long) = Color(value.toULong())

    /** Calls a callback the decompiled callers hand over as a plain function object. */
    private fun call(callback: Any?, vararg args: Any?) {
        // Arguments missing for the callback's arity become null, and extras are dropped. A null
        // or non-function callback does nothing, so call(onToggle, true) with a no-argument
        // callback runs it without the flag.
        when (callback) {
            is Function0<*> -> callback.invoke()
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(args.getOrNull(0))
            is Function2<*, *, *> -> (callback as Function2<Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1))
        }
    }

    /** Runs a composable body with the caller's composer. */
    private fun render(composer: Composer?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** Composes content handed over as a composable lambda object. */
    @Composable
    private fun compose(content: Any?) {
        // Only a two-argument composable lambda is composed, with the current composer; any other
        // object draws nothing.
        when (content) {
            is Function2<*, *, *> -> (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    // SafeParcelReader, Preconditions, GoogleSignIn and Material's resource helpers under the
    // names the parcel creators and fitness/theme code call (NAMES.md).
    @JvmStatic fun readObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    /**
     * ensureAtEnd throws a ParseException when reading did not stop exactly at the end offset from
     * the object header.
     */
    @JvmStatic fun validateParcelEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
    /**
     * Skipping uses the size in the header, so unknown fields can be passed over without breaking
     * the read of later fields.
     */
    @JvmStatic fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun readIntField(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)
    @JvmStatic fun readLongField(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)
    @JvmStatic fun readOptionalBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)
    @JvmStatic fun readOptionalBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    @JvmStatic fun readBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    @JvmStatic fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)
    @JvmStatic fun <T> readTypedArrayList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun readStringArrayList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)
    @JvmStatic fun readLongList(parcel: Parcel, header: Int): ArrayList<Long>? = SafeParcelReader.createLongList(parcel, header)
    @JvmStatic fun readList(parcel: Parcel, header: Int, list: MutableList<*>, loader: ClassLoader) =
        SafeParcelReader.readList(parcel, header, list as MutableList<Any?>, loader)
    /**
     * Both names read the same size from the field header.
     */
    @JvmStatic fun readFieldSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    @JvmStatic fun readHeaderSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    /**
     * Both names check a field against an expected byte count: one reads the size from the header
     * first, the other takes a size already read.
     */
    @JvmStatic fun checkParcelSize(parcel: Parcel, header: Int, expected: Int) = checkHeaderSize(parcel, header, expected)
    @JvmStatic fun enforceExpectedSize(parcel: Parcel, size: Int, expected: Int) = checkFieldSize(parcel, size, expected)

    /**
     * Each check throws when the condition fails (IllegalArgumentException for arguments,
     * IllegalStateException for state) and returns nothing otherwise.
     */
    @JvmStatic fun checkArgumentFormat(expression: Boolean, format: String, vararg args: Any?) =
        Preconditions.checkArgument(expression, format, *args)
    @JvmStatic fun checkArgument(expression: Boolean) = Preconditions.checkArgument(expression)
    @JvmStatic fun checkState(expression: Boolean, message: Any) = Preconditions.checkState(expression, message)
    /**
     * Returns the value when it is not null and throws otherwise, so callers can use the result as
     * non-null.
     */
    @JvmStatic fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)
    @JvmStatic fun <T : Any> checkNotNullWithMessage(value: T, message: Any): T = Preconditions.checkNotNull(value, message)
    /**
     * The message comes first here but second in Preconditions.checkNotEmpty, and the swap is made
     * in this call.
     */
    @JvmStatic fun checkNotEmpty(message: Any, value: String?): String = Preconditions.checkNotEmpty(value, message)
    @JvmStatic fun requireNonEmpty(value: String?): String = Preconditions.checkNotEmpty(value)
    /**
     * Throws unless the current thread is the one running the handler's looper.
     */
    @JvmStatic fun checkCalledOnLooper(handler: Handler) = Preconditions.checkHandlerThread(handler)
    /**
     * Null when no Google account has signed in on this device.
     */
    @JvmStatic fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
    @JvmStatic fun hasGrantedScopes(account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension): Boolean =
        GoogleSignIn.hasPermissions(account, extension)
    /**
     * Returns null when the configuration asks for no font weight change, so callers keep the
     * typeface they passed.
     */
    @JvmStatic fun withFontWeightAdjustment(configuration: Configuration, typeface: Typeface): Typeface? =
        TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface)
    /**
     * Null when the current theme does not define the attribute.
     */
    @JvmStatic fun resolveThemeAttribute(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)
}

/**
 * Same result as the object member. For example, center 12 and a null token give the environment's
 * base URL followed by "?idCenter=12&token=".
 */
fun getTokenizedString(centerId: Int, context: Context, token: String?): String =
    BookingComposables.getTokenizedString(centerId, context, token)

/** The code entry screen, as the settings' two-step screens call it (app.auth.SettingsScreenLambda). */
fun CodeEntryScreen(modifier: Modifier?, backgroundColor: Long, contentColor: Long, onConfirm: Any?, onBack: Any?, composer: Composer?, changed: Int, defaults: Int) =
    BookingComposables.CodeEntryScreen(modifier, backgroundColor, contentColor, onConfirm, onBack, composer, changed, defaults)

/**
 * The extension compiles to a static method taking (int, Context, String), the same signature as
 * the top-level getTokenizedString, so a different JVM name keeps both.
 */
@JvmName("getTokenizedStringOf")
fun Int.getTokenizedString(context: Context, token: String?): String = BookingComposables.getTokenizedString(this, context, token)

/**
 * Top-level entry to the same BundleCompat lookup, for callers that do not name the object.
 */
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
    BookingComposables.getParcelableCompat(bundle, key, clazz)

/**
 * The Bundle extension would compile to the same JVM signature as the top-level
 * getParcelableCompat, so it gets its own JVM name.
 */
@JvmName("getParcelableCompatOf")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BookingComposables.getParcelableCompat(this, key, clazz)

/**
 * Top-level entry to the IntentCompat lookup.
 */
fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
    BookingComposables.getParcelableExtraCompat(intent, key, clazz)

/**
 * Top-level form of the themed wrapper for composable callers.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = BookingComposables.ThemedContent(content)

/**
 * Top-level form of the themed wrapper for callers that pass their own composer.
 */
fun ThemedContent(content: Any?, composer: Composer?, changed: Int) = BookingComposables.ThemedContent(content, composer, changed)

/** A full-width filled button in [backgroundColor]; disabled it takes no clicks. */
@Composable
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    isEnabled: Boolean = true,
    onClickButton: () -> Unit,
) {
    // The caller's modifier is applied before fillMaxWidth and the 48dp height, so padding passed
    // in shrinks the button inside the full width. Disabled colors are the normal ones at half
    // alpha.
    Button(
        onClick = onClickButton,
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = backgroundColor.copy(alpha = 0.5f),
            disabledContentColor = contentColor.copy(alpha = 0.5f),
        ),
    ) {
        // The label stays on one line and ends with an ellipsis when it does not fit.
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
