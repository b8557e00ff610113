// Restart lambdas of the health-connect home tab's section composables (app.health2): the update
// scope runs them again with the same arguments, the stored changed flags (bit 0 forced on) and the
// default mask, as the compiler's restart lambdas do. `kind` is the slot the merged class had them in.
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.health2.DataSectionContent
import app.health2.SectionListContent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

class DataSectionContentUpdate(
    val modifier: Modifier?,
    val title: String,
    val labels: Map<*, *>,
    val settings: RegionalConfigurationDataSettings,
    val content: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        DataSectionContent(modifier, title, labels, settings, content, composer, V.t_2.o(changed or 1), defaults)
    }
}

class SectionListContentUpdate(
    val modifier: Modifier?,
    val title: String,
    val labels: Map<*, *>,
    val content: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        SectionListContent(modifier, title, labels, content, composer, V.t_2.o(changed or 1), defaults)
    }
}
