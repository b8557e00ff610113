// The body of the weighing detail screens (components.Components.weightScreen for a scale's weighing,
// appscreens.AppScreens.weightProScreen for a pro scale's): a top bar with back, the weighing's date,
// one row a value the scale gave (values it did not give are 0 and left out), and the save and
// register-other actions.
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import java.util.Locale

/** One value of a weighing: its label's string resource, the value and its unit. */
class WeighingRow(val label: Int, val value: Float, val unit: String)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeighingDetails(
    modifier: Modifier,
    date: String?,
    rows: List<WeighingRow>,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegisterOther: () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.weight)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (!date.isNullOrBlank()) {
                Text("${stringResource(R.string.date)}: $date")
                Spacer(Modifier.height(12.dp))
            }
            for (row in rows) {
                if (row.value == 0f) continue
                Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(row.label))
                    val value = String.format(Locale.getDefault(), "%.1f", row.value)
                    Text(if (row.unit.isEmpty()) value else "$value ${row.unit}", fontWeight = FontWeight.Bold)
                }
                HorizontalDivider()
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
            TextButton(onClick = onRegisterOther, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.weight_register_manually))
            }
        }
    }
}
