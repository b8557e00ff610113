/*
 * Exposes the health tab's composables as static methods with loosely typed parameters, so callers
 * holding raw Function0, Map and List values can reach the typed package-level functions. Each
 * method casts its lambdas and lists to the typed forms. It then forwards every argument,
 * including the composer, the changed bitmasks and the defaults mask, unchanged and in the same
 * order.
 */
package app.health2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/**
 * The health tab's composables under the names their restart lambdas call them by (app.ui.lambda's
 * ComposableLambda kind 12 and ComposeLambda kind 15, RegionalConfigurationSection,
 * HomeThumbnailSection): each the function of HomeTabComposables.kt.
 */
@Suppress("UNCHECKED_CAST")
object HomeTabComposables {
    /** The sleep section (SectionListContent). */
    @JvmStatic
    fun homeTab(modifier: Modifier?, title: String, labels: Map<*, *>, content: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        SectionListContent(modifier, title, labels, content as () -> Unit, composer, changed, defaults)

    /** The day's activity section, in the regional units (DataSectionContent). */
    @JvmStatic
    fun ContactInfo(modifier: Modifier?, title: String, labels: Map<*, *>, settings: RegionalConfigurationDataSettings, content: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        DataSectionContent(modifier, title, labels, settings, content as () -> Unit, composer, changed, defaults)

    /**
     * Two changed words are forwarded because this function has more parameters than one changed
     * int covers. elements is cast unchecked to List<HomeSectionElements>, so a list of another
     * element type fails only when an element is read.
     */
    @JvmStatic
    fun HomeSectionsContent(
        modifier: Modifier?, isConnected: Boolean, isConnectDistribution: Boolean, labelsSection: Map<*, *>, labelsHealthElements: Map<*, *>,
        settings: RegionalConfigurationDataSettings, lastSyncTimeMillis: Long, onConnectHealthConnect: Function0<*>, onNavigateToConfig: Function0<*>,
        onNavigateToTokenization: Function0<*>, elements: List<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.health2.HomeSectionsContent(
        modifier, isConnected, isConnectDistribution, labelsSection, labelsHealthElements, settings, lastSyncTimeMillis,
        onConnectHealthConnect as () -> Unit, onNavigateToConfig as () -> Unit, onNavigateToTokenization as () -> Unit,
        elements as List<HomeSectionElements>, composer, changed, changed1, defaults,
    )

    /**
     * Unlike the other methods, this one passes no modifier and no defaults mask, only the
     * composer and the changed flags.
     */
    @JvmStatic
    fun HomeThumbnailItem(content: Function0<*>, thumbnail: HomeSectionElements.HomeThumbnail, composer: Composer, changed: Int) =
        app.health2.HomeThumbnailItem(content as () -> Unit, thumbnail, composer, changed)
}
