/*
 * Fills a body-composition graph binding by choosing man or woman silhouettes, tinting the back
 * view and five body-segment overlays with one color, and writing muscle and fat labels for the
 * trunk, both arms and both legs. Every input is captured at construction, so invoke needs only
 * the binding. variant decides both the binding class expected and the drawables used. Apart from
 * those, the two branches set the same views in the same way.
 */
package app.health.ui

import android.content.res.ColorStateList
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.getGreaseLabel
import com.zalnerix.common.entities.uimodel.health.weight.getMuscleLabel
import com.zalnerix.health.R
import databinding.forms.LayoutPersonManWeightPartDataGraphBinding
import databinding.forms.LayoutPersonWomanWeightPartDataGraphBinding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1, matching Function1, so an instance can be passed as a plain
 * one-argument function.
 */
class WeightLabelsBinder(private val color: Color, private val weightData: WeightDataPro, private val settings: RegionalConfigurationDataSettings, private val variant: Int) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * The parameter is typed Any, so the binding class is checked only by the cast inside each
     * branch, and a mismatch throws ClassCastException.
     */
    override fun invoke(binding: Any) {
        // Only 0 selects the man layout; every other value, for example 1, 2 or -1, falls to the
        // woman layout.
        when (variant) {
            0 -> {
                (binding as LayoutPersonManWeightPartDataGraphBinding).apply {
                    // The front image gets a drawable but no tint, unlike the back image below.
                    ivFrontFront.setImageResource(R.drawable.person_man_front_general)
                    ivBackBack.setImageResource(R.drawable.person_man_back_general)
                    // toArgb packs the Compose color into the Android int that
                    // ColorStateList.valueOf needs, and the resulting single-color list applies in
                    // every view state.
                    ivBackBack.imageTintList = ColorStateList.valueOf(color.toArgb())
                    // All five segment overlays get the same tint, so the segments share one color
                    // rather than per-segment shades.
                    viewColorTrunk.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorLeftArm.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorRightArm.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorLeftLeg.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorRightLeg.imageTintList = ColorStateList.valueOf(color.toArgb())

                    //Info
                    tvBackMusclePrcnt.text = weightData.muscleKgTrunk.getMuscleLabel(
                        tvBackMusclePrcnt.context,
                        settings
                    )
                    // Trunk values feed the Back labels. Each label comes from the extension on
                    // the kg value, given the view's own context and the regional settings.
                    tvBackGreasePrcnt.text = weightData.bodyFatKgTrunk.getGreaseLabel(
                        tvBackGreasePrcnt.context,
                        settings
                    )
                    // Arms and legs follow the same pattern: muscle kg goes through getMuscleLabel
                    // and fat kg through getGreaseLabel, left before right.
                    tvLeftArmMusclePrcnt.text = weightData.muscleKgLeftArm.getMuscleLabel(
                        tvLeftArmMusclePrcnt.context,
                        settings
                    )
                    tvLeftArmGreasePrcnt.text = weightData.bodyFatKgLeftArm.getGreaseLabel(
                        tvLeftArmGreasePrcnt.context,
                        settings
                    )
                    tvRightArmMusclePrcnt.text = weightData.muscleKgRightArm.getMuscleLabel(
                        tvRightArmMusclePrcnt.context,
                        settings
                    )
                    tvRightArmGreasePrcnt.text = weightData.bodyFatKgRightArm.getGreaseLabel(
                        tvRightArmGreasePrcnt.context,
                        settings
                    )
                    tvLeftLegMusclePrcnt.text = weightData.muscleKgLeftLeg.getMuscleLabel(
                        tvLeftLegMusclePrcnt.context,
                        settings
                    )
                    tvLeftLegGreasePrcnt.text = weightData.bodyFatKgLeftLeg.getGreaseLabel(
                        tvLeftLegGreasePrcnt.context,
                        settings
                    )
                    tvRightLegMusclePrcnt.text = weightData.muscleKgRightLeg.getMuscleLabel(
                        tvRightLegMusclePrcnt.context,
                        settings
                    )
                    tvRightLegGreasePrcnt.text = weightData.bodyFatKgRightLeg.getGreaseLabel(
                        tvRightLegGreasePrcnt.context,
                        settings
                    )
                }
            }
            else -> {
                (binding as LayoutPersonWomanWeightPartDataGraphBinding).apply {
                    // Woman drawables replace the man ones. If variant is non-zero but the binding
                    // is the man class, the cast above throws before any view is set.
                    ivFrontFront.setImageResource(R.drawable.person_woman_front_general)
                    ivBackBack.setImageResource(R.drawable.person_woman_back_general)
                    // Tinting matches the man branch, covering the back image and the five
                    // overlays, so a tint change must be made in both branches.
                    ivBackBack.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorTrunk.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorLeftArm.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorRightArm.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorLeftLeg.imageTintList = ColorStateList.valueOf(color.toArgb())
                    viewColorRightLeg.imageTintList = ColorStateList.valueOf(color.toArgb())

                    //Info
                    tvBackMusclePrcnt.text = weightData.muscleKgTrunk.getMuscleLabel(
                        tvBackMusclePrcnt.context,
                        settings
                    )
                    // The views have the same names in both binding classes, yet each branch needs
                    // its own typed cast to reach them.
                    tvBackGreasePrcnt.text = weightData.bodyFatKgTrunk.getGreaseLabel(
                        tvBackGreasePrcnt.context,
                        settings
                    )
                    tvLeftArmMusclePrcnt.text = weightData.muscleKgLeftArm.getMuscleLabel(
                        tvLeftArmMusclePrcnt.context,
                        settings
                    )
                    tvLeftArmGreasePrcnt.text = weightData.bodyFatKgLeftArm.getGreaseLabel(
                        tvLeftArmGreasePrcnt.context,
                        settings
                    )
                    tvRightArmMusclePrcnt.text = weightData.muscleKgRightArm.getMuscleLabel(
                        tvRightArmMusclePrcnt.context,
                        settings
                    )
                    tvRightArmGreasePrcnt.text = weightData.bodyFatKgRightArm.getGreaseLabel(
                        tvRightArmGreasePrcnt.context,
                        settings
                    )
                    tvLeftLegMusclePrcnt.text = weightData.muscleKgLeftLeg.getMuscleLabel(
                        tvLeftLegMusclePrcnt.context,
                        settings
                    )
                    tvLeftLegGreasePrcnt.text = weightData.bodyFatKgLeftLeg.getGreaseLabel(
                        tvLeftLegGreasePrcnt.context,
                        settings
                    )
                    tvRightLegMusclePrcnt.text = weightData.muscleKgRightLeg.getMuscleLabel(
                        tvRightLegMusclePrcnt.context,
                        settings
                    )
                    // This is the last write. No view is hidden or cleared, so any view not listed
                    // here keeps its previous content.
                    tvRightLegGreasePrcnt.text = weightData.bodyFatKgRightLeg.getGreaseLabel(
                        tvRightLegGreasePrcnt.context,
                        settings
                    )
                }
            }
        }
    }
}
