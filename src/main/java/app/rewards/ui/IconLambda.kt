/*
 * Emits one of three fixed icon contents, chosen by caseIndex: a 16 dp icon from a drawable
 * resource, a search icon built as a vector, or an icon button. Each shared instance in the
 * companion object wraps one case, so callers pass those instead of allocating new lambdas. Every
 * branch first checks whether it may skip. If so, it jumps to the end of its group without
 * emitting anything.
 */
package app.rewards.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.IconCache
import androidx.compose.foundation.layout.size

class IconLambda(val caseIndex: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // (changed and 0xb) == 2 holds only when bit 1 is set and bits 0 and 3 are clear.
                // For example, changed 2 or 6 can skip while 3 or 10 cannot. Skipping also needs
                // composer.skipping to be true.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Icon(
                    painterResource(2131231224, composer, 0),
                    null,
                    Modifier.size(16f.dp),
                    0L,
                    composer,
                    440,
                    8
                )
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The search icon vector is built once and cached
                var icon = IconCache.search
                if (icon == null) {
                    // The 24 by 24 viewport matches the 24 dp default size, so one path unit is
                    // one dp.
                    val builder = ImageVector.Builder(
                        name = "Filled.Search",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                        autoMirror = false
                    )
                    val pathBuilder = PathBuilder()
                    // The first subpath outlines the handle and the outer ring, whose arc spans 3
                    // to 16 on both axes around the centre 9.5, 9.5.
                    pathBuilder.moveTo(15.5f, 14.0f)
                    pathBuilder.horizontalLineToRelative(-0.79f)
                    pathBuilder.lineToRelative(-0.28f, -0.27f)
                    pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                    pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                    pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    pathBuilder.lineToRelative(0.27f, 0.28f)
                    pathBuilder.verticalLineToRelative(0.79f)
                    pathBuilder.lineToRelative(5.0f, 4.99f)
                    pathBuilder.lineTo(20.49f, 19.0f)
                    pathBuilder.lineToRelative(-4.99f, -5.0f)
                    pathBuilder.close()
                    // The second subpath traces a ring of radius 4.5 around the same centre,
                    // passing through 9.5,14 then 5,9.5, 9.5,5 and 14,9.5, giving the ring's inner
                    // edge.
                    pathBuilder.moveTo(9.5f, 14.0f)
                    pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                    pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                    pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                    pathBuilder.close()
                    // Both subpaths go into one path filled with solid black.
                    builder.addPath(pathBuilder.nodes, fill = SolidColor(Color.Black))
                    icon = builder.build()
                    IconCache.search = icon
                }
                Icon(icon, "", null, 0L, composer, 48, 12)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 2 and any caseIndex above 2 reach this branch.
                IconButton(
                    ComposableOptionHolder.content,
                    null, false, null, NoOpLambda.instance,
                    composer, 24582, 14
                )
            }
        }
    }

    companion object {
        @JvmField
        val resourceIcon = IconLambda(0)

        @JvmField
        val searchIcon = IconLambda(1)

        @JvmField
        val actionButton = IconLambda(2)
    }
}
