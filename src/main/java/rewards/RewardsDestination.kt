package rewards

import app.navigation4.RewardsDestinations

/**
 * The rewards sections a caller can open RewardsActivity on (its "specificNavigation" extra):
 * SPECIFIC_SECTION is the referrals section, the one the rewards launcher and the center tab open
 * directly (RewardNavGraph goes there once the rewards home has loaded the ambassador link).
 */
enum class RewardsDestination(val route: String) {
    SPECIFIC_SECTION(RewardsDestinations.referralsRoute.route),
}
