package initializers

import androidx.activity.ComponentActivity
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.schedule2.ServicesViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The initializer of one of an activity's lazily injected dependencies (ServicesActivity's three
 * lazies): invoke asks the activity's Koin scope for the one [kind] names — 15 the services view
 * model, 16 the login repository, 17 the center repository.
 */
class LazyInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        15 -> activity.getViewModel<ServicesViewModel>()
        16 -> activity.get<LoginRepository>()
        else -> activity.get<CenterRepository>()
    }
}
