package app.workout.ui

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

/**
 * Base of the app's activity result contracts, and the holder of small composables the screens
 * call with their composer.
 */
abstract class LazyKt : ActivityResultContract<Any?, Any?>() {
    companion object {
        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

        /** A label in [color]; clickable when [onClick] is given. */
        @JvmStatic
        fun LabelItem(changed: Int, color: Long, composer: Composer?, label: String, onClick: (() -> Unit)?) =
            render(composer) {
                Text(
                    label,
                    modifier = if (onClick != null) Modifier.clickable { onClick() }.padding(8.dp) else Modifier.padding(8.dp),
                    color = color(color),
                    fontWeight = FontWeight.Medium,
                )
            }

        /**
         * One home tab section of the customization list: its name and a switch showing whether it
         * is active; toggling hands the section to [onSelect].
         */
        @JvmStatic
        fun SectionItems(
            section: HomeTabSection, checkedColor: Long, uncheckedColor: Long, onSelect: (Any?) -> Unit,
            enabled: Boolean, composer: Composer?, changed: Int, defaults: Int,
        ) = render(composer) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(section.name ?: "", Modifier.weight(1f))
                Switch(
                    checked = section.isActive,
                    onCheckedChange = { onSelect(section) },
                    enabled = enabled,
                    colors = SwitchDefaults.colors(checkedTrackColor = color(checkedColor), uncheckedTrackColor = color(uncheckedColor)),
                )
            }
        }

        private fun color(value: Long) = Color(value.toULong())

        /** Runs a composable body with the caller's composer. */
        private fun render(composer: Composer?, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
        }
    }
}
