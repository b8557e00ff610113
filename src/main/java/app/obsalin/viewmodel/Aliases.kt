package app.obsalin.viewmodel

/** The names the Koin module (app.state2.AppModule / ServiceDefinition) registers them under. */
typealias BookingViewModel = ObsaLinViewModel

typealias ScheduleViewModel = ObsaLinSessionViewModel

/** The name the load functions of this package give the session view model. */
typealias ObsaLinRepository = ObsaLinSessionViewModel
