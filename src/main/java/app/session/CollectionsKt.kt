package app.session

import java.util.Locale

/** The app's small formatting helpers that share this class (the today card's weight). */
object CollectionsKt {
    /** [weight] in kilograms with one decimal, e.g. 72.5 (0.0 when no weight was read). */
    @JvmStatic
    fun formatWeight(weight: Double): String = String.format(Locale.getDefault(), "%.1f", weight)
}
