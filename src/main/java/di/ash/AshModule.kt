package di.ash

import app.network.ServiceModuleConfig
import org.koin.core.module.Module

/**
 * Koin module of the program's start list (V.H0_2 kind 29): the network layer (NetworkModule2:
 * OkHttp, Retrofit and the API interfaces).
 */
val ashModule: Module = ServiceModuleConfig.sharedConfig
