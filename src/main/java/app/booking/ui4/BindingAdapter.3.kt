package app.booking.ui4

import app.R
import app.center.tasks.HomeViewModel
import app.rewards2.LoyaltyViewModel
import app.center.CenterHomeTabs
import app.center.CenterTabClickHandler
import app.rewards.ui.ToolbarConfig
import app.rewards.ui.HeaderDoubleTextConfig
import app.common.AppToolbar
import app.common.heading3M
import app.common.heading5M
import app.header.ToolbarSection
import app.components.CategoryChipRow
import app.components.BookingFooter

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.koin.androidx.compose.koinViewModel

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object BindingAdapter {

    @Composable
    @JvmStatic
    fun ContentScreen(
        navController: NavHostController = rememberNavController(),
        context: Context = LocalContext.current,
        homeViewModel: HomeViewModel = koinViewModel(),
        loyaltyViewModel: LoyaltyViewModel = koinViewModel()
    ) {
        // The builder gets the same view models as the ones resolved by default here, so a caller
        // passing its own instances changes what every tab receives.
        NavHost(
            navController = navController,
            startDestination = CenterHomeTabs.Tab.MY_CENTER_HOME,
            builder = CenterTabClickHandler(
                homeViewModel = homeViewModel,
                context = context,
                loyaltyViewModel = loyaltyViewModel
            )
        )
    }

    @JvmField
    val choiceLabels = arrayOf("", "A", "B", "C")

    @JvmStatic
    fun getBundleValue(bundle: Bundle, key: String, expectedClass: Class<*>, defaultValue: Any?): Any? {
        // A missing key and a key stored with a null value both return defaultValue. Subclasses of
        // expectedClass pass the check.
        val obj = bundle[key] ?: return defaultValue
        if (!expectedClass.isAssignableFrom(obj.javaClass)) {
            throw IllegalStateException(
                "Invalid conditional user property field type. '" + key + "' expected [" +
                        expectedClass.canonicalName + "] but was [" + obj.javaClass.canonicalName + "]"
            )
        }
        return obj
    }

    @JvmStatic
    fun checkNonNegative(value: Int, msg: String) {
        // Zero is accepted, and only negatives throw.
        if (value < 0) throw IllegalArgumentException("$msg cannot be negative but was: $value")
    }

    @JvmStatic
    fun normalizeDecimalSeparator(s: String): String = s.replace(",", ".").trim()

    @JvmStatic
    fun buildHevcCodecString(
        general_profile_space: Int,
        general_profile_idc: Int,
        general_profile_compatibility_flags: Int,
        general_level_idc: Int,
        general_tier_flag: Boolean,
        constraint_bytes: IntArray
    ): String {
        // Values of general_profile_space outside 0 to 3 throw ArrayIndexOutOfBoundsException.
        // Locale.US keeps digits and hex ASCII. Space 0, idc 1, flags 0x60, high tier and level 93
        // give "hvc1.1.60.H93".
        val builder = StringBuilder(
            String.format(
                Locale.US,
                "hvc1.%s%d.%X.%c%d",
                choiceLabels[general_profile_space],
                general_profile_idc,
                general_profile_compatibility_flags,
                if (general_tier_flag) 'H' else 'L',
                general_level_idc
            )
        )
        // Trailing zero constraint bytes are left out.
        var length = constraint_bytes.size
        while (length > 0 && constraint_bytes[length - 1] == 0) length--
        repeat(length) { index ->
            builder.append(String.format(".%02X", constraint_bytes[index]))
        }
        return builder.toString()
    }

    @JvmStatic
    fun newSingleThreadExecutor(name: String): ExecutorService {
        val threadCount = AtomicLong(1L)
        val threadFactory = m.c_2(name, threadCount)
        // The queue is unbounded, so rejection happens only after shutdown, and those tasks are
        // then dropped without an exception.
        val policy = ThreadPoolExecutor.DiscardPolicy()
        // The wrapper stops callers from casting back to ThreadPoolExecutor to change the pool
        // size.
        val service = Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory, policy)
        )
        val unit = TimeUnit.SECONDS
        // Registers a shutdown hook for the executor.
        Runtime.getRuntime()
            .addShutdownHook(Thread(n7.u_2(name, service, unit), "Crashlytics Shutdown Hook for $name"))
        return service
    }

    @JvmStatic
    fun hexToBytes(input: String): ByteArray {
        // Odd lengths fail before any allocation. An empty string gives an empty array.
        if (input.length % 2 != 0) throw IllegalArgumentException("Expected a string of even length")
        val result = ByteArray(input.length / 2)
        for (index in result.indices) {
            // Character.digit returns -1 for any non-hex character, and both cases are accepted.
            val highNibble = Character.digit(input[index * 2], 16)
            val lowNibble = Character.digit(input[index * 2 + 1], 16)
            if (highNibble == -1 || lowNibble == -1) throw IllegalArgumentException("input is not hexadecimal")
            // "1f" gives 31. "ff" gives 255, which wraps to -1 as a signed byte.
            result[index] = ((highNibble * 16) + lowNibble).toByte()
        }
        return result
    }

    /** Appends the throwable's stack trace, or a no-network note, to the message. */
    @JvmStatic
    fun formatErrorMessage(name: String?, t: Throwable?): String? {
        var string: String? = null
        if (t != null) {
            var cause: Throwable? = t
            // Walks the whole cause chain, so a wrapped UnknownHostException also replaces the
            // stack trace with the short note.
            while (cause != null) {
                if (cause is java.net.UnknownHostException) {
                    string = "UnknownHostException (no network)"
                    break
                }
                cause = cause.cause
            }
            if (string == null) {
                // Trims control characters and spaces at both ends and turns tabs into four spaces
                // before the lines are indented.
                string = Log.getStackTraceString(t).trim { it <= ' ' }.replace("\t", "    ")
            }
        }
        // With a null throwable, name comes back unchanged. A null name with a throwable is
        // appended as the text "null".
        return if (!TextUtils.isEmpty(string)) {
            val sb = StringBuilder()
            sb.append(name)
            sb.append("\n  ")
            sb.append(string!!.replace("\n", "\n  "))
            sb.append('\n')
            sb.toString()
        } else {
            name
        }
    }

    @Composable
    @JvmStatic
    fun DetailsSection(
        onScrollToBookingBar: () -> Unit,
        content: ImageBitmap? = null
    ) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            AppToolbar(
                ToolbarConfig(
                    title = stringResource(R.string.center_booking_details_title),
                    showBackButton = true,
                    onBackClick = onScrollToBookingBar,
                    backTint = colorResource(2131100406)
                ),
                0.dp
            )

            Column(
                modifier = Modifier
                    .padding(top = 76.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .width(172.dp)
                        .border(BorderStroke(1.dp, colorResource(R.color.CoolGray500)), RoundedCornerShape(4.dp))
                ) {
                    // Without a bitmap, the bordered box stays in place but is empty.
                    if (content != null) {
                        Image(
                            bitmap = content,
                            contentDescription = null,
                            modifier = Modifier.width(140.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.center_booking_details_body),
                    style = heading5M(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /** Writes a field header; sizes of 0xffff or more use the two-int form. */
    @JvmStatic
    fun writeObjectHeader(dest: Parcel, i: Int, w: Int) {
        // The field id sits in the low 16 bits and the size in the high 16. A high half of 0xffff
        // marks that the real size follows as a second int. i = 3 and w = 8 give 0x00080003.
        if (w >= 0xffff) {
            dest.writeInt(i or 0xffff0000.toInt())
            dest.writeInt(w)
        } else {
            dest.writeInt(i or (w shl 16))
        }
    }

    /** Writes the size of the data after the header back into the header slot. */
    @JvmStatic
    fun finishParcelHeader(parcel: Parcel, header: Int) {
        // header is the position just after the size slot, so the size goes back at header - 4 and
        // counts only the bytes written since. Header 100 with data ending at 140 stores 40, then
        // the position returns to 140.
        val finalPos = parcel.dataPosition()
        parcel.setDataPosition(header - 4)
        parcel.writeInt(finalPos - header)
        parcel.setDataPosition(finalPos)
    }

    @Composable
    @JvmStatic
    fun ContentList(
        leftIcon: Long,
        rightIcon: Long,
        rightIconText: List<String>,
        onRightIconClick: () -> Unit,
        onLeftIconClick: (Int, String) -> Unit,
        onChipChange: (Int) -> Unit,
        onRightContentClick: () -> Unit
    ) {
        // The chip row's focus callback indexes into these six requesters, so indexes must stay in
        // 0 to 5.
        val focusRequesters = List(6) { FocusRequester() }

        Column(
            modifier = Modifier.fillMaxSize().background(Color.White)
        ) {
            AppToolbar(
                ToolbarConfig(
                    showBackButton = true,
                    onBackClick = onRightIconClick
                )
            )
            ToolbarSection(
                config = HeaderDoubleTextConfig(
                    primaryText = stringResource(R.string.center_booking_find_your_race),
                    secondaryText = stringResource(R.string.center_booking_description)
                )
            )

            Text(
                text = stringResource(R.string.center_booking_status_header),
                style = heading3M(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )

            // rightIconText drives both the chips and the button below. An empty list leaves the
            // button enabled, since all() is true for no entries.
            CategoryChipRow(
                Modifier.fillMaxWidth().padding(56.dp),
                rightIconText,
                onLeftIconClick,
                onChipChange,
                focusRequesters
            ) { index -> focusRequesters[index].requestFocus() }

            // Enabled only once every entry is filled in.
            PrimaryButton(
                leftIcon,
                rightIcon,
                Modifier.padding(horizontal = 16.dp),
                stringResource(2131951709),
                onRightContentClick,
                rightIconText.all { it.isNotEmpty() }
            )

            // Takes the remaining height, so the footer stays at the bottom of the screen.
            Spacer(Modifier.weight(1f))
            BookingFooter(Modifier.padding(bottom = 40.dp))
        }
    }
}
