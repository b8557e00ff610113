package verification

/**
 * Where the two-factor setup of the login (ConfigVerifyAccess2faFragment) goes once the
 * authenticator is linked: NEXT is the induction (onboarding) the member has still to answer,
 * HOME the home screen.
 */
enum class NavigationTarget {
    NEXT,
    HOME,
}
