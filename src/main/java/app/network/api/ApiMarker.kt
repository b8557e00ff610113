package app.network.api

/**
 * A Retrofit service that NetworkModule2 registers (ServiceDefinition kind 14 builds it); no caller
 * of this version names its calls, so it declares none.
 */
interface ApiMarker
