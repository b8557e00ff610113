package app.booking.guest

/**
 * The two tabs of the guest dialog, in tab order (the ordinal is the selected tab index): pick a
 * guest from the member's guest list, or enter a new guest's first and last name by hand.
 */
enum class GuestType {
    SELECT,
    MANUAL,
}
