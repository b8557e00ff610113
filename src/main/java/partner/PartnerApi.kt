package partner

/**
 * The partners' Retrofit service that NetworkModule2 registers (ServiceFactory kind 10 builds it); no
 * caller of this version names its calls, so it declares none.
 */
interface PartnerApi
