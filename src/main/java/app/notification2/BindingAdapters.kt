package app.notification2

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import androidx.compose.ui.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.os.Environment
import android.util.Base64
import android.widget.ProgressBar
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.text.Spanned
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.Question
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Formatting helpers shared by the screens.
 */
@Suppress("UNCHECKED_CAST")
object BindingAdapters {
    /** Whole years from [date] (in [pattern]) to today. */
    @JvmStatic
    fun getAge(date: String, pattern: String): Int {
        val birth = Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!! }
        val today = Calendar.getInstance()
        val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val beforeBirthday = today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)
        return if (beforeBirthday) age - 1 else age
    }

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on; 75 gives "01:15". */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
        }
    }

    /** Reports a caught failure; [extra] is a note kept with the report. */
    @JvmStatic
    fun Throwable.reportError(extra: String?) = notifyError(if (extra == null) emptyMap() else mapOf("extra" to extra))

    /** Reports a caught failure with [metadataMap] as custom keys. */
    @JvmStatic
    fun logException(exception: Throwable, metadataMap: Map<String, Any?>?) = exception.notifyError(metadataMap ?: emptyMap())

    /** [text] without accents or other diacritics, for accent-blind searches ("Pérez" gives "Perez"). */
    @JvmStatic
    fun normalize(text: String?): String =
        Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** Same as [getAge]: whole years from [date] (in [pattern]) to today. */
    @JvmStatic
    fun yearsSince(date: String, pattern: String): Int = getAge(date, pattern)

    @JvmStatic
    fun calculateAge(date: String, pattern: String): Int = getAge(date, pattern)

    /** Same as [formatDuration]. */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = formatDuration(seconds)

    /** One field of a time given in seconds: Calendar.HOUR (10) the hours, MINUTE (12) the minutes, SECOND (13) the seconds. */
    @JvmStatic
    fun getTimeField(seconds: Int, field: Int): Int = when (field) {
        Calendar.HOUR, Calendar.HOUR_OF_DAY -> seconds / 3600
        Calendar.MINUTE -> seconds % 3600 / 60
        else -> seconds % 60
    }

    /** Now as "yyyy-MM-dd'T'HH:mm:ss'Z'" in [timeZone]. */
    @JvmStatic
    fun formatNow(timeZone: TimeZone): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { this.timeZone = timeZone }.format(Date())

    /** Whether [date] is at most [minutes] minutes after [now] (or already past). */
    @JvmStatic
    fun isWithinMinutes(date: Date, now: Date, minutes: Int): Boolean = date.time - now.time <= minutes * 60_000L

    /** The twelve month names of the context's language. */
    @JvmStatic
    fun monthNames(context: Context): Array<String> = context.getMonthNames().toTypedArray()

    @JvmStatic
    fun getDateSymbols(context: Context): Array<String> = monthNames(context)

    @JvmStatic
    fun getLocalizedNames(context: Context): Array<String> = monthNames(context)

    /** A colour written as "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic
    fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

    /** The int a number state holds. */
    @JvmStatic
    fun stateIndex(state: MutableState<*>): Int = (state.value as Number).toInt()

    @JvmStatic
    fun offsetIndex(state: MutableState<*>): Int = (state.value as Number).toInt()

    // Data binding adapters: a colour (0 while none is bound yet) for progress bars and tabs.

    /** Tints a progress bar (spinner and bar) with [color]; 0 keeps its current tint. */
    @JvmStatic
    fun setProgressColor(progressBar: ProgressBar, color: Int) {
        if (color == 0) return
        val tint = ColorStateList.valueOf(color)
        progressBar.indeterminateTintList = tint
        progressBar.progressTintList = tint
    }

    @JvmStatic fun setProgress(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun bindProgressColor(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun setProgressState(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun bindProgressBar(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun tintProgress(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun applyProgressTint(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun applyProgressState(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun setProgressTint(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun bindLoading(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun bindProgress(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)
    @JvmStatic fun setProgressVisibility(progressBar: ProgressBar, color: Int) = setProgressColor(progressBar, color)

    /** The selected tab's indicator in [color]; 0 keeps the current one. */
    @JvmStatic
    fun setTabColor(tabLayout: TabLayout, color: Int) {
        if (color != 0) tabLayout.setSelectedTabIndicatorColor(color)
    }

    /** The selected tab's text in [color], the others keep theirs; 0 keeps the current colours. */
    @JvmStatic
    fun setTabTextColor(tabLayout: TabLayout, color: Int) {
        if (color == 0) return
        val normal = tabLayout.tabTextColors?.defaultColor ?: color
        tabLayout.setTabTextColors(normal, color)
    }

    @JvmStatic fun applyTabIndicatorColor(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun bindTabIndicatorColor(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun tintTabIndicator(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun setTabPosition(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun setTabSelectedTextColor(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun applyTabLayoutSetting(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun setTabIconTint(tabLayout: TabLayout, color: Int) = setTabColor(tabLayout, color)
    @JvmStatic fun applyTabTextColor(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun bindTabTextColor(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun tintTabText(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun setTabScrollPosition(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun setTabUnselectedTextColor(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun applyTabLayoutStyle(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)
    @JvmStatic fun setTabTextTint(tabLayout: TabLayout, color: Int) = setTabTextColor(tabLayout, color)

    //region needs com/zalnerix/common/customutils/CustomButton.java
    /** Puts the button back in the colours of its enabled state. */
    @JvmStatic
    fun resetButton(button: com.zalnerix.common.customutils.CustomButton) = button.updateColors()
    //endregion

    // Links and system screens.

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) = openExternalUrl(0, context, url)

    /** Opens [url] in the browser; [color] is the app's colour. */
    @JvmStatic
    fun openUrl(color: Int, context: Context, url: String?) = openExternalUrl(color, context, url)

    @JvmStatic
    fun openLink(color: Int, context: Context, url: String?) = openExternalUrl(color, context, url)

    /** This app's page in the system settings. */
    @JvmStatic
    fun openAppSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** The system screen of this app's notification settings. */
    @JvmStatic
    fun openScreen(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** Health Connect's own settings screen. */
    @JvmStatic
    fun openHealthConnect(context: Context) {
        context.startActivity(Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"))
    }

    // Dialogs.

    //region needs app/result2/ObligationDialogFragment.java
    /** The generic error dialog, with a single accept button. */
    @JvmStatic
    fun showErrorDialog(context: Context, fragmentManager: FragmentManager) {
        val dialog = app.result2.ObligationDialogFragment()
        dialog.data = app.result2.DialogObligationData(
            context.getString(R.string.error_dialog_title),
            context.getString(R.string.error_dialog_subtitle),
            context.getString(R.string.accept),
        )
        dialog.show(fragmentManager, "ERROR_DIALOG")
    }

    @JvmStatic
    fun showDialogFragment(context: Context, fragmentManager: FragmentManager) = showErrorDialog(context, fragmentManager)

    @JvmStatic
    fun showBottomSheet(context: Context, fragmentManager: FragmentManager) = showErrorDialog(context, fragmentManager)
    //endregion

    // Files.

    /** The folder in the cache where taken and cropped pictures are kept. */
    @JvmStatic
    fun getImageCacheDir(context: Context): File = File(context.cacheDir, "images").apply { mkdirs() }

    /** A new empty .jpg file in [getImageCacheDir]. */
    @JvmStatic
    fun createImageFile(context: Context): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        return File.createTempFile("JPEG_${stamp}_", ".jpg", getImageCacheDir(context))
    }

    /** A content uri other apps may write to, for [file]. */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri = context.getUriForFile(file)

    /** The file path behind a content uri of the media store, or the uri's own path. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
        }
        return uri.path
    }

    /** The picture [fileName] of [getImageCacheDir] as Base64 text, as uploads send it. */
    @JvmStatic
    fun readFile(context: Context, fileName: String): String =
        Base64.encodeToString(File(getImageCacheDir(context), fileName).readBytes(), Base64.NO_WRAP)

    /**
     * The cropped picture [fileName] as Base64 text: the image cropper (EditImageActivity's
     * CropImageView) saves each crop in the app's external Pictures folder.
     */
    @JvmStatic
    fun resolveAvatar(context: Context, fileName: String): String =
        Base64.encodeToString(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName).readBytes(), Base64.NO_WRAP)

    // Composables. Most are called with an explicit composer (changed/default bits follow it); each
    // runs its content as a composable lambda invoked as (Composer, Int).

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The Compose login tab's content (ComposeScreenFragment through app.login.access.PreviewContentLambda,
     * chosen by SignUpLoginFragment while login_classic_form_enabled is false): this version has no
     * Compose login form of its own (the classic LoginFragment's form is the login), so it shows the
     * login tab's title.
     */
    @JvmStatic
    fun PreviewContent(composer: Composer?, changed: Int) =
        show(composer!!) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.login_tab_login), style = MaterialTheme.typography.titleLarge)
            }
        }

    /** Runs a composable lambda of the (Composer, Int) shape inside composable content. */
    @Composable
    private fun Slot(content: Any?) {
        if (content != null) (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
    }

    private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

    /** A one-line text field with [placeholder], a leading icon slot and the outline in [colorRes]. */
    @Composable
    private fun SearchField(modifier: Modifier?, text: String, onValueChange: Any?, placeholder: String, colorRes: Int, keyboardOptions: Any?, icon: Any?) {
        val outline = if (colorRes != 0) colorResource(colorRes) else MaterialTheme.colorScheme.outline
        OutlinedTextField(
            value = text,
            onValueChange = { (onValueChange as? (Any?) -> Any?)?.invoke(it) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            placeholder = { Text(placeholder) },
            leadingIcon = if (icon != null) ({ Slot(icon) }) else null,
            singleLine = true,
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = outline, unfocusedBorderColor = outline),
        )
    }

    @JvmStatic
    fun SectionHeader(modifier: Modifier?, text: String, onValueChange: Any?, placeholder: String, maxLength: Int, isError: Boolean, colorRes: Int, keyboardOptions: Any?, visualTransformation: Any?, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { SearchField(modifier, text, onValueChange, placeholder, colorRes, keyboardOptions, icon) }

    @JvmStatic
    fun TextInput(modifier: Modifier?, text: String, onValueChange: Any?, placeholder: String, maxLength: Int, isError: Boolean, colorRes: Int, keyboardOptions: Any?, visualTransformation: Any?, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { SearchField(modifier, text, onValueChange, placeholder, colorRes, keyboardOptions, icon) }

    /** A search bar: [title] above a search field holding [text]. */
    @JvmStatic
    fun SearchBar(modifier: Modifier?, title: String, text: String, placeholder: String, onValueChange: Any?, enabled: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                SearchField(null, text, onValueChange, placeholder, 0, null, icon)
            }
        }

    /** A form field: [label] (text or composable), [value] edited through [onValueChange], an error outline, a trailing slot. */
    @Composable
    private fun FormField(modifier: Modifier?, value: String, readOnly: Boolean, isError: Boolean, onValueChange: Any?, label: Any?, trailing: Any?, keyboardOptions: Any?, visualTransformation: Any?) {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as? (Any?) -> Any?)?.invoke(it) },
            modifier = modifier ?: Modifier.fillMaxWidth(),
            readOnly = readOnly,
            label = when (label) {
                null -> null
                is String -> ({ Text(label) })
                else -> ({ Slot(label) })
            },
            trailingIcon = if (trailing != null) ({ Slot(trailing) }) else null,
            isError = isError,
            visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
            singleLine = true,
        )
    }

    @JvmStatic
    fun inputField(modifier: Modifier?, value: String, readOnly: Boolean, maxLength: Int, p5: Boolean, isError: Boolean, p7: Boolean, onValueChange: Any?, label: Any?, trailing: Any?, keyboardOptions: Any?, p12: Any?, p13: Any?, visualTransformation: Any?, p15: Int, composer: Composer, changed: Int, defaults: Int, defaults2: Int) =
        show(composer) { FormField(modifier, value, readOnly, isError, onValueChange, label, trailing, keyboardOptions, visualTransformation) }

    @JvmStatic
    fun TitledField(modifier: Modifier?, value: String, readOnly: Boolean, maxLength: Int, p5: Boolean, isError: Boolean, p7: Boolean, onValueChange: Any?, label: Any?, trailing: Any?, keyboardOptions: Any?, p12: Any?, p13: Any?, visualTransformation: Any?, p15: Int, composer: Composer, changed: Int, defaults: Int, defaults2: Int) =
        show(composer) { FormField(modifier, value, readOnly, isError, onValueChange, label, trailing, keyboardOptions, visualTransformation) }

    @JvmStatic
    fun requiredInputField(modifier: Modifier?, value: String, readOnly: Boolean, maxLength: Int, p5: Boolean, isError: Boolean, p7: Boolean, onValueChange: Any?, label: Any?, trailing: Any?, keyboardOptions: Any?, p12: Any?, visualTransformation: Any?, composer: Composer, changed: Int, defaults: Int, defaults2: Int) =
        show(composer) { FormField(modifier, value, readOnly, isError, onValueChange, label, trailing, keyboardOptions, visualTransformation) }

    /** An icon and a label on one row. */
    @JvmStatic
    fun IconLabelRow(modifier: Any?, painter: Painter, data: Any?, style: Any?, label: String, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Row(modifier as? Modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
                Text(label, style = style as? TextStyle ?: LocalTextStyle.current)
            }
        }

    /** An icon and a label on a clickable card. */
    @JvmStatic
    fun IconLabelCard(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?, painter: Painter, label: String, onClick: () -> Unit, enabled: Boolean) =
        show(composer) {
            Card(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = CardDefaults.cardColors(containerColor = packed(color), contentColor = packed(contentColor)),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter, contentDescription = null)
                    Spacer(Modifier.width(12.dp))
                    Text(label)
                }
            }
        }

    /** A title over a subtitle. */
    @JvmStatic
    fun NotificationText(modifier: Modifier?, title: String, subtitle: String, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }

    /**
     * The rewards tutorial's intro (the tutorial graph's initRewardsTutorial route, ScreenContentLambda
     * kind 3): what the rewards programme offers, and the button that goes on to the tutorial
     * ([onContinue]). Bit 1 of [defaults]: no modifier given.
     */
    @JvmStatic
    fun InfoScreen(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onContinue: () -> Unit) =
        show(composer) {
            Column(
                ((if (defaults and 1 != 0) null else modifier) ?: Modifier).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.promo_title), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.promo_subtitle), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.promo_description))
                Text(stringResource(R.string.promo_second_text))
                Text(stringResource(R.string.promo_third_text))
                Spacer(Modifier.height(12.dp))
                Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.label_continue))
                }
            }
        }

    //region needs app/notification2/DoubleTextHeaders.kt
    /** The title and subtitle of [config] (see the top-level DoubleTextHeader). */
    @JvmStatic
    fun DoubleTextHeader(config: app.rewards.ui.HeaderDoubleTextConfig, composer: Composer, changed: Int) =
        show(composer) { app.notification2.DoubleTextHeader(config) }
    //endregion

    /** A round picture loaded from [url] with Glide; [initial] on [background] while there is none. */
    @Composable
    private fun RoundPicture(url: String?, size: androidx.compose.ui.unit.Dp, background: Color, initial: String, initialColor: Color) {
        Box(Modifier.size(size).clip(CircleShape).background(background), contentAlignment = Alignment.Center) {
            if (url.isNullOrBlank()) {
                Text(initial, color = initialColor)
            } else {
                AndroidView(
                    factory = { ctx -> android.widget.ImageView(ctx).apply { scaleType = android.widget.ImageView.ScaleType.CENTER_CROP } },
                    modifier = Modifier.size(size),
                    update = { view -> com.bumptech.glide.Glide.with(view).load(url).circleCrop().into(view) },
                )
            }
        }
    }

    /** Up to three avatars side by side (their pictures, else initials on [primary]), then "+n" for the rest of [total]. */
    @JvmStatic
    fun AvatarStack(modifier: Modifier?, profiles: List<*>, total: Int, large: Boolean, primary: Long, secondary: Long, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            val size = if (large) 40.dp else 32.dp
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
                profiles.take(3).forEach { profile ->
                    val member = profile as? MemberPublicProfile
                    RoundPicture(member?.avatar?.url, size, packed(primary), member?.publicName.orEmpty().take(1).uppercase(), packed(secondary))
                }
                if (total > 3) {
                    Box(Modifier.size(size).clip(CircleShape).background(packed(secondary)), contentAlignment = Alignment.Center) {
                        Text("+${total - 3}", color = packed(primary))
                    }
                }
            }
        }

    /** A clickable surface in [color] holding [content]. */
    @JvmStatic
    fun ThumbnailCard(modifier: Modifier?, onClick: Any?, selected: Boolean, shape: Any?, color: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Surface(
                onClick = { (onClick as? () -> Any?)?.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape as? Shape ?: RoundedCornerShape(8.dp),
                color = packed(color),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
            ) { Slot(content) }
        }

    /** The picture of a muscle group. */
    @JvmStatic
    fun MuscleGroupImage(image: Int, p2: Int, p3: Int, composer: Composer, modifier: Modifier?) =
        show(composer) { Image(painterResource(image), contentDescription = null, modifier = modifier ?: Modifier) }

    /** A title with [content] under it; [color] for the title. */
    @JvmStatic
    fun StyledContent(modifier: Modifier?, style: Any?, color: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Surface(modifier ?: Modifier, color = packed(color), contentColor = packed(contentColor)) { Slot(content) }
        }

    /** [title] with its [count] badge and [content] under it. */
    @JvmStatic
    fun StyledTitleItem(modifier: Modifier?, title: String, count: Int, enabled: Boolean, color: Long, style: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Column(modifier ?: Modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, color = packed(color), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    if (count > 0) Text(count.toString(), color = packed(color))
                }
                if (enabled) Slot(content)
            }
        }

    /** [title] and one chip per entry of [options] (key: the value, value: its label); a tap calls [onSelect] with the key. */
    @JvmStatic
    fun SelectableTitleItem(modifier: Modifier?, title: String, enabled: Boolean, onSelect: Any?, color: Long, selected: Int, options: Map<*, *>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    options.entries.forEachIndexed { index, (key, label) ->
                        FilterChip(
                            selected = index == selected,
                            onClick = { (onSelect as? (Any?) -> Any?)?.invoke(key) },
                            label = { Text(label.toString()) },
                            enabled = enabled,
                            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = packed(color)),
                        )
                    }
                }
            }
        }

    /** The chips of [items] (labelled by [label]) in a row, or in a column. */
    @Composable
    private fun Chips(items: List<*>, color: Long, label: Any?) {
        items.forEach { item ->
            AssistChip(
                onClick = {},
                label = { Text((label as? (Any?) -> Any?)?.invoke(item)?.toString() ?: item.toString()) },
                colors = AssistChipDefaults.assistChipColors(labelColor = packed(color)),
            )
        }
    }

    @JvmStatic
    fun chipRow(modifier: Any?, items: List<*>, flags: Int, color: Long, label: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { Row(modifier as? Modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) { Chips(items, color, label) } }

    @JvmStatic
    fun chipColumn(modifier: Any?, items: List<*>, flags: Int, color: Long, label: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { Column(modifier as? Modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) { Chips(items, color, label) } }

    /**
     * A checkbox and [templateRes], whose `<annotation link="key">` spans open the url [links] gives
     * for the key; [text] is shown above.
     */
    @JvmStatic
    fun LegalTextWithLinks(modifier: Modifier?, text: String, checked: Boolean, onCheckedChange: Any?, textColor: Long, templateRes: Int, links: Map<String, String>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            val context = LocalContext.current
            val template = context.resources.getText(templateRes)
            val annotated = buildAnnotatedString {
                append(template.toString())
                if (template is Spanned) {
                    template.getSpans(0, template.length, android.text.Annotation::class.java).forEach { span ->
                        val url = links[span.value] ?: return@forEach
                        val start = template.getSpanStart(span)
                        val end = template.getSpanEnd(span)
                        addLink(LinkAnnotation.Url(url), start, end)
                        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    }
                }
            }
            Column(modifier ?: Modifier) {
                if (text.isNotEmpty()) Text(text, color = packed(textColor))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = checked, onCheckedChange = { (onCheckedChange as? (Any?) -> Any?)?.invoke(it) })
                    Text(annotated, color = packed(textColor))
                }
            }
        }

    //region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java app/rewards/ui/PlayerComponentConfig.java
    /**
     * The exercise player view (PlayerExerciseComponent) with [config]'s preview picture (custom,
     * else basic) and its media: the custom url is a web page, the basic one a video file.
     */
    @JvmStatic
    fun PlayerHost(config: app.rewards.ui.PlayerComponentConfig?, composer: Composer, changed: Int) =
        show(composer) {
            val context = LocalContext.current
            val player = remember { com.zalnerix.commonfunctions.ui.PlayerExerciseComponent(context, null) }
            DisposableEffect(player) { onDispose { player.releasePlayer() } }
            AndroidView(
                factory = {
                    player.loadThumbnail(config?.image?.urlCustom, config?.image?.urlBasic)
                    player.setMedia(config?.video?.urlCustom, config?.video?.urlBasic)
                    player
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    //endregion

    // Polls on the home screen.

    /** A poll card: the poll's title and class, a line on the points it gives, answer and dismiss buttons. */
    @Composable
    private fun PollCard(item: PollDataItem?, description: String, primary: Long, secondary: Long, onAnswer: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        if (item == null) return
        Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(item.tittle, style = MaterialTheme.typography.titleMedium, color = packed(primary))
                item.infoDetail?.let { Text("${it.name} · ${it.staff}", style = MaterialTheme.typography.bodySmall) }
                Spacer(Modifier.height(8.dp))
                Text(description, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onAnswer, colors = ButtonDefaults.buttonColors(containerColor = packed(primary), contentColor = packed(secondary))) {
                        Text(stringResource(R.string.poll_vote))
                    }
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
                }
            }
        }
    }

    @Composable
    private fun pollPoints(item: PollDataItem?, setting: RewardsAppSetting?): String {
        val points = setting?.takeIf { it.isActivePollMemberProgram }?.pointsPollMemberActivity ?: 0
        return when {
            points <= 0 -> stringResource(R.string.poll_header_member_desc_default)
            item?.typePoll == 0 -> stringResource(R.string.poll_header_member_desc, points)
            else -> stringResource(R.string.poll_header_today_class_description, points)
        }
    }

    /** A custom poll: answering opens it ([onClick]); [onDismiss] hides it. */
    @JvmStatic
    fun showPollPlaceholder(item: PollDataItem?, onClick: () -> Unit, onSubmit: () -> Unit, onDismiss: () -> Unit, primary: Long, secondary: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { PollCard(item, pollPoints(item, null), primary, secondary, onClick, onDismiss, modifier) }

    /** A class or attention poll with the points [setting] gives for it. */
    @JvmStatic
    fun showPollSection(item: PollDataItem?, timeZone: TimeZoneData?, onClick: () -> Unit, onSubmit: () -> Unit, onDismiss: () -> Unit, setting: RewardsAppSetting?, primary: Long, secondary: Long, composer: Composer, changed: Int) =
        show(composer) { PollCard(item, pollPoints(item, setting), primary, secondary, onClick, onDismiss, null) }

    /** As [showPollSection], the callbacks taking the poll. */
    @JvmStatic
    fun pollWithTimeZone(item: PollDataItem, timeZone: TimeZoneData?, onOpen: (Any?) -> Unit, onSubmit: (Any?) -> Unit, onDismiss: (Any?) -> Unit, setting: RewardsAppSetting?, primary: Long, secondary: Long, composer: Composer, changed: Int) =
        show(composer) { PollCard(item, pollPoints(item, setting), primary, secondary, { onOpen(item) }, { onDismiss(item) }, null) }

    /** One question of a custom poll: its answers as chips, the [selected] one marked; a tap calls [onSelect] with the answer. */
    @Composable
    @JvmStatic
    fun pollQuestionItem(modifier: Modifier, question: Question, color: Color, selected: Answer?, onSelect: Any?) {
        Column(modifier) {
            Text(question.question, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                question.answers.forEach { answer ->
                    FilterChip(
                        selected = answer.idAnswer == selected?.idAnswer,
                        onClick = { (onSelect as? (Any?) -> Any?)?.invoke(answer) },
                        label = { Text(answer.answer) },
                        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = color),
                    )
                }
            }
        }
    }

    /** A staff member to rate: picture, name, marked when [selected]; a tap calls [onClick]. */
    @Composable
    @JvmStatic
    fun staffItem(modifier: Modifier, color: Color, name: String, urlPhoto: String, selected: Boolean, onClick: Any?) {
        Column(
            modifier.clickable { (onClick as? () -> Any?)?.invoke() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RoundPicture(urlPhoto, 56.dp, if (selected) color else Color.LightGray, name.take(1).uppercase(), Color.White)
            Text(name, style = MaterialTheme.typography.bodySmall, color = if (selected) color else Color.Unspecified)
        }
    }

    /** A titled text field: [title] (locked: not editable), the field with [unit] after it, [empty] when it has no value. */
    @Composable
    @JvmStatic
    fun ContentBlock(modifier: Modifier, title: String, value: (String) -> Unit, unit: String, titleSize: Int, titleLocked: Boolean, action: Int, country: Any?, placeholder: Any?, empty: @Composable () -> Unit) {
        var text by remember { mutableStateOf("") }
        Column(modifier) {
            Text(title, fontSize = if (titleSize > 0) titleSize.sp else TextUnit.Unspecified)
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; value(it) },
                readOnly = titleLocked,
                suffix = { Text(unit) },
                keyboardOptions = country as? KeyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = placeholder as? KeyboardActions ?: KeyboardActions.Default,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (text.isEmpty()) empty()
        }
    }

    /** [text] on a button in [start] colours when [selected], else outlined; a second button runs [onSecondClick]. */
    @Composable
    @JvmStatic
    fun DualModeButton(text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, onSecondClick: () -> Unit, primary: () -> Unit, secondary: () -> Unit, icon: () -> Unit, trailing: () -> Unit, start: Long, end: Long, fill: Boolean) {
        Row(if (fill) Modifier.fillMaxWidth() else Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (selected) {
                Button(onClick = onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = packed(start), contentColor = packed(end))) { Text(text) }
            } else {
                OutlinedButton(onClick = onClick, enabled = enabled) { Text(text) }
            }
            IconButton(onClick = onSecondClick, enabled = enabled) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        }
    }

    /**
     * A card: [title], [subtitle] and [description]; a button [label] runs [onClick], a text button
     * [secondaryLabel] runs [onSecondary], the close icon runs [onDismiss]. Colours [color]/[contentColor].
     */
    @JvmStatic
    fun K(modifier: Modifier?, color: Long, contentColor: Long, title: String, subtitle: String, label: String, onClick: () -> Unit, description: String, onSecondary: () -> Unit, secondaryLabel: String, onDismiss: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        show(composer) {
            Card(modifier ?: Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = packed(color), contentColor = packed(contentColor))) {
                Column(Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
                    }
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                    if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(12.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = onClick) { Text(label) }
                        if (secondaryLabel.isNotEmpty()) TextButton(onClick = onSecondary) { Text(secondaryLabel) }
                    }
                }
            }
        }

    //region needs app/rewards2/PlansCreditsState.java
    /** The member's credits and subscriptions of [state]; a tap runs [onAction]. */
    @JvmStatic
    fun AccountItem(modifier: Modifier?, state: app.rewards2.PlansCreditsState, color: Long, tint: Long, onAction: () -> Unit, composer: Composer, changed: Int) =
        show(composer) {
            Card(
                onClick = onAction,
                modifier = modifier ?: Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = packed(color), contentColor = packed(tint)),
            ) {
                Column(Modifier.padding(16.dp)) {
                    if (state.loading) CircularProgressIndicator(color = packed(tint)) else Text(state.credits, style = MaterialTheme.typography.titleLarge)
                    state.listSubscription?.forEach {
                        val plan = it as com.zalnerix.common.entities.api.wallet.PlanSubscription
                        Text(plan.title, style = MaterialTheme.typography.bodyMedium)
                        plan.subtitle?.takeIf { s -> s.isNotEmpty() }?.let { s -> Text(s, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    //endregion

    //region needs settings/SettingsScreens.kt app/icebreaker2/IcebreakerProfileViewModel.java app/icebreaker2/BaseIcebreakerViewModel.java app/icebreaker2/IcebreakerProfileState.java app/icebreaker2/IcebreakerProfileEvents.java app/icebreaker2/SaveIcebreakerCoroutine.kt app/result/Result.kt
    /**
     * The icebreaker set-up before a booking (BookingConfigIcebreakerActivity, ComposeLambda3 kind 18):
     * the public profile's fields over IcebreakerProfileViewModel; once saved, [onResult] gets whether
     * the member's public profile shows (the activity's CONFIG_RESULT_SHOW_PROFILE). [onBack] leaves.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bookingConfigScreen(navController: androidx.navigation.NavHostController, onBack: Function0<*>, onResult: Function1<*, *>, composer: Composer, changed: Int) =
        show(composer) { BookingConfigIcebreaker(onBack, onResult as (Any?) -> Any?) }

    @Composable
    private fun BookingConfigIcebreaker(onBack: () -> Any?, onResult: (Any?) -> Any?) {
        val viewModel = org.koin.androidx.compose.koinViewModel<app.icebreaker2.BaseIcebreakerViewModel> { org.koin.core.parameter.parametersOf(false) } as app.icebreaker2.IcebreakerProfileViewModel
        val stateValue by viewModel.uiState.collectAsState()
        val eventsValue by viewModel.events.collectAsState()
        val state = stateValue as app.icebreaker2.IcebreakerProfileState
        val events = eventsValue as app.icebreaker2.IcebreakerProfileEvents?
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.settings_menu_public_profile), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(16.dp))
            settings.IcebreakerProfileFields(viewModel, state)
            Spacer(Modifier.height(24.dp))
            if (events?.loading == true) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                Button(
                    onClick = {
                        app.icebreaker2.BaseIcebreakerViewModel.emitEventDefaults(viewModel, true, false, null, 6)
                        viewModel.viewModelScope.launch {
                            val result = app.icebreaker2.SaveIcebreakerCoroutine(viewModel, null).invoke(this)
                            app.icebreaker2.BaseIcebreakerViewModel.emitEventDefaults(viewModel, false, result is app.result.SuccessResult<*>, null, 4)
                            if (result is app.result.SuccessResult<*>) onResult(state.showMyPublicProfile)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }
    //endregion

    //region needs wallet/ui/WalletScreen.kt
    /** The wallet's account screen (wallet.ui.WalletScreen), under the name WalletContentLambda calls it by. */
    @JvmStatic
    fun WalletScreen(navController: androidx.navigation.NavHostController, context: Context, tutorialDone: Boolean, composer: Composer, changed: Int) =
        wallet.ui.WalletScreen(navController, context, tutorialDone, composer, changed)
    //endregion

    /** The units of [config]: its description and the texts of its distance and weight units. */
    @JvmStatic
    fun RegionalSettingsSection(modifier: Modifier?, summary: Any?, config: RegionalConfigurationDataSettings?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            if (config != null) {
                Column(modifier ?: Modifier) {
                    Text(config.description, style = MaterialTheme.typography.titleSmall)
                    Text("${config.metersText} · ${config.kilogramsText}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }

    // The weight details' BMI and visceral fat gauges (HealthStatusBuilder), as util.AppUtils builds them.
//region needs util/AppUtils.java app/metrics/BmiRanges.java app/health/ui/HealthStatus.java
    @JvmStatic
    fun buildImcGauge(ranges: app.metrics.BmiRanges): app.health.ui.HealthStatus = util.AppUtils.toBmiItem(ranges)

    @JvmStatic
    fun buildVisceralFatGauge(ranges: app.metrics.BmiRanges): app.health.ui.HealthStatus = util.AppUtils.toVisceralItem(ranges)
//endregion
}

/** Records this error in Crashlytics with [extras] as custom keys; without Firebase it is not recorded. */
fun Throwable.notifyError(extras: Map<String, Any?>) {
    val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() ?: return
    extras.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
    crashlytics.recordException(this)
}

/** The name of this language code in the language itself, e.g. "es" gives "español". */
fun String.toDisplayLanguage(): String = Locale(this).getDisplayLanguage(Locale(this))

/** The locale of an app language code such as "es" or "es_AR". */
fun String.toLocale(): Locale = Locale.forLanguageTag(replace('_', '-'))

/** The twelve month names in the language of this context's configuration. */
fun android.content.Context.getMonthNames(): List<String> =
    java.text.DateFormatSymbols(resources.configuration.locales[0]).months.take(12)

/** Reports a caught failure, as [BindingAdapters.reportError]. */
fun handleError(error: Throwable, extra: String?) = with(BindingAdapters) { error.reportError(extra) }

/** Opens [url] in the browser; a missing link opens nothing. [color] is the app's colour. */
fun openExternalUrl(color: Int, context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A new empty picture file in the cache. */
fun Context.createTempFile(): File = BindingAdapters.createImageFile(this)

/** A content uri for [file] through the cropper's file provider ("<package>.cropper.fileprovider"). */
fun Context.getUriForFile(file: File): Uri = FileProvider.getUriForFile(this, "$packageName.cropper.fileprovider", file)

/** The int a number state holds. */
fun MutableState<*>.readIntValue(): Int = (value as Number).toInt()

fun MutableState<*>.readIntState(): Int = (value as Number).toInt()

/** This UTC "yyyy-MM-dd'T'HH:mm:ss" time as hours and minutes in [zoneId], through [outputFormat] ("%s:%s"). */
fun String.formatLocalTime(outputFormat: String, zoneId: String?): String = DateLocaleUtils.formatLocalTime(this, outputFormat, zoneId)

/** A bottom sheet, while [showBottomSheet], listing [actions] (key: the action, value: its label); a tap calls [onClick] with the key. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun showTaskActions(showBottomSheet: Boolean, onDismiss: Any?, actions: Map<*, String>, onClick: Any?) {
    if (!showBottomSheet) return
    ModalBottomSheet(onDismissRequest = { (onDismiss as? () -> Any?)?.invoke() }) {
        actions.forEach { (key, label) ->
            TextButton(onClick = { (onClick as? (Any?) -> Any?)?.invoke(key) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}
