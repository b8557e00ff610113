package services.extra

/**
 * A Retrofit service that NetworkModule2 registers (ServiceFactory kind 14 builds it); no caller of
 * this version names its calls, so it declares none.
 */
interface ApiService14
