package session

import androidx.lifecycle.ViewModel

/**
 * The weight feature's session view model (config3 WeightModule registers it with Koin's
 * viewModel, so it lives in the requesting ViewModelStore). It is built without arguments; its
 * definition resolves Context, DeviceIdPrefs and ScheduleRepository first, so those must be
 * defined wherever it is requested.
 */
class SessionStore : ViewModel()
