package navigation

/**
 * Where the login screens go next. The screens switch on the ordinal, so the order is fixed: each
 * target from SELECTOR_ACCOUNT on has its own action in the login graph (HOME also finishes the
 * login activity).
 */
enum class NavigationTarget {
    LOGIN,
    SELECTOR_ACCOUNT,
    CHANGE_PASSWORD,
    TERMS_CONDITION,
    CONFIG_2FA,
    INDUCTION,
    VERIFY_EMAIL,
    HOME,
}
