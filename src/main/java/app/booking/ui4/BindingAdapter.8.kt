package app.booking.ui4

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

abstract class BindingAdapter {
    companion object {
        @JvmStatic
        @Composable
        fun MonthHeader(
            modifier: Modifier = Modifier,
            showNavigation: Boolean = false,
            containerColor: Long,
            monthMillis: Long,
            onPrevious: () -> Unit,
            onNext: () -> Unit,
            onDateSelected: (Int, Int, Int) -> Unit
        ) {
            // remember keeps the dialog flag across recompositions; without it the picker would
            // close on every redraw.
            var showDialog by remember { mutableStateOf(false) }
            // This is rebuilt on every recomposition from monthMillis in the default time zone, so
            // the label follows the caller's value.
            val calendar = Calendar.getInstance().apply { timeInMillis = monthMillis }

            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = 2131231002),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onPrevious() }
                )

                // Equal weights on both spacers keep the label centred between the arrows.
                Spacer(modifier = Modifier.weight(1f))

                // Calendar.MONTH is zero-based, matching the months array of the default locale.
                val monthName = DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)]
                val dis = "$monthName, ${calendar.get(Calendar.YEAR)}"
                // Tapping the month label opens the date picker
                Text(
                    text = dis.replaceFirstChar {
                        // Some locales give month names in lowercase, so only the first character
                        // is title-cased.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .clickable { showDialog = true }
                        .padding(8.dp),
                    style = TextStyle().copy(
                        color = colorResource(id = 2131099725),
                        fontSize = dimensionResource(id = 2131165926).value.sp,
                        letterSpacing = 0.15.sp
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(id = 2131231002),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f)
                        .clickable { onNext() }
                )

                if (showNavigation) {
                    Box(modifier = modifier) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(16.dp)
                                .align(Alignment.Center),
                            color = Color(containerColor.toULong()),
                            strokeWidth = 2.dp
                        )
                    }
                }
            }

            // This is called on every composition and gets the flag. A picked date is forwarded
            // first, then the dialog is closed.
            showDatePickerDialog(
                show = showDialog,
                onDismiss = { showDialog = false },
                onDateSelected = { year, month, day ->
                    onDateSelected(year, month, day)
                    showDialog = false
                }
            )
        }

        @JvmStatic
        @Composable
        fun IconTextButton(
            modifier: Modifier = Modifier,
            containerColor: Long,
            icon: Painter,
            text: String,
            onClick: () -> Unit
        ) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(8))
                    .clickable { onClick() }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(4))
                            .size(24.dp),
                        tint = Color(containerColor.toULong())
                    )
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        style = labelTextStyle().copy(color = colorResource(id = 2131099843))
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun DayItem(
            modifier: Modifier = Modifier,
            day: String,
            containerColor: Long,
            contentColor: Long,
            onClickDay: () -> Unit
        ) {
            Box(
                modifier = modifier
                    .background(Color(containerColor.toULong()))
                    .clickable(enabled = true, onClick = onClickDay)
            ) {
                Text(
                    text = day,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(contentColor.toULong()),
                    textAlign = TextAlign.Center,
                    style = dayTextStyle()
                )
            }
        }


        @JvmStatic
        fun isPackageOwnedByUid(uid: Int,context: Context, packageName: String): Boolean {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            return try {
                // checkPackage throws SecurityException when the package does not belong to the
                // uid, so reaching the next line means ownership was confirmed. Other exceptions
                // are not caught and reach the caller.
                appOpsManager.checkPackage(uid, packageName)
                true
            } catch (e: SecurityException) {
                false
            }
        }

        @JvmStatic
        fun checkMainThread () {
            // The loopers are compared by identity. A thread without a looper gets null from
            // myLooper(), so it fails this check too.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        // Upper-cases ASCII letters only; returns the same string when it has no lowercase ASCII letter.
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun String.toUpperAscii(): String {
            // This scan finds the first lowercase ASCII letter. With none found, the receiver
            // itself is returned and nothing is allocated, so "ABC1" comes back as the same
            // instance.
            var index = 0
            while (index < length) {
                if (this[index] in 'a'..'z') break
                index++
            }
            if (index == length) return this
            return buildString(length) {
                // The prefix before that index holds no lowercase ASCII, so it is copied as is;
                // for "ABc" that is "AB".
                append(this@toUpperAscii, 0, index)
                var i = index
                while (i < length) {
                    val c = this@toUpperAscii[i++]
                    // Subtracting the gap between 'a' and 'A' (32) maps a lowercase ASCII letter
                    // to its capital, so 'q' becomes 'Q'; other characters, including accented
                    // letters, are appended unchanged.
                    val uc = if (c in 'a'..'z') c - ('a' - 'A') else c
                    append(uc)
                }
            }
        }
    }
}
