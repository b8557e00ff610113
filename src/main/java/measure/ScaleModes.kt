// The content scales the decompiled image calls read, under the names they spell: the real ones.
package measure

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
