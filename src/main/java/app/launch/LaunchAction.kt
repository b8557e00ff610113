package app.launch

/** Where the app goes after launch or sign-in. */
enum class LaunchAction {
    LOGIN,
    ACCIONA_LOGIN,
    SELECTOR_ACCOUNT,
    PASSWORD,
    TERMS_CONDITIONS,
    CONFIG_2FA,
    INDUCTION,
    VERIFY_EMAIl,
    HOME
}
