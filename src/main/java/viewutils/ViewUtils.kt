package viewutils

import android.view.ViewGroup
import app.view.animation.ViewAnimator

/** Shows the group with the app's fade-in (ViewAnimator.showGroup). */
fun ViewGroup.showGroup() = ViewAnimator.showGroup(this)
