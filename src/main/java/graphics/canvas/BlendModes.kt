package graphics.canvas

import androidx.compose.ui.graphics.BlendMode

/** Blend modes that the hand-written image calls read by name. */
object BlendModes {
    /** The mode of a tint colour filter: the source colour where the image is (SrcIn). */
    val tintMode: BlendMode = BlendMode.SrcIn
}
