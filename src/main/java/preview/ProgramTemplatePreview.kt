// The preview of a program template (PreviewProgramTemplateActivity through PreviewProgramContent,
// and the self-assigned graph's program template route through RouteCallbackLambda; both call it as
// Bf.g_2.A with the composer passed by hand): the template's name, description and its weeks with
// each day's workouts (WorkoutProgramsRepository.getProgramById). Start takes the template: the
// server makes the member's own program from it (sendBasicValue, api/programs/basic-values/{id}) and
// answers the new program's id, which goes to onTake (the activity opens ProgramsActivity with it).
// Back is the top bar's.
package preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.result.Result
import app.result.SuccessResult
import app.workout3.WorkoutProgramsRepository
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object ProgramTemplatePreview {

    /** [onTake] gets the id of the program made from the template. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(program: PreviewProgramData, onBack: Function0<*>, onTake: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { TemplatePreview(program.programTemplateId, onBack, onTake as (String) -> Any?) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TemplatePreview(templateId: String, onBack: Function0<*>, onTake: (String) -> Any?) {
    val repository = remember { GlobalContext.get().get<WorkoutProgramsRepository>() }
    var loaded by remember(templateId) { mutableStateOf<Result<ZenvoDex>?>(null) }
    var taking by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(templateId) { loaded = repository.getProgramById(templateId) }
    val program = (loaded as? SuccessResult<ZenvoDex>)?.data
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(program?.name ?: "") },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        if (program == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loaded == null) CircularProgressIndicator() else Text(stringResource(R.string.generic_error))
            }
            return@Column
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            val description = program.description
            if (!description.isNullOrBlank()) {
                item { Text(description, Modifier.padding(16.dp)) }
            }
            for (week in program.items) {
                item {
                    Text(
                        stringResource(R.string.week_number, week.week),
                        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        fontWeight = FontWeight.Bold,
                    )
                }
                for (day in week.days) {
                    for (workout in day.itemsInDay.sortedBy { it.orderInDay }) {
                        item {
                            Text(workout.name, Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
        Button(
            onClick = {
                taking = true
                scope.launch {
                    val result = repository.sendBasicValue(templateId)
                    taking = false
                    if (result is SuccessResult) onTake(result.data)
                }
            },
            enabled = !taking,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.chat_tags_start))
        }
    }
}
