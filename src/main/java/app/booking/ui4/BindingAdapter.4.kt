package app.booking.ui4

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import attach.AttachStateListener
import buttons.SecondaryButton
import components.ClickableCard
import components.InputField
import insets.InsetsListenerAdapter
import insets.OnApplyInsetsListener
import app.booking.guest.GuestType
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import overlay.ContentViewOverlay
import progress.LoadingIndicator
import sheet.SegmentedTabs
import sheet.SheetHandle
import signature.SignatureChecker
import signature.SignatureVerifier
import spacing.RelativePadding
import theme.bodyStyle
import theme.titleStyle
import viewcompat.InsetsRequestHelper
import viewcompat.WindowInsetsHelper

// Shared view, parsing, signature and Compose helpers.
object BindingAdapter {

    @JvmField
    val START_CODE = byteArrayOf(0, 0, 0, 1)

    @JvmField
    val LETTER_CODES = arrayOf("", "A", "B", "C")

    /**
     * Installs an insets listener that receives the view's padding as it was when this was called,
     * and makes sure insets are requested once the view is attached.
     */
    @JvmStatic
    fun doOnApplyInsets(view: View, listener: OnApplyInsetsListener) {
        // The padding is read before the listener is installed, so the adapter always starts from
        // the padding at call time. Padding applied by later insets passes does not add up.
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom
        val initialPadding = RelativePadding()
        initialPadding.start = paddingStart
        initialPadding.top = paddingTop
        initialPadding.end = paddingEnd
        initialPadding.bottom = paddingBottom
        WindowInsetsHelper.setOnApplyWindowInsetsListener(
            view,
            InsetsListenerAdapter(listener, initialPadding)
        )
        // An attached view may already have had its insets dispatched, so it asks for them again
        // now. A detached view asks for them when it attaches.
        if (view.isAttachedToWindow) {
            InsetsRequestHelper.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(AttachStateListener(1))
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float {
        // The result is unrounded. For example, 16dp at density 2.0 gives 32.0f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        val fullMessage = formatErrorMessage(message, error)
        Log.e(tag, fullMessage)
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            // Masking maps signed bytes to 0..255. For example, -1 becomes 255 and gives "ff", and
            // {0x0f, 0xa0} gives "0fa0".
            val value = byte.toInt() and 0xff
            builder.append("0123456789abcdef"[value / 16])
            builder.append("0123456789abcdef"[value % 16])
        }
        return builder.toString()
    }

    @JvmStatic
    fun objectsEqual(left: Any?, right: Any?): Boolean {
        // Identity is checked first, and equals is called only on a non-null left operand. Two
        // nulls are equal.
        return if (left === right) {
            true
        } else if (left !== null) {
            left.equals(right)
        } else {
            right === null
        }
    }

    @JvmStatic
    fun nullSafeEquals(left: Any?, right: Any?): Boolean {
        return left === right || left != null && left.equals(right)
    }

    @JvmStatic
    fun getXmlAttribute(parser: XmlPullParser, attributeName: String): String? {
        val attributeCount = parser.attributeCount
        var index = 0
        while (index < attributeCount) {
            // Matches on the local name alone, with no namespace, and returns the first match.
            // Returns null if the attribute is absent.
            if (parser.getAttributeName(index) == attributeName) {
                return parser.getAttributeValue(index)
            }
            index++
        }
        return null
    }

    /** Returns the window's content view, or the root view if that is a view group. */
    @JvmStatic
    fun findContentView(view: View?): ViewGroup? {
        if (view == null) {
            return null
        }
        val rootView = view.rootView
        val group = rootView.findViewById<ViewGroup>(android.R.id.content)
        if (group != null) {
            return group
        }
        // The root is used only when it is a different view and a ViewGroup. A view that is its
        // own root, such as a detached one, gives null.
        if (rootView !== view && rootView is ViewGroup) {
            return rootView
        }
        return null
    }

    @JvmStatic
    fun getContentViewOverlay(view: View?): ContentViewOverlay? {
        val group = findContentView(view)
        return if (group == null) null else ContentViewOverlay(1, group)
    }

    /** Builds a key from the process id, the lock's identity hash and the optional tag. */
    @JvmStatic
    fun wakeLockKey(lock: PowerManager.WakeLock, tag: String?): String {
        // Packs the pid into the upper 32 bits and the identity hash into the lower ones, so locks
        // in different processes get different keys. For example, pid 1234 and hash 5 give 1234 *
        // 2^32 + 5 = "5299989643269".
        val key = ((Process.myPid().toLong() shl 32)
                or System.identityHashCode(lock).toLong()).toString()
        // A null or empty tag adds nothing. Any other tag is appended directly, with no separator.
        val suffix = if (TextUtils.isEmpty(tag)) "" else tag.toString()
        if (suffix.length != 0) {
            return key + suffix
        }
        return String(key.toCharArray())
    }

    @JvmStatic
    fun parseControlPoint(values: Array<String>, index: Int): Float {
        // Bounds are inclusive. A non-numeric string throws NumberFormatException before the range
        // check.
        val value = values[index].toFloat()
        if (value < 0.0f || value > 1.0f) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            )
        }
        return value
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTag(parser: XmlPullParser, name: String): Boolean {
        // The name comparison is case-sensitive and applies only when the current event is an end
        // tag.
        return parser.eventType == XmlPullParser.END_TAG && parser.name.equals(name)
    }

    /**
     * Checks whether the given UID belongs to Google Play Services signed with an accepted key.
     *
     * @param context Our context.
     * @param uid The application UID.
     * @return `true` if the application with the given uid is a properly signed "Google Play
     * Services" or false otherwise.
     */
    @JvmStatic
    fun isGooglePlayServicesTrusted(context: Context, uid: Int): Boolean {
        // The uid must own the package before its signatures are looked at. Otherwise another
        // app's uid could pass on the strength of the installed package's signing.
        if (!isPackageOwnedByUid(uid, context, "com.google.android.gms")) {
            return false
        }
        val packageManager = context.packageManager
        val packageInfo = try {
            packageManager.getPackageInfo(
                "com.google.android.gms",
                PackageManager.GET_SIGNATURES
            )
        } catch (exception: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d(
                    "UidVerifier",
                    "Package manager can't find google play services package, defaulting to false"
                )
            }
            return false
        }
        val signatureVerifier = SignatureVerifier.getInstance(context)
        var isGoogleSigned = false
        if (packageInfo != null) {
            // The first check passes without any build-dependent condition.
            var isGoogleSignatureOrRelease = SignatureVerifier.isSignatureMatch(packageInfo, false)
            if (!isGoogleSignatureOrRelease) {
                // A package that fails the first check passes the second only if the current build
                // accepts test keys. Otherwise the result is false.
                val isReleaseSignedOrTestKey = SignatureVerifier.isSignatureMatch(packageInfo, true)
                if (isReleaseSignedOrTestKey) {
                    val isTestKeyAcceptedOnThisBuild =
                        SignatureChecker.areTestKeysAccepted(
                            signatureVerifier.context
                        )
                    if (!isTestKeyAcceptedOnThisBuild) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                        return false
                    }
                    isGoogleSigned = true
                    return isGoogleSigned
                } else {
                    return isGoogleSigned
                }
            }
            isGoogleSigned = true
            return isGoogleSigned
        }
        return isGoogleSigned
    }

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean {
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /** A clickable card showing a title and a description. */
    @JvmStatic
    @Composable
    fun ActionCard(
        modifier: Modifier = Modifier,
        title: String,
        description: String,
        onClick: () -> Unit
    ) {
        ClickableCard(modifier = modifier, onClick = onClick) {
            // The description is drawn above the title.
            Text(text = description)
            Text(text = title)
        }
    }

    /** Returns whether [text] has the form `name(...)`. */
    @JvmStatic
    fun isWrappedCall(text: String, name: String): Boolean {
        // Only the prefix and the closing parenthesis are checked. For example, "max(a,b)" and
        // "max()" both match "max", and nesting is not validated.
        return text.startsWith("$name(") && text.endsWith(")")
    }

    /**
     * A sheet with a title, a subtitle and either a loading indicator or the tabs for the
     * current [GuestType] with the submit and secondary buttons.
     */
    @JvmStatic
    @Composable
    fun DetailsSection(
        modifier: Modifier = Modifier,
        name: String?,
        selection: String,
        items: List<String>,
        selectedItems: Set<String>,
        onItemSelected: (String) -> Unit,
        tabs: List<String>,
        guestType: GuestType,
        onTabSelected: (Int) -> Unit,
        accentColor: Color,
        contentColor: Color,
        isLoading: Boolean,
        details: String,
        onDetailsChange: (String) -> Unit,
        description: String,
        onDescriptionChange: (String) -> Unit,
        onSubmit: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        Column(
            modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(colorResource(2131100406))
        ) {
            SheetHandle()
            Spacer(Modifier.height(16.dp))
            // A null or blank name falls back to the title string without the name argument.
            val title = if (!name.isNullOrBlank()) {
                stringResource(2131952531, name)
            } else {
                stringResource(2131952530)
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = titleStyle()
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(2131952972),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = bodyStyle()
            )
            Spacer(Modifier.height(16.dp))
            // While loading, a fixed 350dp box replaces the tabs and both buttons.
            if (isLoading) {
                Box(Modifier.fillMaxWidth().height(350.dp)) {
                    LoadingIndicator(Modifier.align(Alignment.Center), accentColor)
                }
            } else {
                SegmentedTabs(
                    tabs = tabs,
                    selectedIndex = guestType.ordinal,
                    color = accentColor,
                    onSelect = onTabSelected
                )
                Spacer(Modifier.height(16.dp))
                // This when is exhaustive over GuestType, so a new enum constant needs a branch
                // here and in the enabled check below.
                when (guestType) {
                    GuestType.SELECT -> showImageGallery(
                        selection,
                        items,
                        selectedItems,
                        onItemSelected,
                        accentColor
                    )
                    GuestType.MANUAL -> TitledBlock(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        details,
                        onDetailsChange,
                        description,
                        onDescriptionChange
                    )
                }
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 32.dp),
                    text = stringResource(2131951709),
                    onClick = onSubmit,
                    enabled = when (guestType) {
                        GuestType.SELECT -> !selection.isBlank()
                        GuestType.MANUAL -> !details.isBlank() && !description.isBlank()
                    },
                    color = accentColor,
                    contentColor = contentColor
                )
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                    text = stringResource(2131951699),
                    onClick = onSecondaryAction,
                    color = accentColor,
                    enabled = true
                )
            }
            Spacer(Modifier.height(32.dp))
        }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTag(parser: XmlPullParser, name: String): Boolean {
        // The name comparison is case-sensitive and applies only when the current event is a start
        // tag.
        return parser.eventType == XmlPullParser.START_TAG && parser.name.equals(name)
    }

    /** Two input fields on a rounded background. */
    @JvmStatic
    @Composable
    fun TitledBlock(
        modifier: Modifier = Modifier,
        details: String,
        onDetailsChange: (String) -> Unit,
        description: String,
        onDescriptionChange: (String) -> Unit
    ) {
        Column(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(2131099836))
        ) {
            Spacer(Modifier.height(8.dp))
            // Next on the first field and Done on the second move focus from details to
            // description, then close input.
            InputField(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                details,
                onDetailsChange,
                stringResource(2131953126),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            InputField(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                description,
                onDescriptionChange,
                stringResource(2131952988),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
