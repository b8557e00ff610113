@file:JvmName("StringGroup")

package app.ui.text

import androidx.compose.runtime.Composer

/**
 * The shrinker's outline of a string resource read inside its own replace group: the group
 * [key] is opened on [composer], the string of [id] is read with [resourceComposer] (the same
 * composer), and the group is closed again. The last argument (always false in the calls) is not read.
 */
fun string(composer: Composer, key: Int, id: Int, resourceComposer: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = com.bumptech.glide.d_2.C0(id, resourceComposer)
    composer.endReplaceGroup()
    return text
}
