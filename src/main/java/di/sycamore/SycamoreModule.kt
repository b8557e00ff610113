package di.sycamore

import config.DefaultConfig
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): icebreaker: repository and view
 * models.
 */
val sycamoreModule: Module = DefaultConfig.defaultConfig
