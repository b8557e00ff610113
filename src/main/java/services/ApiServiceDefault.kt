package services

/**
 * A Retrofit service that NetworkModule2 registers (ServiceFactory builds it); no caller of this
 * version names its calls, so it declares none.
 */
interface ApiServiceDefault
