package app.ui.compose

/** Font weights that the hand-written Text calls pass by name. */
object FontWeight {
    /** The weight of a title set in a body style: bold. */
    @JvmField
    val titleWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
