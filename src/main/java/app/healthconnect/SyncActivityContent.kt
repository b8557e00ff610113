/*
 * Emits the sync screen as a composable body selected by index. Index 0 calls
 * SyncScreens.SyncWithHealthConnectScreen with three inputs: two colors read through the
 * activity's lazily held CustomAppHelper, the activity's HealthConnectViewModel, and four
 * SyncActivityAction callbacks on indices 0 to 3. Any other index wraps a new index-0 instance in
 * AppTheme.ThemedContent. Each branch skips only when bits 0, 1 and 3 of changed read as 2 and the
 * composer is skipping.
 */
package app.healthconnect

import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import composable.ComposableSingletons
import app.coroutines.runs.CustomAppHelper
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import sync.SyncScreens
import theme.AppTheme
import app.health.viewmodel.HealthConnectViewModel

/**
 * Renderiza el contenido de la actividad de sincronización.
 *
 * @property activity Actividad que aloja el contenido.
 * @property index 0 = pantalla de sincronización; otro valor = la misma pantalla envuelta en el tema.
 */
public class SyncActivityContent(
    val activity: SyncWithHealthConnectActivity,
    val index: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        when (index) {
            0 ->
                if (!(((changed and 11) == 2) && (composer as ComposerImpl).isSkipping())) {
                    // The callbacks are passed in index order, so the screen's four action
                    // arguments map in turn to the cancelled finish, the OK finish with the sync
                    // flag, the store listing and openHealthConnect.
                    SyncScreens.SyncWithHealthConnectScreen(
                        (activity.lazyDependency.value as CustomAppHelper).composePrimaryColor(composer),
                        (activity.lazyDependency.value as CustomAppHelper).composeButtonTextColor(composer),
                        activity.viewModel.value as HealthConnectViewModel,
                        SyncActivityAction(activity, 0),
                        SyncActivityAction(activity, 1),
                        SyncActivityAction(activity, 2),
                        SyncActivityAction(activity, 3),
                        composer,
                        512,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            else ->
                if (!(((changed and 11) == 2) && (composer as ComposerImpl).isSkipping())) {
                    // Uses the fixed key 461208927 for the index-0 instance that the theme wraps.
                    AppTheme.ThemedContent(ComposableSingletons.composableLambda(461208927, SyncActivityContent(activity, 0), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
        }
    }
}
