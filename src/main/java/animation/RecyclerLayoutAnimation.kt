package animation

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the list's rows in one after another the next time it lays them out (the ObsaLin exercise
 * screens call it once their adapter is set).
 */
fun RecyclerView.animateLayoutIn() {
    val controller = LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.15f)
    layoutAnimation = controller
    scheduleLayoutAnimation()
}
