package animation

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the list and fades its rows in one after another the next time it lays them out (the
 * ObsaLin screens call it once their adapter is set, or to show the list again after an error).
 */
fun RecyclerView.animateLayoutIn() {
    val controller = LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.15f)
    layoutAnimation = controller
    visibility = View.VISIBLE
    scheduleLayoutAnimation()
}
