package di.larch

import app.di2.ConfigHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): info-message prefs, health sync
 * schedule repository, PreferencesUtils and ProfilePhotoUploader.
 */
val larchModule: Module = ConfigHolder.config
