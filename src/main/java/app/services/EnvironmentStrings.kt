package app.services

import android.content.Context
import app.booking.ui4.BookingComposables

/** The environment's base URL named by [urlType] (a string resource), as the services repository reads it. */
fun getEnvironmentString(ctx: Context, urlType: Int): String = BookingComposables.getEnvironmentString(ctx, urlType)
