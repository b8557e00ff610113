/*
 * Chooses one piece of composable content by the index fixed at construction. Most indices pass
 * the value obtained for a training string resource to v4_2.b. Indices 1 and 2 first pass that
 * value through m_2.W1, index 7 uses U2_2.b instead, and index 8 passes a drawable and a color to
 * i1_2.a. invoke only forwards to renderContent, and the companion object builds one shared
 * instance for each index from 0 to 11.
 */
package app.mytraining.ui

import M.v4_2
import S.U2_2
import S.i1_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import vh.m_2
import velvevio.G_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * index is never range-checked, so any value outside 0 to 10 falls into the else branch.
 */
class ResourceLabel(
    val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * invoke adds nothing of its own, so calling renderContent directly has the same effect.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    /**
     * Every branch runs the same skip test before producing anything, so a skipped call emits
     * nothing whatever the index.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Masking with 11 keeps bits 1, 2 and 8 of changed. The branch skips only when
                // those bits equal 2 and the composer is skipping, so changed = 2 skips while
                // changed = 3 or 10 renders.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_select_effort, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike index 0, the string is passed through m_2.W1 before v4_2.b receives it,
                // and index 2 does the same for the medium string.
                val s = m_2.W1(com.bumptech.glide.d_2.C0(R.string.mytraining_high, composer))
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            2 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = m_2.W1(com.bumptech.glide.d_2.C0(R.string.mytraining_medium, composer))
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            3 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_select_intensity, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_select_volume, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            5 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_high_volume, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            6 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_high_intensity, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_medium_intensity, composer)
                // This branch alone passes its string to U2_2.b instead of v4_2.b, with otherwise
                // identical arguments.
                U2_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Index 8 is the only branch without text. It passes the grey down-arrow drawable,
                // the medium grey color, a 16 dp size modifier and the flag value 440 to i1_2.a.
                val image = G_2.r(R.drawable.ic_arrow_down_grey, composer, 0)
                val tint = kotlin.jvm.internal.k_2.j(R.color.medium_grey, composer)
                i1_2.a(image, null, Modifier.size(16f.dp), tint, composer, 440, 0)
            }
            9 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_medium_volume, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_effort, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> {
                // Reached by index 11 (labelTwelfth) and any other value, and it produces the same
                // mytraining_high_volume content as index 5.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val s = com.bumptech.glide.d_2.C0(R.string.mytraining_high_volume, composer)
                v4_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }

    /**
     * Holds twelve shared instances, one for each index from 0 to 11, and labelTwelfth and
     * labelSixth use the same string resource.
     */
    companion object {
        @JvmField
        val labelFirst = ResourceLabel(0)
        @JvmField
        val labelSecond = ResourceLabel(1)
        @JvmField
        val labelThird = ResourceLabel(2)
        @JvmField
        val labelFourth = ResourceLabel(3)
        @JvmField
        val labelFifth = ResourceLabel(4)
        @JvmField
        val labelSixth = ResourceLabel(5)
        @JvmField
        val labelSeventh = ResourceLabel(6)
        @JvmField
        val labelEighth = ResourceLabel(7)
        @JvmField
        val labelNinth = ResourceLabel(8)
        @JvmField
        val labelTenth = ResourceLabel(9)
        @JvmField
        val labelEleventh = ResourceLabel(10)
        @JvmField
        val labelTwelfth = ResourceLabel(11)
    }
}
