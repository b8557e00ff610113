package di.rowan

import app.config.ShopDiModule
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): profile, avatar upload, fit sync and
 * fragment holder view models.
 */
val rowanModule: Module = ShopDiModule
