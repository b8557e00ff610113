/*
 * Draws one settings entry in two parts, chosen by kind. Kind 0 emits the ic_settings_nav2
 * drawable through i1_2.a; any other kind emits the nav_settings string through U2_2.b at 11 sp.
 * Both parts use the same color rule. If the selected NavCustomMenuSection, held in the
 * MutableState named customAppState, matches a tab in HomeUiState's fallbackTabs, they use the
 * activity's custom color. Otherwise they use what k_2.j returns for TY_Gray_Font.
 */
package app.home.compose

import androidx.compose.ui.graphics.Color
import S.U2_2
import S.i1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.R
import kotlin.jvm.internal.k_2
import velvevio.G_2
import androidx.compose.ui.unit.sp

internal class NavSectionContent(
    private val homeActivity: HomeActivity,
    private val menuSectionState: State<HomeUiState>,
    private val customAppState: MutableState<NavCustomMenuSection>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val context = homeActivity
                val state = menuSectionState
                val colorState = customAppState
                // 11 masks bits 1, 2 and 8. Only a value with bit 2 set and the other two clear,
                // such as changed = 2, lets a skipping composer jump to the group end. changed = 3
                // or 10 always renders.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                i1_2.a(
                    G_2.r(R.drawable.ic_settings_nav2, composer, 0),
                    null,
                    null,
                    run {
                        // The color is computed in its own replaceable group while the arguments
                        // are evaluated, before i1_2.a runs; the start and end calls must stay
                        // paired.
                        composer.startReplaceableGroup(-1684472230)
                        val uiState = state.value
                        // Tabs that only live in the fallback list take the custom app color
                        val isCustomApp =
                            uiState.data.fallbackTabs.any { it.tabSection == colorState.value }
                        // colorCustom must hold a Color, since it is cast before its packed ULong
                        // bits are reinterpreted as a Long. For example, with fallbackTabs holding
                        // a CHAT tab, the custom color is used while CHAT is selected and the gray
                        // resource while PROFILE is selected.
                        val navSettingColor =
                            if (isCustomApp) (context.colorCustom.value as Color).value.toLong() else k_2.j(
                                R.color.TY_Gray_Font,
                                composer,
                            )
                        composer.endReplaceableGroup()
                        navSettingColor
                    },
                    composer,
                    56,
                    4,
                )
            }

            else -> {
                val context = homeActivity
                val state = menuSectionState
                val colorState = customAppState
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label's string is resolved before the color group opens, so it sits outside
                // that group.
                val text = d_2.C0(R.string.nav_settings, composer)
                // 11.sp as Text's packed TextUnit: the Sp type bits over the float's bits.
                val fontSize = 0x100000000L or (11f).toBits().toLong()
                // Same color rule as the icon, in a group with its own key.
                composer.startReplaceableGroup(-1684493318)
                val uiState = state.value
                val isCustomApp =
                    uiState.data.fallbackTabs.any { it.tabSection == colorState.value }
                val color =
                    if (isCustomApp) (context.colorCustom.value as Color).value.toLong() else k_2.j(
                        R.color.TY_Gray_Font,
                        composer,
                    )
                composer.endReplaceableGroup()
                // The label receives the resolved color and the packed 11 sp size; every other
                // argument is a fixed value.
                U2_2.b(
                    text,
                    null,
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    3120,
                    120818,
                )
            }
        }
    }

    /**
     * Both kinds go through renderContent, which branches on kind itself.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

}
