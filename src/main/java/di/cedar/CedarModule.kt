package di.cedar

import config4.appModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): foreground and notification prefs,
 * PushNotificationHandler and the launch AuthViewModel.
 */
val cedarModule: Module = appModule
