package app.ui.theme

import androidx.compose.runtime.Composable
import app.booking.ui4.BookingComposables

/** The app's theme around [content] (the icebreaker screens' theme). */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = BookingComposables.ThemedContent(content)
