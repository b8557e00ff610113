package di.myrtle

import app.state2.SharedStateHolder
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): training: workout, series, sessions
 * and calendar repositories and view models.
 */
val myrtleModule: Module = SharedStateHolder.initialState
