package data

/**
 * The repository the booking module declares as a single over [app.booking2.ApiServiceI]; R8 merged
 * it into one class with a kind switch, and the booking module builds kind 0, the only one built.
 * No caller reads a member of it.
 */
class ChatRepository(@JvmField val kind: Int)
