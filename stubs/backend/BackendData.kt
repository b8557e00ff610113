// Stand-in for the app's REST backend (not app code): the in-memory records that BackendServer
// keeps: centers, members with their accounts, sessions and the requests it received.
package stubs.backend

/** A gym center; [permissions] names the centerPermission flags the center has switched on. */
class Center(
    val id: Int,
    val name: String,
    val address: String?,
    val requiresMember2FA: Boolean,
    val timeZone: String,
    val countryCode: String,
    val countryName: String,
    val currencyCode: String,
    val currencySymbol: String,
) {
    val publicToken = "center-$id"
    val permissions = mutableSetOf("isActiveMemberPassword", "isActiveMemberMagicLink")
    /** centerSetting flags the center has switched on (isActiveBiometricLOPD: its members answer the biometric data policy). */
    val settings = mutableSetOf<String>()
    var primaryColor = "#1565C0"
    var openForSignUp = false

    /** The subscription plan the center offers its members in the app's wallet, if any. */
    var plan: Plan? = null

    /** The app's home tabs, in order: the menu section's id and the tab's name, in the tab bar or (secondary) behind its "more" item. */
    val tabs = mutableListOf<Tab>()

    /** The options of the app's profile tab, in order (health tests, weighing history). */
    val profileSections = mutableListOf<ProfileSection>()

    /** The app's access QR entries, in order (the home's QR tab and the access QR screen). */
    val qrs = mutableListOf<QrEntry>()

    /** corporateSetting flags the center has switched on (isModuleActive, canInviteGuests: its corporate members invite guests). */
    val corporateSettings = mutableSetOf<String>()

    /** rewardSetting flags the center has switched on (isActiveAmbassador: its members invite friends with their link; isActiveTutorial: the rewards tutorial opens first). */
    val rewardSettings = mutableSetOf<String>()

    /** The loyalty app the center's members open from the center tab, if any. */
    var loyaltyApp: LoyaltyApp? = null

    /** The center's other apps its tab's EXTERNAL_APP sections open, by setting type: Android package and autologin address. */
    val externalApps = mutableMapOf<String, Pair<String, String>>()

    /** Its members measure in feet, pounds and miles (the units of its regional configuration), not centimetres, kilograms and kilometres. */
    var imperial = false
}

/** A center's loyalty app: its Android package, its web address and the key the app's link carries. */
class LoyaltyApp(val packageAndroid: String, val url: String, val appKey: String)

/** One home tab of a center's app customization. */
class Tab(val section: Int, val name: String, val primary: Boolean = true)

/** One access QR entry: its QrMenuCustomizationType id (2: the member's own dynamic QR), its tab name and texts. */
class QrEntry(val type: Int, val name: String, val title: String = "", val description: String = "")

/** One option of the profile tab: its ProfileTabCustomizationType id and its name. */
class ProfileSection(val type: Int, val name: String)

/** A center's subscription plan (wallet): its promotion texts and monthly price. */
class Plan(val id: String, val title: String, val subtitle: String, val description: String, val price: Double)

/** A member's subscription to a center's [plan], from [firstDate] (ISO date), renewed monthly. */
class PlanSubscriptionRecord(val id: String, val plan: Plan, val firstDate: String)

/**
 * Login identity: one email and password that opens one or more accounts. A [temporaryPassword]
 * (one the center handed out) must be replaced before the app goes on past the login.
 */
class Member(val email: String, var password: String, var temporaryPassword: Boolean = false) {
    val accounts = mutableListOf<Account>()
    /** False from the sign-up until the member opens the link of the verification e-mail (BackendServer.verifyEmail). */
    var emailVerified = true
}

/** One member profile (an idUser) with the centers it belongs to and its personal data. */
class Account(
    val member: Member,
    val idUser: Int,
    val name: String,
    val lastname: String,
    var codeLanguage: String,
    var isEnabledTOTP2FA: Boolean,
) {
    val publicToken = "member-$idUser"
    var photoURL = ""
    var isDefaultProfile = true

    /** centerId to whether that center is the account's default one, in joining order. */
    val centers = linkedMapOf<Int, Boolean>()

    /** memberPermission flags switched on for this account. */
    val permissions = mutableSetOf("canBook", "wantPolls")

    var gender = 0
    var height = 170.0
    var weight = 70.0
    var birthdate = "1990-01-01"
    var activityLevel = 0
    var acceptedLopd = true

    /** Whether the member consented to the use of biometric data (the face-recognition access). */
    var acceptedBiometricLopd = false

    /** The member's photo as uploaded (the face the center's access recognises), and its version. */
    var photo: ByteArray? = null
    var photoVersion = 0

    /** The access code of the member's last dynamic QR (qr/dynamic/value), the one the center's access takes. */
    var accessCode: String? = null

    /** QR type (3 face-ID, 4 and 5 partners) to the member's last code of it (qr/dynamic, qr/{type}/value) and its end (epoch ms). */
    val timedCodes = linkedMapOf<Int, Pair<String, Long>>()
    var answeredBiometrics = false
    var isSetupPublicProfile = false
    var wantNotifications = true

    /** How the account was created; 2 is a provisional user, the one the app lets delete itself. */
    var signupType = 0

    /** The pushes sent to this account, oldest first: its notification history. */
    val pushes = mutableListOf<Push>()

    /** The push tokens the account's devices registered. */
    val pushTokens = mutableSetOf<String>()

    /** The TOTP secret of the authenticator linked to the account (two-factor login on). */
    var totpSecret: String? = null

    /** A secret issued for the two-factor setup, linked once a code of it is confirmed. */
    var pendingTotpSecret: String? = null

    /** centerId to the credits the member holds at that center (wallet). */
    val credits = linkedMapOf<Int, Int>()

    /** centerId to the member's subscription to that center's plan (wallet). */
    val subscriptions = linkedMapOf<Int, PlanSubscriptionRecord>()

    /** The guests this corporate member has invited, oldest first. */
    val invitedGuests = mutableListOf<InvitedGuest>()

    /** The member's weighings (manual entries), in the order they arrived. */
    val weighings = mutableListOf<Weighing>()

    /** deviceId to deviceModel of the devices that asked for this account's settings. */
    val devices = linkedMapOf<String, String>()

    /** The devices registered at the Health Sync API (the Google Fit sync's "{memberId}_{uuid}" ids), in order. */
    val healthSyncDevices = mutableListOf<String>()
}

/** A push sent to an account: [dateSent] as the server writes it (UTC, yyyy-MM-ddTHH:mm:ssZ); [isRead] once the member opens it. */
class Push(val idPush: Int, val title: String?, val message: String, val dateSent: String, var isRead: Boolean = false)

/** An access token handed out by a login, until logout ends it. */
class Session(val token: String, val account: Account, val deviceId: String?)

/** A token that logs [email] in once (magic link, or an auto-login link with its app key). */
class OneTimeToken(val email: String, val appKey: String?)

/** One call as it reached the server; header names are lower case. */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: String?,
    val headers: Map<String, String>,
    val body: String,
) {
    fun header(name: String): String? = headers[name.lowercase()]
}

/** A failed call: answered with [status] and the body {"errors":[{"code":..,"message":..}]}. */
class ApiError(val status: Int, val code: Int, message: String) : Exception(message)

/** A center's professional the members can chat with, in one of the center's professional categories. */
class Professional(val idUser: Int, val idCenter: Int, val categoryId: Int, val categoryName: String, val name: String, val lastname: String) {
    /** The identity the chat service (Twilio) knows the professional by. */
    val identity = "staff-$idUser"
}

/** A chat between a member's account and a professional; [id] is the chat service's conversation sid. */
class ChatConversation(val id: String, val account: Account, val professional: Professional) {
    val messages = mutableListOf<ChatMessage>()
}

/** A message of a [ChatConversation] as the chat service keeps it. */
class ChatMessage(val id: String, val idAuthor: String, val body: String, val createDate: String, val index: Long)
/**
 * A poll the center puts to one member (PollDataItem): [type] is the app's PollType id (0 custom,
 * 32 today's class, 33 attention received, 35 our center). It stays pending until the member
 * answers it (the answer given to each question, by question id) or dismisses it ([confirmed]).
 */
class Poll(val id: String, val idUser: Int, val type: Int, val title: String, val questions: List<PollQuestion>) {
    val answers = linkedMapOf<String, GivenAnswer>()
    var confirmed = false
    val pending: Boolean get() = answers.isEmpty() && !confirmed
}

/** A question of a poll and the answers offered; an answer's icon is its face, star or score number. */
class PollQuestion(val id: String, val text: String, val options: List<PollOption>)

/** An offered answer; [type] 1 lets the member write a text with it. */
class PollOption(val id: String, val text: String, val icon: Int, val type: Int = 0)

/** The answer a member gave to a question: the option and any text written with it. */
data class GivenAnswer(val idAnswer: String, val text: String)
/** A weighing of a member on [date] (yyyy-MM-dd): kilograms, centimetres (0 when not given), BMI, fat percentage and muscle kilograms; a body composition scale's also bone kilograms, water percentage and basal metabolism (kcal). */
data class Weighing(
    val date: String, val weight: Double, val height: Double, val imc: Double, val massFat: Double, val massMuscle: Double,
    val massBone: Double = 0.0, val water: Double = 0.0, val tmb: Double = 0.0,
)

/** An image a member stored (images/base64): its [owner], its bytes and the URL it is served at. */
class StoredImage(val owner: Account, val bytes: ByteArray, val uri: String)

/** A reward a center offers: its price in points and the [units] left. */
class RewardOffer(val id: String, val name: String, val description: String, val points: Int, var units: Int)

/** A reward a member redeemed, on [date] (ISO date), for [points]. */
class RewardRedemption(val idRedeem: String, val idReward: String, val name: String, val description: String, val points: Int, val date: String)

/**
 * A friend who joined with a member's ambassador link; [lastAction]: 9 proof requested, 8 membership confirmed, else
 * proof validated; [guestPass]: whether the friend was given a guest pass (the QR code of the invitation).
 */
class Referral(val idInvitation: String, val guestName: String, val guestLastName: String, val lastAction: Int, val date: String, val guestPass: Boolean)

/** A movement of a member's points: earned (type 0) or spent on a reward (type 3). */
class PointsMovement(val date: String, val reason: String, val points: Int, val type: Int)

/** A guest a corporate member invited, on [creationDate] (yyyy-MM-dd). */
class InvitedGuest(val name: String, val lastName: String, val creationDate: String)
