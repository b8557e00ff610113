package app.settings

/**
 * The settings screens' view model over the settings repository, registered by the app's Koin
 * module as `app.settings.SettingsViewModel`: the same class as app.upload's.
 */
typealias SettingsViewModel = app.upload.SettingsViewModel
