package app.diary.components

import android.view.View
import app.binding.ThreeViewBinding
import app.databinding3.MultiLayoutBinding

/*
 * The views of the diary cards' shared parts, under the names the components use, in the merged
 * bindings DiaryAdapter builds for them.
 */

/** The basic diary card (ThreeViewBinding.bind, kind 1): the card itself. */
val ThreeViewBinding.card: View
    get() = root

/** The basic diary card's image (the first view). */
val ThreeViewBinding.ivDiaryItemBasicDiaryImage: View
    get() = firstView

/** The basic diary card's title (the second view). */
val ThreeViewBinding.titleText: View
    get() = secondView

/** The basic diary card's description (the third view). */
val ThreeViewBinding.descriptionText: View
    get() = thirdView

/** A diary card's row (MultiLayoutBinding.bind, kind 4): the clickable card. */
val MultiLayoutBinding.card: Any?
    get() = firstView

/** The row's card, as the shop card's button. */
val MultiLayoutBinding.itemButtonWithIcon: View
    get() = firstView as View

/** The row's text (the third view). */
val MultiLayoutBinding.titleText: Any?
    get() = thirdView

/** The row's visibility, that of its root. */
var MultiLayoutBinding.visibility: Int
    get() = root.visibility
    set(value) {
        root.visibility = value
    }
