package adapter

/** The name ObsaLinFragment gives the delegate its template list holds (app.obsalin.ui.ObsaLinDelegate). */
typealias SelfTrainingCallbacks = app.obsalin.ui.ObsaLinDelegate
