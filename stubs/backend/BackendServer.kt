// Stand-in for the app's REST backend (not app code): a small in-memory HTTP server, JDK HttpServer
// plus Gson, started by the tests and by the start command on 127.0.0.1:8089. It answers the calls
// of the app's start and login (login, auto-login, magic-link login, settings with the app
// customization it waits for, logout, a member's new password, a password change from the
// settings, a request for the member's data, the deletion of the account, the member's personal
// data, the member's answers to the data protection and biometric data policies, the member's diet plans (DietPlans.kt), the member's manual weighings, the scales' weighings (basic and body composition) and their history, the notification history of the pushes it sends, the accounts of the remembered tokens for the account selector, the two-factor setup and
// login with TOTP codes (Totp.kt), the languages offered and a member's change of language), and of the sign-up
// (centers open to sign-up, the check of a new member's e-mail), the images a member uploads and
// the one made the member's photo (profile avatar) or the face photo of the face-recognition access, the member's wallet (credits and
// plan subscription at the center), the member's polls (pending polls, answers, dismissals, whether
// the member wants polls), the services catalog and its bookings (ServicesCatalog.kt), the centers'
// questionnaires and their answers (Questionnaires.kt), and the
// member's rewards (points, the catalogue, redeeming, the history, the friends invited, the center's loyalty app) on
// the paths that src/main/res/values/urls.xml declares,
// over members, accounts, centers and tokens that the caller seeds through this class and that
// the calls change.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer @JvmOverloads constructor(val port: Int = DEFAULT_PORT) {
    private val gson = Gson()
    private val lock = Any()
    private var server: HttpServer? = null

    private val centers = linkedMapOf<Int, Center>()
    private val members = linkedMapOf<String, Member>()
    private val sessions = linkedMapOf<String, Session>()
    private val temporalTokens = linkedMapOf<String, Account>()
    private val magicLinks = linkedMapOf<String, OneTimeToken>()
    private val autoLogins = linkedMapOf<String, OneTimeToken>()
    private val blockedDevices = mutableSetOf<Triple<Int, Int, String>>()
    private val pendingSignUps = linkedMapOf<String, Int>()
    private val dataDownloads = mutableListOf<Int>()
    private val images = linkedMapOf<String, StoredImage>()
    private var lastPushId = 0
    private val polls = linkedMapOf<String, Poll>()
    private var lastPollItemId = 0
    private val log = CopyOnWriteArrayList<RecordedRequest>()

    /** The services catalog, its slots and their bookings (ServicesCatalog.kt). */
    val services = ServicesCatalog { centers[it]?.timeZone ?: "UTC" }

    /** The booked video calls' rooms and the accesses given to them (VideoCalls.kt). */
    val videoCalls = VideoCalls(services)

    /** The centers' virtual classes, their categories and videos (VirtualClasses.kt). */
    val virtualClasses = VirtualClasses()

    /** The centers' contact details and center tab sections (CenterInfo.kt). */
    val centerInfo = CenterInfo()

    /** The centers' timetable of classes and the members' places in them (ClassTimetable.kt). */
    val timetable = ClassTimetable()

    /** The booking hub the timetable answers bookings on (BookingHub.kt). */
    val bookingHub = BookingHub { token -> synchronized(lock) { sessions[token]?.account } }

    /** The members' diet plans (DietPlans.kt). */
    val diets = DietPlans()

    /** The centers' questionnaires and the members' answers (Questionnaires.kt). */
    val questionnaires = Questionnaires()

    /** The members' health tests the center's staff recorded (HealthTests.kt). */
    val healthTests = HealthTests()

    /** The health test documents the center's staff uploaded for the members (HealthTests.kt). */
    val healthTestDocuments = HealthTestDocuments()

    /** The shop's categories and products (ShopCatalog.kt). */
    val shop = ShopCatalog()

    /** The centers' self-training objectives, templates and their routines (SelfTraining.kt). */
    val selfTraining = SelfTraining()

    /** The self-assigned workouts, programs and routines the members may take on (SelfAssigned.kt). */
    val selfAssigned = SelfAssigned(selfTraining)

    /** The training the center's staff assign to each member and the member's past executions (AssignedTraining.kt). */
    val assignedTraining = AssignedTraining({ activityCalendar.sport(it) }) { activityCalendar.activity(it) }

    /** The members' onboarding (induction) tasks (Onboarding.kt). */
    val onboarding = Onboarding { services.diaryCalls(it) }

    /** The members' icebreaker public profiles (Icebreakers.kt). */
    val icebreakers = Icebreakers()

    /** The centers' activities and sports and the members' activity calendars (ActivityCalendar.kt). */
    val activityCalendar: ActivityCalendar = ActivityCalendar({ assignedTraining.sessionsDone(it) }) { centers[it]?.timeZone ?: "UTC" }

    /** The centers' program templates and the programs the members took (TrainingPrograms.kt). */
    val programs = TrainingPrograms()

    /** The exercises bank the workout editors' picker offers, common and each center's own (ExercisesBank.kt). */
    val exercisesBank = ExercisesBank()
    /** The members' training in progress, the diary's training card (WorkoutResume.kt). */
    val workoutResume = WorkoutResume { assignedTraining.routineOf(it) }

    /** The ads the centers show in the members' diary (CenterAds.kt). */
    val centerAds = CenterAds()

    /** The centers' gym machines and who uses each (Machines.kt). */
    val machines = Machines()

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Every call received so far, oldest first. */
    val requests: List<RecordedRequest> get() = log.toList()

    fun requestsTo(path: String): List<RecordedRequest> = log.filter { it.path == path }

    fun start(): BackendServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            // A cached pool, so a booking hub poll held open does not stop the other calls.
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ------------------------------------------------------------------ seeding and inspection

    @JvmOverloads
    fun addCenter(
        id: Int,
        name: String,
        address: String? = null,
        requiresMember2FA: Boolean = false,
        timeZone: String = "Europe/Madrid",
    ): Center = synchronized(lock) {
        Center(id, name, address, requiresMember2FA, timeZone, "ES", "España", "EUR", "€").also { centers[id] = it }
    }

    /** A user whose [password] is [temporary] (handed out by the center) must set a new one after logging in. */
    @JvmOverloads
    fun addUser(email: String, password: String, temporary: Boolean = false): Member = synchronized(lock) {
        Member(email, password, temporary).also { members[email.lowercase()] = it }
    }

    fun member(email: String): Member? = synchronized(lock) { members[email.lowercase()] }

    /** Adds an account (profile [idUser]) to the user [email] at [centerIds]; the first is its default center. */
    @JvmOverloads
    fun addAccount(
        email: String,
        idUser: Int,
        name: String,
        lastname: String,
        centerIds: List<Int>,
        codeLanguage: String = "es",
        totp2FA: Boolean = false,
    ): Account = synchronized(lock) {
        val member = requireNotNull(members[email.lowercase()]) { "no user $email" }
        Account(member, idUser, name, lastname, codeLanguage, totp2FA).also { account ->
            account.isDefaultProfile = member.accounts.isEmpty()
            centerIds.forEachIndexed { index, centerId ->
                require(centerId in centers) { "no center $centerId" }
                account.centers[centerId] = index == 0
            }
            member.accounts += account
        }
    }

    /** A magic-link token that logs [email] in once. */
    fun issueMagicLinkToken(email: String): String = synchronized(lock) {
        require(email.lowercase() in members) { "no user $email" }
        UUID.randomUUID().toString().also { magicLinks[it] = OneTimeToken(email.lowercase(), null) }
    }

    /** An auto-login (check) token that logs [email] in once; with [appKey] only for that app key. */
    @JvmOverloads
    fun issueAutoLoginToken(email: String, appKey: String? = null): String = synchronized(lock) {
        require(email.lowercase() in members) { "no user $email" }
        UUID.randomUUID().toString().also { autoLogins[it] = OneTimeToken(email.lowercase(), appKey) }
    }

    /** Lets new members sign up to the center [centerId] (the app lists it on its sign-up form). */
    fun openSignUp(centerId: Int) = synchronized(lock) {
        requireNotNull(centers[centerId]) { "no center $centerId" }.openForSignUp = true
    }

    /** The member opens the link of the verification e-mail the sign-up sent: [email] is verified. */
    fun verifyEmail(email: String) = synchronized(lock) {
        requireNotNull(members[email.lowercase()]) { "no user $email" }.emailVerified = true
    }

    /** E-mail to center id of the sign-ups whose e-mail was checked and found free, in order. */
    fun pendingSignUps(): Map<String, Int> = synchronized(lock) { LinkedHashMap(pendingSignUps) }

    fun blockDevice(idUser: Int, centerId: Int, deviceId: String) = synchronized(lock) {
        blockedDevices += Triple(idUser, centerId, deviceId)
    }

    /** Links an authenticator to the account [idUser] (two-factor login on); the secret it holds. */
    fun linkAuthenticator(idUser: Int): String = synchronized(lock) {
        val account = requireNotNull(account(idUser)) { "no account $idUser" }
        Totp.newSecret().also { account.totpSecret = it; account.isEnabledTOTP2FA = true }
    }

    /** The center [centerId] offers a subscription plan in the wallet. */
    fun offerPlan(centerId: Int, title: String, subtitle: String, price: Double): Plan = synchronized(lock) {
        val center = requireNotNull(centers[centerId]) { "no center $centerId" }
        Plan("plan-$centerId", title, subtitle, "$title: $subtitle", price).also { center.plan = it }
    }

    /** The account [idUser] buys [amount] credits at [centerId]; the credits it holds there now. */
    fun addCredits(idUser: Int, centerId: Int, amount: Int): Int = synchronized(lock) {
        val account = requireNotNull(account(idUser)) { "no account $idUser" }
        require(centerId in account.centers) { "account $idUser is not at center $centerId" }
        (account.credits.getOrDefault(centerId, 0) + amount).also { account.credits[centerId] = it }
    }

    /** The account [idUser] subscribes to the plan [centerId] offers, from [firstDate] (ISO date). */
    fun subscribe(idUser: Int, centerId: Int, firstDate: String) = synchronized(lock) {
        val account = requireNotNull(account(idUser)) { "no account $idUser" }
        require(centerId in account.centers) { "account $idUser is not at center $centerId" }
        val plan = requireNotNull(centers.getValue(centerId).plan) { "center $centerId offers no plan" }
        account.subscriptions[centerId] = PlanSubscriptionRecord("sub-$idUser-$centerId", plan, firstDate)
    }

    /** The photo the account [idUser] uploaded last, or null. */
    fun photo(idUser: Int): ByteArray? = synchronized(lock) { account(idUser)?.photo }

    /** The access tokens that are valid now for the account [idUser]. */
    fun activeTokens(idUser: Int): List<String> = synchronized(lock) {
        sessions.values.filter { it.account.idUser == idUser }.map { it.token }
    }

    /**
     * Sends a push to the account [idUser]: it joins the account's notification history, and the
     * data payload Firebase Cloud Messaging would deliver to the device is returned (a plain
     * push of [type], "normal" or a type's number as text, with its id, title and text).
     */
    @JvmOverloads
    fun sendPush(idUser: Int, title: String, message: String, type: String = "normal"): Map<String, String> = synchronized(lock) {
        val account = requireNotNull(account(idUser)) { "no account $idUser" }
        val push = Push(++lastPushId, title, message, PUSH_DATE.format(java.time.Instant.now()))
        account.pushes += push
        mapOf("type" to type, "idPush" to "${push.idPush}", "gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to message)
    }

    /** The accounts (idUser) whose data was asked for, in order: each gets it by e-mail. */
    fun dataDownloads(): List<Int> = synchronized(lock) { dataDownloads.toList() }

    /**
     * A poll for the member [idUser]: [questions] maps each question to its answers, whose icons
     * are numbered from [firstIcon] in order (0..10 for the center's score, 1..5 for stars).
     */
    fun addPoll(idUser: Int, type: Int, title: String, questions: Map<String, List<String>>, firstIcon: Int = 0): Poll = synchronized(lock) {
        requireNotNull(account(idUser)) { "no account $idUser" }
        val poll = Poll("poll-${++lastPollItemId}", idUser, type, title, questions.map { (text, answers) ->
            PollQuestion("question-${++lastPollItemId}", text, answers.mapIndexed { index, answer ->
                PollOption("answer-${++lastPollItemId}", answer, firstIcon + index)
            })
        })
        polls[poll.id] = poll
        poll
    }

    fun poll(id: String): Poll? = synchronized(lock) { polls[id] }
    /** The weighings the account [idUser] registered, in the order they arrived. */
    fun weighings(idUser: Int): List<Weighing> = synchronized(lock) { account(idUser)?.weighings?.toList().orEmpty() }

    fun account(idUser: Int): Account? = synchronized(lock) {
        members.values.flatMap { it.accounts }.firstOrNull { it.idUser == idUser }
    }

    // ------------------------------------------------------------------ HTTP

    private fun answer(exchange: HttpExchange) {
        val request = RecordedRequest(
            method = exchange.requestMethod,
            path = exchange.requestURI.path,
            query = exchange.requestURI.query,
            headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        log += request
        if (request.path.startsWith("/hubs/")) return bookingHub.answer(exchange, request)
        var status = 200
        val result: Any = try {
            synchronized(lock) { route(request) }
        } catch (error: ApiError) {
            status = error.status
            mapOf("errors" to listOf(mapOf("code" to error.code, "message" to error.message)))
        } catch (error: Exception) {
            status = 500
            mapOf("errors" to listOf(mapOf("code" to 500, "message" to error.toString())))
        }
        val bytes = gson.toJson(result).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(request: RecordedRequest): Any {
        if (request.path.startsWith("/api/chat/")) return chat(request)
        services.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull())?.let { return it }
        videoCalls.route(request) { token -> sessions[token]?.account }?.let { return it }
        chatCall(request)?.let { return it }
        virtualClasses.route(request) { headerSession(request).account }?.let { return it }
        centerInfo.route(request) { headerSession(request).account }?.let { return it }
        timetable.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull(), bookingHub)?.let { return it }
        diets.route(request, { headerSession(request).account }, { bodyOf(request) }, { datePattern(request) })?.let { return it }
        onboarding.route(request) { headerSession(request).account }?.let { return it }
        icebreakers.route(request, { headerSession(request).account }, { bodyOf(request) })?.let { return it }
        questionnaires.route(request) { headerSession(request).account }?.let { return it }
        healthTests.route(request) { headerSession(request).account }?.let { return it }
        healthTestDocuments.route(request) { headerSession(request).account }?.let { return it }
        shop.route(request) { headerSession(request).account }?.let { return it }
        selfTraining.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull())?.let { return it }
        selfAssigned.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull())?.let { return it }
        activityCalendar.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull()) { bodyOf(request) }?.let { return it }
        programs.route(request, { headerSession(request).account }, { bodyOf(request) })?.let { return it }
        assignedTraining.route(request) { headerSession(request).account }?.let { return it }
        exercisesBank.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull())?.let { return it }
        workoutResume.route(request) { headerSession(request).account }?.let { return it }
        centerAds.route(request, { headerSession(request).account }, request.header("X-idcenter")?.toIntOrNull())?.let { return it }
        machines.route(request, { headerSession(request).account }) { bodyOf(request) }?.let { return it }
        SIGN_UP_REGISTER.matchEntire(request.path)?.let { match ->
            if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return signUpRegister(match.groupValues[1], bodyOf(request))
        }
        SIGN_UP_EMAIL_CHECK.matchEntire(request.path)?.let { match ->
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return signUpEmailCheck(match.groupValues[1], match.groupValues[2])
        }
        if (request.path == "/$TOTP") {
            return when (request.method) {
                "GET" -> generateTotp(request)
                "POST" -> confirmTotp(request)
                else -> throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            }
        }
        val (method, handler) = when {
            request.path == "/$PASSWORD_CHANGE" -> "POST" to ::changePassword
            request.path == "/$PASSWORD_RECOVERY" -> "POST" to ::passwordRecovery
            request.path == "/$VERIFICATION_EMAIL" -> "POST" to ::resendVerificationEmail
            request.path == "/$DELETE_MY_ACCOUNT" -> "DELETE" to ::deleteMyAccount
            request.path == "/$BIOMETRY_POLICY" -> "POST" to ::biometryPolicy
            request.path == "/$PRIVACY_POLICY" -> "POST" to ::privacyPolicy
            request.path == "/$NOTIFICATIONS_HISTORY" -> "GET" to ::notificationsHistory
            request.path == "/$PUSH_TOKEN" -> "POST" to ::registerPushToken
            request.path == "/$SYNC_HEALTH_DEVICES" -> "POST" to ::registerHealthSyncDevice
            request.path == "/$NOTIFICATIONS_CLEAR_ALL" -> "POST" to ::clearNotifications
            NOTIFICATION_ACTION.matches(request.path) -> "POST" to ::notificationAction
            request.path == "/$POLLS" -> "GET" to ::pendingPolls
            request.path == "/$POLL_ANSWER" -> "POST" to ::answerPoll
            request.path == "/$POLLS_WANT" -> "PUT" to ::changeWantPolls
            POLL_CONFIRM.matches(request.path) -> "PUT" to ::confirmPoll
            DATA_DOWNLOAD.matches(request.path) -> "POST" to ::dataDownload
            PERSONAL_DATA.matches(request.path) -> "GET" to ::personalData
            EXTERNAL_SETTING.matches(request.path) -> "GET" to ::externalSetting
            MEMBER_LANGUAGE.matches(request.path) -> "PUT" to ::changeLanguage
            BODY_MEASURES.matches(request.path) -> "PUT" to ::updateBodyMeasures
            MANUAL_WEIGHT.matches(request.path) -> "POST" to ::registerManualWeight
            WEIGHT_PRO.matches(request.path) -> "POST" to ::sendWeightPro
            request.path == "/$WEIGHT_MEASUREMENTS" -> "POST" to ::sendWeightMeasurements
            LAST_MEASURE.matches(request.path) -> "GET" to ::lastMeasure
            WEIGHING.matches(request.path) -> "DELETE" to ::deleteWeighing
            request.path == "/$MEMBER_AVATAR" -> "POST" to ::changeAvatar
            NOTIFICATION_PUSH.matches(request.path) -> "PUT" to ::changeNotificationPush
            PROPERTY_PERMISSION.matches(request.path) -> "PUT" to ::changePropertyPermission
            QR_TIME_OF_LIFE.matches(request.path) -> "GET" to ::timedQr
            request.path.startsWith("/$MEMBERS/") -> "PUT" to ::updateMember
            else -> when (request.path) {
                "/$SIGN_UP_CENTERS" -> "GET" to ::signUpCenters
                "/$LOGIN" -> "POST" to ::login
                "/$AUTO_LOGIN" -> "POST" to ::autoLogin
                "/$MAGIC_LINK_LOGIN" -> "POST" to ::magicLinkLogin
                "/$SETTINGS" -> "POST" to ::settings
                "/$CUSTOM_APP" -> "GET" to ::customApp
                "/$LOGOUT" -> "POST" to ::logout
                "/$CHANGE_CENTER" -> "POST" to ::changeCenter
                "/$LOGIN_TWO_FA" -> "POST" to ::loginTwoFa
                "/$LANGUAGE_LIST" -> "GET" to ::languages
                "/$INVITED_GUESTS" -> "GET" to ::invitedGuests
                "/$WALLET" -> "GET" to ::wallet
                "/$WEIGHT_HISTORY" -> "GET" to ::weightHistory
                "/$REWARDS_SETTINGS" -> "GET" to ::rewardsSettings
                "/$REWARDS_REDEEM_AVAILABLE" -> "GET" to ::redeemAvailable
                "/$REWARDS_REQUIRED" -> "PUT" to ::requireReward
                "/$REWARDS_HISTORY" -> "GET" to ::rewardsHistory
                "/$REWARDS_REFERRALS" -> "GET" to ::rewardsReferrals
                "/$REWARDS_CONFIRM" -> "POST" to ::confirmRewardsTutorial
                "/$SAVE_IMAGE" -> "POST" to ::saveImage
                "/$SAVE_FACE" -> "POST" to ::saveFace
                "/$QR_DYNAMIC_VALUE" -> "GET" to ::dynamicQrValue
                "/$QR_DYNAMIC" -> "GET" to ::timedQr
                "/$QR_LOGIN" -> "POST" to ::qrLogin
                else -> throw ApiError(404, 404, "No such endpoint: ${request.path}")
            }
        }
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        return handler(request)
    }

    private fun bodyOf(request: RecordedRequest): JsonObject =
        runCatching { gson.fromJson(request.body, JsonObject::class.java) }.getOrNull()
            ?: throw ApiError(400, 1000, "The request body is not a JSON object")

    private fun JsonObject.text(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key -> get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } }

    // ------------------------------------------------------------------ login calls

    /** Body User {"nickname","password","deviceId"}; header x-idtgcustom; query language_code. */
    private fun login(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val email = body.text("nickname", "email") ?: throw ApiError(400, 1000, "Email and password are required")
        val password = body.text("password") ?: throw ApiError(400, 1000, "Email and password are required")
        val member = members[email.lowercase()]?.takeIf { it.password == password }
            ?: throw ApiError(401, 1001, "The email or the password is not correct")
        return loginAccounts(member, body.text("deviceId"))
    }

    /** Body AutoLoginUser {"appKey","token"}: the token is an auto-login token, used once. */
    private fun autoLogin(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val token = body.text("token", "checkToken") ?: throw ApiError(400, 1000, "The token is required")
        val issued = autoLogins[token] ?: throw ApiError(401, 1002, "The session has expired, please log in again")
        if (issued.appKey != null && issued.appKey != body.text("appKey")) {
            throw ApiError(401, 1002, "The session has expired, please log in again")
        }
        autoLogins.remove(token)
        return loginAccounts(members.getValue(issued.email), null)
    }

    /** Body MagicLinkLoginDto {"value": magic-link token, "deviceId"}: the token is used once. */
    private fun magicLinkLogin(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val token = body.text("value", "token") ?: throw ApiError(400, 1000, "The token is required")
        val issued = magicLinks.remove(token) ?: throw ApiError(401, 1003, "The link is not valid or has already been used")
        return loginAccounts(members.getValue(issued.email), body.text("deviceId"))
    }

    /** The LoginAccounts list: one item per account, each with a new access token unless it needs 2FA. */
    private fun loginAccounts(member: Member, deviceId: String?): List<Map<String, Any?>> =
        member.accounts.map { account ->
            // An account with two-factor login gets a temporal token that only the code exchanges.
            val token = if (account.isEnabledTOTP2FA) UUID.randomUUID().toString().also { temporalTokens[it] = account }
            else UUID.randomUUID().toString().also { sessions[it] = Session(it, account, deviceId) }
            accountJson(account, token, deviceId)
        }

    private fun accountJson(account: Account, token: String?, deviceId: String?): Map<String, Any?> =
        mapOf(
            "idUser" to account.idUser,
            "name" to account.name,
            "lastname" to account.lastname,
            "photoURL" to account.photoURL,
            "codeLanguage" to account.codeLanguage,
            "publicToken" to account.publicToken,
            "token" to token,
            "isDefaultProfile" to account.isDefaultProfile,
            "isEnabledTOTP2FA" to account.isEnabledTOTP2FA,
            "centers" to account.centers.map { (centerId, isDefault) ->
                centerJson(centers.getValue(centerId), isDefault, isBlocked(account, centerId, deviceId))
            },
        )

    private fun isBlocked(account: Account, centerId: Int, deviceId: String?) =
        deviceId != null && Triple(account.idUser, centerId, deviceId) in blockedDevices

    private fun centerJson(center: Center, isDefault: Boolean, isDeviceBlocked: Boolean) = mapOf(
        "id" to center.id,
        "name" to center.name,
        "address" to center.address,
        "publicToken" to center.publicToken,
        "isDefaultProfile" to isDefault,
        "isRequiredMember2FA" to center.requiresMember2FA,
        "isDeviceBlocked" to isDeviceBlocked,
    )

    /**
     * Body ChangeCenterDto {"tokens","deviceId"}: the access tokens the app remembers. Answers, as a
     * login does, every account of the users those tokens belong to, each with a new access token.
     */
    private fun changeCenter(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val tokens = body.getAsJsonArray("tokens")?.map { it.asString }.orEmpty()
        val users = tokens.mapNotNull { sessions[it]?.account?.member }.distinct()
        if (users.isEmpty()) throw ApiError(401, 1004, "The access token is not valid")
        return users.flatMap { loginAccounts(it, body.text("deviceId")) }
    }

    /** Body LogoutParams {"accessToken", …}; the access token stops working. */
    private fun logout(request: RecordedRequest): Any {
        val token = bodyOf(request).text("accessToken") ?: request.header("X-accesstoken")
        sessions.remove(token) ?: throw ApiError(401, 1004, "The access token is not valid")
        return emptyMap<String, Any>()
    }

    /** The session of the access token in the X-accesstoken header; 401 when there is none. */
    private fun headerSession(request: RecordedRequest): Session =
        sessions[request.header("X-accesstoken")] ?: throw ApiError(401, 1004, "The access token is not valid")

    // ------------------------------------------------------------------ two-factor login

    /**
     * GET with header X-accesstoken: a new TOTP secret for the session's account, GenerateTOTPResponse
     * {"qrCode": the otpauth link, "manualCode": the secret}. It is linked once a code of it is confirmed.
     */
    private fun generateTotp(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val secret = Totp.newSecret()
        account.pendingTotpSecret = secret
        return mapOf("qrCode" to Totp.uri("TgApp", account.member.email, secret), "manualCode" to secret)
    }

    /** POST AuthCodeRequest {"value"} with header X-accesstoken: a code of the issued secret turns two-factor login on. */
    private fun confirmTotp(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val code = bodyOf(request).text("value") ?: throw ApiError(400, 1000, "The code is required")
        val secret = account.pendingTotpSecret ?: throw ApiError(400, 1010, "No authenticator setup was started")
        if (!Totp.verify(secret, code)) throw ApiError(400, 1011, "The code is not valid")
        account.totpSecret = secret
        account.pendingTotpSecret = null
        account.isEnabledTOTP2FA = true
        return emptyMap<String, Any>()
    }

    /**
     * POST Login2FARequest {"temporalToken","code","deviceId"}: the temporal token of a login with a
     * code of the account's authenticator gives the account's LoginAccounts entry with an access token.
     */
    private fun loginTwoFa(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val account = temporalTokens[body.text("temporalToken")] ?: throw ApiError(401, 1004, "The access token is not valid")
        val secret = account.totpSecret ?: throw ApiError(400, 1010, "Two-factor login is not set up")
        if (!Totp.verify(secret, body.text("code").orEmpty())) throw ApiError(400, 1011, "The code is not valid")
        temporalTokens.values.removeAll { it == account }
        val deviceId = body.text("deviceId")
        val token = UUID.randomUUID().toString().also { sessions[it] = Session(it, account, deviceId) }
        return listOf(accountJson(account, token, deviceId))
    }

    // ------------------------------------------------------------------ sign-up

    /** Header X-idtgcustom (the app's custom id): the centers open to sign-up, CentersToRegister. */
    private fun signUpCenters(request: RecordedRequest): Any {
        request.header("X-idtgcustom") ?: throw ApiError(400, 1000, "The custom app id is required")
        return centers.values.filter { it.openForSignUp }.map { center ->
            mapOf(
                "id" to center.id,
                "name" to center.name,
                "publicToken" to center.publicToken,
                "publicLOPDUrl" to "${baseUrl}lopd/${center.id}",
                "regionalConfiguration" to regionalConfiguration("es", center.countryCode),
                "idRegionalConfiguration" to 1,
                "isActiveBiometricsLOPD" to false,
                "publicBiometricsLOPDUrl" to null,
            )
        }
    }

    /**
     * The e-mail check before the sign-up steps, on the path the app builds
     * (centers/{e-mail}/phone-verification/{center public token}): a registered e-mail is refused
     * with code 5303, a free one is kept as a pending sign-up at that center.
     */
    private fun signUpEmailCheck(email: String, centerToken: String): Any {
        val center = centers.values.firstOrNull { it.publicToken == centerToken && it.openForSignUp }
            ?: throw ApiError(404, 5301, "The center is not open to sign-up")
        if (!EMAIL.matches(email)) throw ApiError(400, 5302, "The e-mail is not valid")
        if (email.lowercase() in members) throw ApiError(400, 5303, "The e-mail is already registered")
        pendingSignUps[email.lowercase()] = center.id
        return emptyMap<String, Any>()
    }

    // ------------------------------------------------------------------ member

    /**
     * PUT members/{idUser}?accessToken=..&idCentro=.., body Password {"password"}: the member of that
     * session sets a new password (8 to 15 characters with a letter and a digit); it is no longer temporary.
     */
    private fun updateMember(request: RecordedRequest): Any {
        val query = request.query.orEmpty().split('&').filter { '=' in it }.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val session = sessions[query["accessToken"]] ?: throw ApiError(401, 1004, "The access token is not valid")
        val idUser = request.path.substringAfter("/$MEMBERS/").toIntOrNull()
        if (idUser != session.account.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        val password = bodyOf(request).text("password") ?: throw ApiError(400, 1000, "The password is required")
        if (!PASSWORD_RULE.matches(password)) throw ApiError(400, 1008, "The password does not meet the rules")
        session.account.member.password = password
        session.account.member.temporaryPassword = false
        return emptyMap<String, Any>()
    }

    /**
     * Body ChangePasswordParameters {"accessToken","idCentro","passNew","passOld"}: the member of
     * that session replaces the password "passOld" with "passNew" (same rule as above). The answer
     * wraps the outcome as the service's JSON text in its "d" fields: {"resultado":"true"} when the
     * change was made, "false" when the current password is wrong or the new one breaks the rule.
     */
    private fun changePassword(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val session = sessions[body.text("accessToken")] ?: throw ApiError(401, 1004, "The access token is not valid")
        val member = session.account.member
        val passNew = body.text("passNew").orEmpty()
        val changed = body.text("passOld") == member.password && PASSWORD_RULE.matches(passNew)
        if (changed) {
            member.password = passNew
            member.temporaryPassword = false
        }
        val result = gson.toJson(mapOf("resultado" to changed.toString()))
        return mapOf("d" to mapOf("Id" to session.account.idUser, "Result" to if (changed) 1 else 0, "__type" to "ChangePassword", "d" to result))
    }

    /**
     * POST members/{idUser}/data-download with header X-accesstoken: the member of that session asks
     * for a copy of its data, which the server sends by e-mail; the request is kept in order.
     */
    private fun dataDownload(request: RecordedRequest): Any {
        val session = headerSession(request)
        val idUser = DATA_DOWNLOAD.matchEntire(request.path)!!.groupValues[1].toIntOrNull()
        if (idUser != session.account.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        dataDownloads += idUser
        return emptyMap<String, Any>()
    }

    /**
     * GET members/{idUser}/personal-data with header X-accesstoken: that member's PersonalData
     * (birthdate as a date-time, height in centimetres and weight in kilograms).
     */
    /** The session of the access token the language calls send in their "token" header; 401 when there is none. */
    private fun tokenSession(request: RecordedRequest): Session =
        sessions[request.header("token") ?: request.header("X-accesstoken")] ?: throw ApiError(401, 1004, "The access token is not valid")

    /** GET languages with header token: the languages the backend offers, LanguageDataSettings. */
    private fun languages(request: RecordedRequest): Any {
        tokenSession(request)
        return LANGUAGES.map { (id, name, code) -> mapOf("id" to id, "languageName" to name, "codeLanguage" to code) }
    }

    /** GET with the session's token: the guests the corporate member invited, UserInvitedCorporateDataList. */
    private fun invitedGuests(request: RecordedRequest): Any {
        val account = tokenSession(request).account
        if ("isCorporateMember" !in account.permissions) throw ApiError(403, 403, "The member is not a corporate member")
        return account.invitedGuests.map { mapOf("name" to it.name, "lastName" to it.lastName, "creationDate" to it.creationDate) }
    }

    /** PUT members/{idUser}/language with header token, ChangeLanguage {"value"}: the member's language becomes that one. */
    private fun changeLanguage(request: RecordedRequest): Any {
        val account = tokenSession(request).account
        if (MEMBER_LANGUAGE.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        val id = bodyOf(request).get("value")?.takeIf { it.isJsonPrimitive }?.asInt
        val language = LANGUAGES.firstOrNull { it.first == id } ?: throw ApiError(400, 1000, "No such language: $id")
        account.codeLanguage = language.third
        return mapOf<String, Any>()
    }

    /** PUT members/{idUser}/body-measures with header token, BasculeConfig {"birthdate","height","gender","activityLevel"}: the member's body data. */
    private fun updateBodyMeasures(request: RecordedRequest): Any {
        val account = tokenSession(request).account
        if (BODY_MEASURES.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        val body = bodyOf(request)
        fun int(name: String) = body.get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: throw ApiError(400, 1000, "$name is required")
        if (int("gender") !in 0..1 || int("activityLevel") !in 1..4) throw ApiError(400, 1000, "gender or activityLevel out of range")
        account.birthdate = LocalDate.parse(body.text("birthdate") ?: throw ApiError(400, 1000, "birthdate is required")).toString()
        account.height = int("height").toDouble()
        account.gender = int("gender")
        account.activityLevel = int("activityLevel")
        return emptyMap<String, Any>()
    }

    private fun personalData(request: RecordedRequest): Any {
        val session = headerSession(request)
        val account = session.account
        if (PERSONAL_DATA.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        return mapOf(
            "id" to account.idUser,
            "name" to account.name,
            "lastName" to account.lastname,
            "email" to account.member.email,
            "gender" to account.gender,
            "birthdate" to "${account.birthdate}T00:00:00",
            "measurements" to mapOf("height" to account.height, "weight" to account.weight),
        )
    }

    /** PUT members/{idUser}/notifications/push with header X-accesstoken, {"wantPreference"}: whether the member gets push notifications. */
    private fun changeNotificationPush(request: RecordedRequest): Any {
        val account = headerSession(request).account
        if (NOTIFICATION_PUSH.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        account.wantNotifications = bodyOf(request).get("wantPreference")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: throw ApiError(400, 1000, "wantPreference is required")
        return emptyMap<String, Any>()
    }

    /**
     * PUT centers/{idCenter}/property-permission with header X-accesstoken, CheckPropertyPermission
     * {"idEntity","propertyValue","propertyName"}: the member's permission of that name at their center
     * (the induction assistant's isActiveOnBoarding) is switched on or off.
     */
    private fun changePropertyPermission(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val centerId = PROPERTY_PERMISSION.matchEntire(request.path)!!.groupValues[1].toIntOrNull()
        if (centerId == null || centerId !in account.centers) throw ApiError(403, 403, "Not a member of center $centerId")
        val body = bodyOf(request)
        val name = body.text("propertyName") ?: throw ApiError(400, 1000, "propertyName is required")
        val value = body.get("propertyValue")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: throw ApiError(400, 1000, "propertyValue is required")
        if (value) account.permissions += name else account.permissions -= name
        return emptyMap<String, Any>()
    }

    /**
     * DELETE members/me with header X-accesstoken: the account of that session is deleted with all
     * its sessions; a user left without accounts is deleted too.
     */
    private fun deleteMyAccount(request: RecordedRequest): Any {
        val account = headerSession(request).account
        account.member.accounts.remove(account)
        sessions.values.removeAll { it.account == account }
        if (account.member.accounts.isEmpty()) members.remove(account.member.email.lowercase())
        return emptyMap<String, Any>()
    }

    // ------------------------------------------------------------------ photo

    /**
     * POST images/base64 with header X-accesstoken, SaveBase64Request {"value": a JPEG or PNG image in
     * base64}: the image is stored in the member's folder; the answer, SaveBase64Response, names it
     * (uri, name, folder, MIME type). members/avatar makes a stored image the member's photo.
     */
    private fun saveImage(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val bytes = base64Image(request)
        val type = when {
            bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "jpeg"
            bytes.size > 3 && String(bytes, 1, 3, Charsets.ISO_8859_1) == "PNG" -> "png"
            else -> throw ApiError(400, 1012, "The file is not a JPEG or PNG image")
        }
        val folder = "members/${account.publicToken}/"
        val name = "${UUID.randomUUID()}.$type"
        val uri = "${baseUrl}images/$folder$name"
        images[folder + name] = StoredImage(account, bytes, uri)
        return mapOf("uri" to uri, "name" to name, "folder" to folder, "type" to "image/$type")
    }

    /** The image of a SaveBase64Request body {"value": the image in base64}, decoded. */
    private fun base64Image(request: RecordedRequest): ByteArray {
        val value = bodyOf(request).text("value") ?: throw ApiError(400, 1000, "The image is required")
        return runCatching { java.util.Base64.getDecoder().decode(value) }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, 1012, "The image is not valid base64")
    }

    /**
     * POST images/face with header X-accesstoken, SaveBase64Request {"value": the member's face photo in
     * base64}: it becomes the member's photo, the face the center's access recognises; the answer is
     * its URL as a plain JSON string.
     */
    private fun saveFace(request: RecordedRequest): Any {
        val account = headerSession(request).account
        account.photo = base64Image(request)
        account.photoVersion++
        account.photoURL = "${baseUrl}images/faces/${account.publicToken}-${account.photoVersion}.jpg"
        return account.photoURL
    }

    /**
     * GET qr/dynamic/value with header X-accesstoken: a new access code for the member, which the
     * center's access takes from then on in place of the last one; the answer, GarveTraDto {"value"},
     * is its QR code as a PNG in base64.
     */
    private fun dynamicQrValue(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val code = "${account.publicToken}:${UUID.randomUUID()}"
        account.accessCode = code
        return mapOf("value" to qrPng(code))
    }

    /**
     * GET qr/dynamic (the face-ID access QR, type 3) or qr/{type}/value (a partner's QR, types 4 and
     * 5) with header X-accesstoken: a new code of that type for the member, taken for
     * QR_TIME_TO_LIVE seconds in place of the last one; the answer is its QR code as a PNG in
     * base64, GarveTraDto {"value"} for face-ID, QrWithTimeOfLife {"qrBase64","timeToLive"} else.
     */
    private fun timedQr(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val type = QR_TIME_OF_LIFE.matchEntire(request.path)?.groupValues?.get(1)?.toInt() ?: 3
        if (type !in 3..5) throw ApiError(404, 1014, "No QR of type $type")
        val code = "${account.publicToken}:$type:${UUID.randomUUID()}"
        account.timedCodes[type] = code to System.currentTimeMillis() + QR_TIME_TO_LIVE * 1000
        return if (type == 3) mapOf("value" to qrPng(code)) else mapOf("qrBase64" to qrPng(code), "timeToLive" to QR_TIME_TO_LIVE)
    }

    private val accessDevices = linkedMapOf<String, MutableList<Int>>()

    /** Adds a turnstile or web site, [deviceHashId], whose QR a member reads with the app to be let in. */
    fun addAccessDevice(deviceHashId: String) = synchronized(lock) { accessDevices[deviceHashId] = mutableListOf() }

    /** The members (idUser) let in through [deviceHashId] by reading its QR, in order. */
    fun accessesAt(deviceHashId: String): List<Int> = synchronized(lock) { accessDevices[deviceHashId].orEmpty().toList() }

    /**
     * POST access-control/qr-login, body QrAuthAccess {"authenticationType","accessType","deviceHashId",
     * "websiteHashId"} with header X-accesstoken: the member who read the device's QR is let in there.
     */
    private fun qrLogin(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val device = bodyOf(request).text("deviceHashId") ?: throw ApiError(400, 1000, "The device is required")
        (accessDevices[device] ?: throw ApiError(404, 1015, "No such access device")) += account.idUser
        return emptyMap<String, Any>()
    }

    /** The QR code of [code] as a PNG in base64. */
    private fun qrPng(code: String): String {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 256, 256)
        val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return java.util.Base64.getEncoder().encodeToString(png)
    }

    /**
     * POST members/avatar with header X-accesstoken, ChangeProfileAvatar {"value": the folder and name
     * of an image the member stored through images/base64}: it becomes the member's photo (the
     * settings' personalData "photo" from then on); the answer, ResponseAvatar {"value"}, is its URL.
     */
    private fun changeAvatar(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val key = bodyOf(request).text("value") ?: throw ApiError(400, 1000, "The image is required")
        val image = images[key]?.takeIf { it.owner == account } ?: throw ApiError(404, 1013, "No such image: $key")
        account.photo = image.bytes
        account.photoVersion++
        account.photoURL = image.uri
        return mapOf("value" to image.uri)
    }

    // ------------------------------------------------------------------ weighings

    /**
     * POST members/{id}/weight/manual with header X-accesstoken, ManualRegisterWeightData {"date"
     * (yyyy-MM-dd), "weight" (kg), "height" (cm, 0 when not given), "imc", "massFat",
     * "massMuscle"}: the member's weighing joins its weighings; the latest by date is the member's
     * current weight, and a height given becomes the member's height.
     */
    private fun registerManualWeight(request: RecordedRequest): Any {
        val account = headerSession(request).account
        if (MANUAL_WEIGHT.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        val body = bodyOf(request)
        fun number(key: String) = body.get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        val date = body.text("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: throw ApiError(400, 1000, "A valid date is required")
        val weight = number("weight").takeIf { it > 0 } ?: throw ApiError(400, 1000, "The weight is required")
        val height = number("height")
        account.weighings += Weighing(date.toString(), weight, height, number("imc"), number("massFat"), number("massMuscle"))
        account.weight = account.weighings.maxByOrNull { it.date }!!.weight
        if (height > 0) account.height = height
        return emptyMap<String, Any>()
    }

    /**
     * POST weight/measurements, SendWeightMeasurementsData {"accessToken", "idCentro", "Medida": a scale's
     * weighing {"Fecha" (UTC, yyyy-MM-ddTHH:mm:ssZ), "Peso" (kg), "IMC", "MasaGrasa" (%), "MasaMagra" (kg),
     * ...}}: the weighing of the member of that session, at one of its centers, joins its weighings on its
     * UTC date, with the member's height; the latest by date is the member's current weight.
     */
    private fun sendWeightMeasurements(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val account = sessions[body.text("accessToken")]?.account ?: throw ApiError(401, 1004, "The access token is not valid")
        if (body.get("idCentro")?.asInt !in account.centers) throw ApiError(403, 1007, "The member does not belong to that center")
        val measure = body.getAsJsonObject("Medida") ?: throw ApiError(400, 1000, "The measure is required")
        fun number(key: String) = measure.get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        val date = measure.get("Fecha")?.asString?.let { runCatching { java.time.Instant.parse(it).atOffset(java.time.ZoneOffset.UTC).toLocalDate() }.getOrNull() }
            ?: throw ApiError(400, 1000, "A valid date is required")
        val weight = number("Peso").takeIf { it > 0 } ?: throw ApiError(400, 1000, "The weight is required")
        account.weighings += Weighing(date.toString(), weight, account.height, number("IMC"), number("MasaGrasa"), number("MasaMagra"))
        account.weight = account.weighings.maxByOrNull { it.date }!!.weight
        return emptyMap<String, Any>()
    }

    /**
     * POST members/{id}/weight-pro with header X-accesstoken, SendMeasurementsProData {"dateScale" (UTC,
     * yyyy-MM-ddTHH:mm:ssZ), "weight" (kg), "height" (cm), "bmi", "bfr" (body fat %), "musleMass" (kg),
     * "boneMass" (kg), "vwc" (water %), "bmr" (kcal), "uvi", "detail"}: a body composition scale's
     * weighing the member saved joins the member's weighings on its UTC date, with the height it was
     * analysed for (else the member's); the latest by date is the member's current weight.
     */
    private fun sendWeightPro(request: RecordedRequest): Any {
        val account = headerSession(request).account
        if (WEIGHT_PRO.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        val body = bodyOf(request)
        fun number(key: String) = body.get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        val date = body.text("dateScale")?.let { runCatching { java.time.Instant.parse(it).atOffset(java.time.ZoneOffset.UTC).toLocalDate() }.getOrNull() }
            ?: throw ApiError(400, 1000, "A valid date is required")
        val weight = number("weight").takeIf { it > 0 } ?: throw ApiError(400, 1000, "The weight is required")
        val height = number("height").takeIf { it > 0 } ?: account.height
        account.weighings += Weighing(date.toString(), weight, height, number("bmi"), number("bfr"), number("musleMass"),
            number("boneMass"), number("vwc"), number("bmr"))
        account.weight = account.weighings.maxByOrNull { it.date }!!.weight
        return emptyMap<String, Any>()
    }

    /**
     * GET api/v3/anthropometry/members/{idUser}/last-measure with header X-accesstoken (the diary's
     * weight widget): CurrentWeightData of the member's latest weighing, typed 5, a weighing the
     * member entered; 404 while the member has none.
     */
    private fun lastMeasure(request: RecordedRequest): Any {
        val account = headerSession(request).account
        if (LAST_MEASURE.matchEntire(request.path)!!.groupValues[1].toIntOrNull() != account.idUser) {
            throw ApiError(403, 1007, "The access token belongs to another member")
        }
        val index = account.weighings.indices.maxByOrNull { account.weighings[it].date }
            ?: throw ApiError(404, 404, "The member has no weighing")
        val it = account.weighings[index]
        return mapOf(
            "id" to index + 1, "dateScale" to "${it.date}T12:00:00Z", "weighingType" to 5, "weight" to it.weight,
            "imc" to it.imc, "massFat" to it.massFat, "massMuscle" to it.massMuscle, "massBone" to 0.0, "water" to 0.0,
            "adiposity" to 0.0, "dailyCalories" to 0.0, "tmd" to 0.0, "ageMetabolica" to 0, "physicalValuation" to 0,
            "assessment" to "", "scaleJSON" to "",
        )
    }

    /**
     * GET health-tests/weight-history with header X-accesstoken: WeightHistory {"aaData": the
     * member's weighings as WeightUnitData, oldest first, each at midday UTC of its date (the same
     * calendar day in the member's time zone), typed 5, a weighing the member entered}.
     */
    private fun weightHistory(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val history = account.weighings.mapIndexed { index, it ->
            mapOf(
                "id" to "${account.idUser}-${index + 1}", "dateScaleUTC" to "${it.date}T12:00:00Z", "weighingType" to 5,
                "weight" to it.weight, "imc" to it.imc, "imcUnit" to "", "massFat" to it.massFat, "massFatUnit" to "%",
                "massMuscle" to it.massMuscle, "massMuscleUnit" to "kg", "massBone" to it.massBone, "massBoneUnit" to "kg",
                "adiposity" to 0.0, "adiposityUnit" to "", "water" to it.water, "waterUnit" to "%", "tmb" to it.tmb,
                "dailyCalories" to 0.0, "dailyCaloriesUnit" to "kcal", "bodyAge" to 0, "bodyAgeUnit" to "",
                "metabolicAge" to 0, "metabolicAgeUnit" to "",
            )
        }
        return mapOf("aaData" to history, "iTotalRecords" to history.size, "iTotalDisplayRecords" to history.size, "sEcho" to 0)
    }

    /**
     * DELETE health-tests/weight-history/{id} with header X-accesstoken: the member's weighing of
     * that id (as the history gives it: idUser-position) leaves its weighings; the latest left by
     * date is the member's current weight. 404 for an id the member has no weighing of.
     */
    private fun deleteWeighing(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val (idUser, position) = WEIGHING.matchEntire(request.path)!!.destructured
        val index = (position.toIntOrNull() ?: 0) - 1
        if (idUser.toIntOrNull() != account.idUser || index !in account.weighings.indices) {
            throw ApiError(404, 404, "The member has no weighing $idUser-$position")
        }
        account.weighings.removeAt(index)
        account.weighings.maxByOrNull { it.date }?.let { account.weight = it.weight }
        return emptyMap<String, Any>()
    }

    // ------------------------------------------------------------------ rewards (loyalty points)

    /** (idUser, centerId) to the member's points at that center. */
    private val rewardPoints = linkedMapOf<Pair<Int, Int>, Int>()
    /** centerId to the rewards the center offers, by id. */
    private val rewardCatalogues = linkedMapOf<Int, LinkedHashMap<String, RewardOffer>>()
    /** (idUser, centerId) to the member's point movements there, oldest first. */
    private val pointsHistories = linkedMapOf<Pair<Int, Int>, MutableList<PointsMovement>>()
    /** (idUser, centerId) to the rewards the member redeemed there, oldest first. */
    private val redemptions = linkedMapOf<Pair<Int, Int>, MutableList<RewardRedemption>>()
    /** (idUser, centerId) of the members who have done the center's rewards tutorial. */
    private val rewardTutorialsDone = mutableSetOf<Pair<Int, Int>>()
    /** (idUser, centerId) to the token that signs the member in to the center's loyalty app. */
    private val loyaltyTokens = linkedMapOf<Pair<Int, Int>, String>()
    /** (idUser, centerId) to the friends who joined with the member's ambassador link there, oldest first. */
    private val referrals = linkedMapOf<Pair<Int, Int>, MutableList<Referral>>()

    /** The center [centerId] offers a reward for [points] points, [units] of it; its id. */
    fun offerReward(centerId: Int, name: String, description: String, points: Int, units: Int): String = synchronized(lock) {
        requireNotNull(centers[centerId]) { "no center $centerId" }
        val catalogue = rewardCatalogues.getOrPut(centerId) { linkedMapOf() }
        RewardOffer("reward-$centerId-${catalogue.size + 1}", name, description, points, units).also { catalogue[it.id] = it }.id
    }

    /** The account [idUser] earns [points] at [centerId] for [reason]; the points it holds there now. */
    fun addRewardPoints(idUser: Int, centerId: Int, points: Int, reason: String): Int = synchronized(lock) {
        val account = requireNotNull(account(idUser)) { "no account $idUser" }
        require(centerId in account.centers) { "account $idUser is not at center $centerId" }
        pointsHistories.getOrPut(idUser to centerId) { mutableListOf() } += PointsMovement(LocalDate.now().toString(), reason, points, 0)
        (rewardPoints.getOrDefault(idUser to centerId, 0) + points).also { rewardPoints[idUser to centerId] = it }
    }

    /** The account [idUser] has done the rewards tutorial of [centerId]; its settings say so from now on. */
    fun finishRewardsTutorial(idUser: Int, centerId: Int): Unit = synchronized(lock) { rewardTutorialsDone += idUser to centerId }

    /** The points the account [idUser] holds at [centerId]. */
    fun rewardPoints(idUser: Int, centerId: Int): Int = synchronized(lock) { rewardPoints.getOrDefault(idUser to centerId, 0) }

    /** The rewards the account [idUser] redeemed at [centerId], oldest first. */
    fun redemptions(idUser: Int, centerId: Int): List<RewardRedemption> = synchronized(lock) {
        redemptions[idUser to centerId].orEmpty().toList()
    }

    /** A friend [guestName] [guestLastName] joins [centerId] with the ambassador link of the account [idUser]; [lastAction], [guestPass] as in Referral. */
    fun addReferral(idUser: Int, centerId: Int, guestName: String, guestLastName: String, lastAction: Int, guestPass: Boolean = false): Unit = synchronized(lock) {
        require("isActiveAmbassador" in requireNotNull(centers[centerId]).rewardSettings) { "center $centerId has no ambassador program" }
        referrals.getOrPut(idUser to centerId) { mutableListOf() } +=
            Referral(UUID.randomUUID().toString(), guestName, guestLastName, lastAction, LocalDate.now().toString(), guestPass)
    }

    /** The loyalty app token the account [idUser] was given for [centerId]'s loyalty app, if any. */
    fun loyaltyToken(idUser: Int, centerId: Int): String? = synchronized(lock) { loyaltyTokens[idUser to centerId] }

    private val externalAppTokens = linkedMapOf<Triple<Int, Int, String>, String>()

    /** The member's token for the center's external app of setting [type], once the app asked for it. */
    fun externalAppToken(idUser: Int, centerId: Int, type: String): String? = synchronized(lock) { externalAppTokens[Triple(idUser, centerId, type)] }

    /** The center of a rewards call: header X-idcenter, else the account's default center. */
    private fun rewardsCenter(request: RecordedRequest, account: Account): Int {
        val centerId = request.header("X-idcenter")?.toIntOrNull()
            ?: account.centers.entries.firstOrNull { it.value }?.key ?: account.centers.keys.first()
        if (centerId !in account.centers) throw ApiError(400, 1005, "The member has no account at center $centerId")
        return centerId
    }

    /**
     * GET rewards/settings with header X-accesstoken: RewardsSettings, the member's points at the
     * center, the rewards redeemed there (Redeem items) and the member's ambassador link where the
     * center runs the ambassador program (else none).
     */
    private fun rewardsSettings(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val key = account.idUser to rewardsCenter(request, account)
        val ambassador = "isActiveAmbassador" in centers.getValue(key.second).rewardSettings
        return mapOf(
            "points" to rewardPoints.getOrDefault(key, 0),
            "urlAmbassador" to if (ambassador) "${baseUrl}invite/${centers.getValue(key.second).publicToken}/${account.publicToken}" else "",
            "redeem" to redemptions[key].orEmpty().map {
                mapOf(
                    "actionType" to 0, "actionTypeText" to "", "date" to it.date, "description" to it.description,
                    "idRedeem" to it.idRedeem, "idReward" to it.idReward, "points" to it.points, "reward" to it.name,
                    "imageReward" to mapOf("name" to "", "url" to null),
                )
            },
        )
    }

    /** POST rewards/confirm with header X-accesstoken: the member has gone through the center's rewards tutorial. */
    private fun confirmRewardsTutorial(request: RecordedRequest): Any {
        val account = headerSession(request).account
        rewardTutorialsDone += account.idUser to rewardsCenter(request, account)
        return emptyMap<String, Any>()
    }

    /**
     * GET rewards/redeem-available with header X-accesstoken: the center's rewards (RedeemAvailableItem),
     * without those that have no units left.
     */
    private fun redeemAvailable(request: RecordedRequest): Any {
        val account = headerSession(request).account
        return rewardCatalogues[rewardsCenter(request, account)].orEmpty().values.filter { it.units > 0 }.map {
            mapOf(
                "id" to it.id, "name" to it.name, "description" to it.description, "pointsRequired" to it.points,
                "amoutOfUnits" to it.units, "isVisible" to true, "mustHiddenWhenZeroUnit" to true, "typeReceiver" to 0,
                "imageReward" to mapOf("name" to "", "url" to null),
            )
        }
    }

    /**
     * PUT rewards/required with header X-accesstoken, RewardParams {"idReward","idRewardRedeem","idMember"}:
     * the member redeems the reward: its points go, a unit of it goes, and the redemption is kept.
     * Refused when the member is not the session's, the reward is unknown or gone, or the points
     * are short.
     */
    private fun requireReward(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val body = bodyOf(request)
        if (body.get("idMember")?.takeIf { it.isJsonPrimitive }?.asInt != account.idUser) {
            throw ApiError(403, 1020, "The reward is not for this member")
        }
        val centerId = rewardsCenter(request, account)
        val offer = body.text("idReward")?.let { rewardCatalogues[centerId]?.get(it) }
            ?: throw ApiError(404, 1021, "No such reward")
        if (offer.units <= 0) throw ApiError(409, 1022, "The reward has no units left")
        val key = account.idUser to centerId
        val points = rewardPoints.getOrDefault(key, 0)
        if (points < offer.points) throw ApiError(400, 1023, "Not enough points")
        rewardPoints[key] = points - offer.points
        offer.units--
        val date = LocalDate.now().toString()
        redemptions.getOrPut(key) { mutableListOf() } +=
            RewardRedemption(UUID.randomUUID().toString(), offer.id, offer.name, offer.description, offer.points, date)
        pointsHistories.getOrPut(key) { mutableListOf() } += PointsMovement(date, offer.name, offer.points, 3)
        return emptyMap<String, Any>()
    }

    /**
     * GET members/{id}/external-settings/loyalty with header X-accesstoken: the center's loyalty app
     * (LoyaltyInfoApp: url, package, appKey) and the member's token for it, issued on the first call.
     * Refused for another member, another setting type or a center without a loyalty app.
     */
    private fun externalSetting(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val (idMember, type) = EXTERNAL_SETTING.matchEntire(request.path)!!.destructured
        if (idMember.toIntOrNull() != account.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        val centerId = rewardsCenter(request, account)
        // Another type: one of the center's other apps (ExternalApp), signed in with the member's token for it.
        centers.getValue(centerId).externalApps[type]?.let { (packageAndroid, url) ->
            val token = externalAppTokens.getOrPut(Triple(account.idUser, centerId, type)) { UUID.randomUUID().toString() }
            return mapOf("packageAndroid" to packageAndroid, "autologinUrl" to "$url?token=$token")
        }
        val app = centers.getValue(centerId).loyaltyApp?.takeIf { type == "loyalty" }
            ?: throw ApiError(404, 1024, "The center has no $type setting")
        val token = loyaltyTokens.getOrPut(account.idUser to centerId) { UUID.randomUUID().toString() }
        return mapOf("url" to app.url, "package" to app.packageAndroid, "token" to token, "appKey" to app.appKey)
    }

    /**
     * GET rewards/referrals with header X-accesstoken: the friends who joined the center with the member's link
     * (ReferralsItem); a friend with a guest pass has its QR code (the invitation) and the pass's address.
     */
    private fun rewardsReferrals(request: RecordedRequest): Any {
        val account = headerSession(request).account
        return referrals[account.idUser to rewardsCenter(request, account)].orEmpty().map {
            mapOf(
                "dateCreate" to it.date, "guestName" to it.guestName, "guestLastName" to it.guestLastName,
                "idInvitation" to it.idInvitation, "lastAction" to it.lastAction, "lastActionText" to "",
                "qrCode" to if (it.guestPass) it.idInvitation else null,
                "qrCodeLink" to if (it.guestPass) "${baseUrl}guest-pass/${it.idInvitation}" else null,
            )
        }
    }

    /**
     * GET rewards/history with header X-accesstoken: the member's point movements at the center
     * (RewardsHistoryItem), newest first: type 0 earned, 3 spent on a reward.
     */
    private fun rewardsHistory(request: RecordedRequest): Any {
        val account = headerSession(request).account
        return pointsHistories[account.idUser to rewardsCenter(request, account)].orEmpty().reversed().map {
            mapOf(
                "dateAction" to it.date, "idMember" to "${account.idUser}", "observation" to "", "points" to it.points,
                "reason" to it.reason, "staffAction" to "", "type" to it.type,
            )
        }
    }

    // ------------------------------------------------------------------ wallet

    /**
     * GET wallet with headers X-accesstoken and X-idcenter (else the account's default center):
     * WalletData, the member's credits at the center and the subscription: the center's plan
     * (subscriptionCenter) and, when the member holds it, the member's subscription with its
     * first, next (a month after the last renewal) and cancel dates.
     */
    private fun wallet(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val centerId = request.header("X-idcenter")?.toIntOrNull()
            ?: account.centers.entries.firstOrNull { it.value }?.key ?: account.centers.keys.first()
        if (centerId !in account.centers) throw ApiError(400, 1005, "The member has no account at center $centerId")
        val plan = centers.getValue(centerId).plan
        val subscription = account.subscriptions[centerId]
        val subscriptionMember = subscription?.let {
            val first = LocalDate.parse(it.firstDate)
            val today = LocalDate.now()
            var next = first.plusMonths(1)
            while (!next.isAfter(today)) next = next.plusMonths(1)
            mapOf("idSubscription" to it.id, "firstDate" to it.firstDate, "nextDate" to next.toString(), "cancelDate" to "", "price" to it.plan.price)
        }
        val subscriptionCenter = plan?.let {
            mapOf(
                "idCenter" to centerId, "idPlan" to it.id, "titlePromotion" to it.title, "subtitlePromotion" to it.subtitle,
                "descriptionPromotion" to it.description, "subscriptionPrice" to it.price, "isActiveServicePremium" to true,
                "imagePlan" to "", "imagePlanUrl" to "", "imagePromotion" to "", "imagePromotionUrl" to "",
            )
        }
        return mapOf(
            "memberInfo" to mapOf("amountCredits" to account.credits.getOrDefault(centerId, 0)),
            "subscription" to mapOf("subscriptionCenter" to subscriptionCenter, "subscriptionMember" to subscriptionMember),
        )
    }

    /**
     * POST members/biometry-policy with header X-accesstoken, ParamsBiometryLOPD {"accept"}: the
     * member's answer to the biometric data policy, which its settings then carry.
     */
    private fun biometryPolicy(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val accept = bodyOf(request).get("accept")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: throw ApiError(400, 1000, "The answer is required")
        account.acceptedBiometricLopd = accept
        account.answeredBiometrics = true
        return emptyMap<String, Any>()
    }

    /**
     * POST members/privacy-policy with header X-accesstoken, ParamsLopd {"accept",
     * "acceptCommercialCommunications"}: the member's answer to the data protection policy (the
     * LOPD), which its settings then carry and the diet calls ask for.
     */
    private fun privacyPolicy(request: RecordedRequest): Any {
        val account = headerSession(request).account
        account.acceptedLopd = bodyOf(request).get("accept")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: throw ApiError(400, 1000, "The answer is required")
        return emptyMap<String, Any>()
    }

    /** The date format of the caller's center (its regional configuration), the one the app writes dates in. */
    private fun datePattern(request: RecordedRequest): String {
        val account = headerSession(request).account
        val centerId = request.header("X-idcenter")?.toIntOrNull()
            ?: account.centers.entries.firstOrNull { it.value }?.key ?: account.centers.keys.first()
        return regionalConfiguration(account.codeLanguage, centers.getValue(centerId).countryCode)["date"] as String
    }

    /**
     * GET notifications/history?pageSize=N&page=P with header X-accesstoken: the account's pushes
     * newest first, from the P-th on (page counts pushes) at most N, one NotificationsHistoryItem
     * per day sent.
     */
    private fun notificationsHistory(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val query = request.query.orEmpty().split("&").mapNotNull { it.split("=").takeIf { kv -> kv.size == 2 } }.associate { it[0] to it[1] }
        val pageSize = query["pageSize"]?.toIntOrNull() ?: throw ApiError(400, 1000, "pageSize is required")
        val from = query["page"]?.toIntOrNull() ?: 0
        val pushes = account.pushes.sortedWith(compareByDescending<Push> { it.dateSent }.thenByDescending { it.idPush })
            .drop(from).take(pageSize)
        return pushes.groupBy { it.dateSent.substring(0, 10) }.map { (day, ofDay) ->
            mapOf(
                "dateSent" to day,
                "push" to ofDay.map {
                    mapOf("dateSent" to it.dateSent, "idPush" to it.idPush, "isRead" to it.isRead, "title" to it.title, "message" to it.message)
                },
            )
        }
    }

    /** POST devices/push-token, RegisterTokenData {"token", "os", …}: the device's push token, kept for the session's account. */
    private fun registerPushToken(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val token = bodyOf(request).text("token") ?: throw ApiError(400, 1000, "The token is required")
        account.pushTokens += token
        return emptyMap<String, Any>()
    }

    /**
     * POST sync-health/devices, RegisterDeviceId {"idDevice"}: registers the device whose data the Health Sync API
     * takes for the session's account; the id is the account's member id, an underscore and the device's own part.
     */
    private fun registerHealthSyncDevice(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val idDevice = bodyOf(request).text("idDevice") ?: throw ApiError(400, 1000, "The device id is required")
        if (idDevice.substringBefore('_', "") != account.idUser.toString() || idDevice.substringAfter('_').isBlank()) {
            throw ApiError(400, 1000, "The device id is not the member's: $idDevice")
        }
        if (idDevice !in account.healthSyncDevices) account.healthSyncDevices += idDevice
        return emptyMap<String, Any>()
    }

    /** POST notifications/clear-all with header X-accesstoken: the account's history is emptied. */
    private fun clearNotifications(request: RecordedRequest): Any {
        headerSession(request).account.pushes.clear()
        return emptyMap<String, Any>()
    }

    /** POST notifications/{idPush}/action with header X-accesstoken: the member opened that push, which is read from then on. */
    private fun notificationAction(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val idPush = NOTIFICATION_ACTION.matchEntire(request.path)!!.groupValues[1].toIntOrNull()
        val push = account.pushes.firstOrNull { it.idPush == idPush } ?: throw ApiError(404, 1008, "No such push: $idPush")
        push.isRead = true
        return emptyMap<String, Any>()
    }

    // ------------------------------------------------------------------ polls

    /** GET polls with header X-accesstoken: the member's pending polls (PollData), none when the member wants no polls. */
    private fun pendingPolls(request: RecordedRequest): Any {
        val account = headerSession(request).account
        if ("wantPolls" !in account.permissions) return emptyList<Any>()
        return polls.values.filter { it.idUser == account.idUser && it.pending }.map { poll ->
            mapOf(
                "idPoll" to poll.id,
                "infoDetail" to null,
                "questions" to poll.questions.map { question ->
                    mapOf(
                        "idQuestion" to question.id,
                        "question" to question.text,
                        "answersFull" to question.options.map { mapOf("idAnswer" to it.id, "answer" to it.text, "icon" to it.icon, "type" to it.type) },
                    )
                },
                "staffAvailable" to emptyList<Any>(),
                "tittle" to poll.title,
                "typePoll" to poll.type,
            )
        }
    }

    private fun memberPoll(request: RecordedRequest, id: String?): Poll {
        val account = headerSession(request).account
        val poll = polls[id]?.takeIf { it.idUser == account.idUser } ?: throw ApiError(404, 1009, "No such poll: $id")
        if (!poll.pending) throw ApiError(409, 1010, "The poll ${poll.id} is closed")
        return poll
    }

    /**
     * POST polls/answer with header X-accesstoken, ParamsAnswerPoll {"idPoll","idStaffSelected",
     * "questionAndAnswer":[{"idQuestion","idAnswer","answer"}]}: one offered answer to every
     * question of the member's pending poll, which closes it.
     */
    private fun answerPoll(request: RecordedRequest): Any {
        val body = bodyOf(request)
        val poll = memberPoll(request, body.text("idPoll"))
        val given = linkedMapOf<String, GivenAnswer>()
        body.getAsJsonArray("questionAndAnswer")?.forEach { element ->
            val entry = element.asJsonObject
            val question = poll.questions.firstOrNull { it.id == entry.text("idQuestion") }
                ?: throw ApiError(400, 1011, "No such question in ${poll.id}: ${entry.text("idQuestion")}")
            val option = question.options.firstOrNull { it.id == entry.text("idAnswer") }
                ?: throw ApiError(400, 1011, "No such answer to ${question.id}: ${entry.text("idAnswer")}")
            given[question.id] = GivenAnswer(option.id, entry.text("answer").orEmpty())
        }
        if (poll.questions.any { it.id !in given }) throw ApiError(400, 1012, "Every question of ${poll.id} needs an answer")
        poll.answers.putAll(given)
        return emptyMap<String, Any>()
    }

    /** PUT polls/{idPoll}/confirm with header X-accesstoken: the member dismissed the poll, which closes unanswered. */
    private fun confirmPoll(request: RecordedRequest): Any {
        memberPoll(request, POLL_CONFIRM.matchEntire(request.path)!!.groupValues[1]).confirmed = true
        return emptyMap<String, Any>()
    }

    /** PUT polls/want with header X-accesstoken, ParamsChangeWantPolls {"wantPolls"}: whether the member is asked polls. */
    private fun changeWantPolls(request: RecordedRequest): Any {
        val account = headerSession(request).account
        val want = bodyOf(request).get("wantPolls")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: throw ApiError(400, 1000, "wantPolls is required")
        if (want) account.permissions += "wantPolls" else account.permissions -= "wantPolls"
        return emptyMap<String, Any>()
    }

    // ------------------------------------------------------------------ settings

    /**
     * Headers X-accesstoken and X-idcenter, body DeviceIdentity {"deviceId","deviceModel"}: SettingsData;
     * refused (5317) while the member's e-mail is not verified.
     */
    private fun settings(request: RecordedRequest): Any {
        val session = headerSession(request)
        val account = session.account
        val centerId = request.header("X-idcenter")?.toIntOrNull()
            ?: account.centers.entries.firstOrNull { it.value }?.key ?: account.centers.keys.first()
        if (centerId !in account.centers) throw ApiError(400, 1005, "The member has no account at center $centerId")
        if (!account.member.emailVerified) throw ApiError(400, 5317, "The e-mail address has not been verified yet")
        val body = bodyOf(request)
        val deviceId = body.text("deviceId") ?: throw ApiError(400, 1000, "The device identity is required")
        if (isBlocked(account, centerId, deviceId)) throw ApiError(400, 13000, "This device is blocked")
        account.devices[deviceId] = body.text("deviceModel").orEmpty()
        return settingsJson(account, centers.getValue(centerId))
    }

    private fun settingsJson(account: Account, center: Center): Map<String, Any?> {
        val language = LANGUAGES.firstOrNull { it.third == account.codeLanguage } ?: LANGUAGES.first()
        return mapOf(
            "personalData" to mapOf(
                "id" to account.idUser,
                "name" to account.name,
                "lastName" to account.lastname,
                "email" to account.member.email,
                "gender" to account.gender,
                "height" to account.height,
                "birthdate" to account.birthdate,
                "age" to Period.between(LocalDate.parse(account.birthdate), LocalDate.now()).years,
                "activityLevel" to account.activityLevel,
                "token" to account.publicToken,
                "urlQRCode" to "${baseUrl}qr/${account.publicToken}",
                "language" to language.first,
                "photo" to account.photoURL,
                "workoutSchedule" to 0,
                "fitnessGoal" to 0,
                "signupType" to account.signupType,
            ),
            "language" to mapOf("id" to language.first, "languageName" to language.second, "codeLanguage" to language.third),
            "regionalConfiguration" to regionalConfiguration(language.third, center.countryCode) + if (!center.imperial) emptyMap() else mapOf(
                "description" to "Imperial", "centimeters" to 0.0328084, "centimetersText" to "ft", "centimetersLargeText" to "feet",
                "kilograms" to 2.20462, "kilogramsText" to "lb", "texto_Largo_kg" to "pounds", "kilometers" to 0.621371, "kilometersText" to "mi",
                "metersAlternative" to 0.000621371, "metersTextAlternative" to "mi", "metersTextLargeAlternative" to "miles"),
            "memberPermission" to account.permissions.associateWith { true } +
                mapOf("isEnabledTOTP2FA" to account.isEnabledTOTP2FA, "isTemporalPassword" to account.member.temporaryPassword,
                    "isAnsweredOnBoarding" to (onboarding.inductionAnswers(account.idUser) != null)),
            "centerSettingAndPermission" to mapOf(
                "centerPermission" to center.permissions.associateWith { true } +
                    mapOf("isRequiredMember2FA" to center.requiresMember2FA),
                "centerSetting" to mapOf(
                    "bookingType" to 0,
                    "bookingTypeSecondary" to 0,
                    "jsonVirtualSection" to "",
                    "imageHomeAppUrl" to "",
                    "mustShowTrainingSection" to true,
                    "publicLOPDDietUrl" to "${baseUrl}lopd-diet/${center.id}",
                ) + center.settings.associateWith { true },
                "center" to centerJson(center, account.centers.getValue(center.id), false),
            ),
            "bookingSetting" to emptyMap<String, Any>(),
            "autoLoginSettings" to emptyList<Any>(),
            "homeSetting" to mapOf("urlJsonVirtualSection" to "", "urlImageHomeApp" to ""),
            "memberPreference" to mapOf(
                "isSetupPublicProfile" to account.isSetupPublicProfile,
                "terms" to mapOf(
                    "isAcceptedLOPD" to account.acceptedLopd,
                    "isAceptedBiometricLOPD" to account.acceptedBiometricLopd,
                    "isAnsweredBiometrics" to account.answeredBiometrics,
                ),
                "notifications" to mapOf(
                    "wantPreference" to account.wantNotifications,
                    "hasPushNotificationPending" to account.pushes.any { !it.isRead },
                ),
            ),
            "timeZone" to mapOf("zone" to center.timeZone, "zoneIana" to center.timeZone),
            "currency" to mapOf("code" to center.currencyCode, "symbol" to center.currencySymbol),
            "country" to mapOf("code" to center.countryCode, "name" to center.countryName),
            "rewardSetting" to mapOf(
                "isTutorialDone" to ((account.idUser to center.id) in rewardTutorialsDone),
                "isActiveTutorial" to ("isActiveTutorial" in center.rewardSettings),
                "isActiveAmbassador" to ("isActiveAmbassador" in center.rewardSettings),
                "isActiveWelcomeGiftMember" to false,
                "isActivePollMemberProgram" to false,
                "isActiveWorkoutMemberProgram" to false,
            ),
            "corporateSetting" to listOf("isModuleActive", "canInviteGuests").associateWith { it in center.corporateSettings },
        )
    }

    /** Header X-idcenter (else the caller's default center): that center's app customization, CustomAppDto. */
    private fun customApp(request: RecordedRequest): Any {
        val center = request.header("X-idcenter")?.toIntOrNull()?.let { centers[it] }
            ?: sessions[request.header("X-accesstoken")]?.account?.centers?.entries?.firstOrNull { it.value }?.let { centers[it.key] }
            ?: throw ApiError(404, 1006, "No app customization for center ${request.header("X-idcenter")}")
        val id = "app-${center.id}"
        val has = center.permissions
        return mapOf(
            "appearance" to mapOf("primaryColor" to center.primaryColor, "buttonTextColor" to "#FFFFFF"),
            "center" to mapOf("id" to "${center.id}", "idAppCustomization" to id, "name" to center.name, "sections" to centerInfo.sectionsJson(center.id)),
            "profile" to mapOf(
                "id" to id,
                "idAppCustomization" to id,
                "name" to center.name,
                "highlightText" to "",
                "isActiveManualWeighinButton" to ("isActiveScaleManual" in has),
                "isActiveScaleWeighinButton" to ("isActiveBtScale" in has),
                "manualWeighinButtonText" to "",
                "scaleWeighinButtonText" to "",
                "sections" to center.profileSections.mapIndexed { i, section ->
                    mapOf("id" to "profile-${center.id}-$i", "type" to section.type, "name" to section.name, "order" to i,
                        "isActive" to true, "elements" to emptyList<Any>())
                },
            ),
            "start" to mapOf("name" to center.name, "quickAccessMenu" to 0, "sections" to emptyList<Any>()),
            "chat" to emptyMap<String, Any>(),
            "memberPermissions" to mapOf(
                "canCreateDiet" to ("canMemberCreateDiet" in has),
                "canEditAssignedTrainingPlan" to ("canMemberEditWorkout" in has),
                "canScaleManual" to ("isActiveScaleManual" in has),
                "canSelfAssignTrainingPlan" to ("canMemberAssignWorkout" in has),
                "canValidatedEventsInProgramRandomly" to ("canValidatedEventsInProgramRandomly" in has),
                "isActiveQrReader" to ("isActiveQrReader" in has),
                "isActiveVerificationEmailOnSignup" to false,
                "isRequiredMember2FA" to center.requiresMember2FA,
            ),
            "tabs" to center.tabs.mapIndexed { i, tab ->
                mapOf("id" to "tab-${center.id}-$i", "menu" to tab.section, "name" to tab.name, "order" to i,
                    "type" to if (tab.primary) 1 else 2, "isActive" to true, "isVisible" to true)
            },
            "qrs" to center.qrs.mapIndexed { i, qr ->
                mapOf("id" to "qr-${center.id}-$i", "type" to qr.type, "name" to qr.name, "title" to qr.title,
                    "description" to qr.description, "order" to i, "isActive" to true, "isVisible" to true)
            },
        )
    }

    /** Metric units; dates month first and a 12-hour clock for US centers. */
    private fun regionalConfiguration(codeLanguage: String, codeCountry: String) = mapOf(
        "id" to 1, "description" to "Metric", "codeLanguage" to codeLanguage, "codeCountry" to codeCountry,
        "centimeters" to 1.0, "centimetersText" to "cm", "centimetersLargeText" to "centimeters",
        "meters" to 1.0, "metersText" to "m", "metersTextLarge" to "meters",
        "metersAlternative" to 1.0, "metersTextAlternative" to "m", "metersTextLargeAlternative" to "meters",
        "kilometers" to 1.0, "kilometersText" to "km", "kilometersTextLarge" to "kilometers",
        "grams" to 1.0, "gramsText" to "g", "kilograms" to 1.0, "kilogramsText" to "kg", "texto_Largo_kg" to "kilograms",
        "metros2" to 1.0, "texto_Metros2" to "m²", "texto_Largo_Metros2" to "square meters",
        "distance" to 1.0, "distanceText" to "km",
        "date" to if (codeCountry == "US") "MM/dd/yyyy" else "dd/MM/yyyy",
        "fecha2" to if (codeCountry == "US") "MM/dd" else "dd/MM",
        "idDate" to if (codeCountry == "US") 2 else 1,
        "firstWeekDay" to if (codeCountry == "US") 0 else 1,
        "showMeridian" to (codeCountry == "US"),
    )

    // ------------------------------------------------------------------ chat with professionals

    private val professionals = mutableListOf<Professional>()
    private val conversations = mutableListOf<ChatConversation>()
    private val chatKey = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
    /** The video calls professionals started from a chat that ring in the member's chat until answered: idUser to the conversation. */
    private val chatCalls = linkedMapOf<Int, ChatConversation>()

    /** Makes [idUser] a professional of [centerId] in the category [categoryId] ([categoryName]) the center's members can chat with. */
    fun addProfessional(centerId: Int, categoryId: Int, categoryName: String, idUser: Int, name: String, lastname: String): Professional =
        synchronized(lock) { Professional(idUser, centerId, categoryId, categoryName, name, lastname).also { professionals += it } }

    /** The chats of the member [idUser], oldest first. */
    fun chats(idUser: Int): List<ChatConversation> = synchronized(lock) { conversations.filter { it.account.idUser == idUser } }

    /** The professional of [conversation] calls its member from the chat: the call rings there until answered; its room. */
    fun callFromChat(conversation: ChatConversation): String = synchronized(lock) {
        chatCalls[conversation.account.idUser] = conversation
        "room-${conversation.id}"
    }

    /** The professional of [conversation] hangs up before the member answers: the call rings no more. */
    fun callEnded(conversation: ChatConversation) { synchronized(lock) { chatCalls.remove(conversation.account.idUser) } }

    /**
     * The chat's video calls (urls.xml: urlGetRoomActive, urlGetVideoCallToken, urlLeaveVideoCall), with the
     * session's access token: the call ringing for the member (RoomActiveDto, 404 when none), the member's
     * token to a ringing call's room (ChatAuth) and the member's answer or hang-up, which stops the ringing.
     */
    private fun chatCall(request: RecordedRequest): Any? {
        val match = Regex("/api/videocalls/(active|([^/]+)/(token|leave))").matchEntire(request.path) ?: return null
        val account = tokenSession(request).account
        val ringing = chatCalls[account.idUser]
        val room = ringing?.let { "room-${it.id}" }
        val identity = "member-${account.idUser}"
        return when {
            match.groupValues[1] == "active" && request.method == "GET" -> {
                val staff = ringing?.professional ?: throw ApiError(404, 404, "No call rings for the member")
                mapOf(
                    "data" to mapOf("author" to mapOf("friendlyName" to "${staff.name} ${staff.lastname}", "idCenter" to staff.idCenter,
                        "idUser" to staff.idUser, "identity" to staff.identity, "lastname" to staff.lastname, "name" to staff.name, "urlPhoto" to "")),
                    "identity" to mapOf("id" to room, "expireDate" to java.time.Instant.now().plusSeconds(3600).toString()),
                )
            }
            match.groupValues[2] != room -> throw ApiError(404, 404, "No such call: ${match.groupValues[2]}")
            match.groupValues[3] == "token" && request.method == "GET" -> mapOf("accessToken" to videoCalls.token(identity, room), "identity" to identity)
            match.groupValues[3] == "leave" && request.method == "POST" -> { chatCalls.remove(account.idUser); emptyMap<String, Any>() }
            else -> throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        }
    }

    /** A chat access token for [identity]: a JWT (HS256, the server's key) whose grant names the identity, valid for an hour. */
    fun chatToken(identity: String): String {
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val exp = System.currentTimeMillis() / 1000 + 3600
        val payload = encoder.encodeToString(gson.toJson(mapOf("sub" to identity, "exp" to exp, "grants" to mapOf("identity" to identity))).toByteArray())
        val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(chatKey, "HmacSHA256")) }
        return "$header.$payload." + encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    }

    /**
     * The chat calls (urls.xml: urlChatAuth, urlProfessionals, environment_chat, urlConversationActive,
     * environment_chat_messages, urlConversation), with the session's access token: the member's chat
     * token, the professional categories of the member's centers with their staff, the member's
     * conversations, a new chat with a professional (CreateNewChat {"usersStaff":[{"idUser","idCenter"}]};
     * the member's chat with that professional when there is one), one conversation (a new message when the
     * professional wrote last), and a page of its messages (pageSize, indexPage: newest page 0; token: the paging anchor).
     */
    private fun chat(request: RecordedRequest): Any {
        val account = tokenSession(request).account
        val path = request.path.removePrefix("/api/chat/")
        val conversation = Regex("conversations/([^/]+)(/messages)?").matchEntire(path)?.let { match ->
            conversations.firstOrNull { it.id == match.groupValues[1] && it.account == account }
                ?: throw ApiError(404, 404, "No such conversation: ${match.groupValues[1]}")
        }
        val page = Regex("([^/]+)/messages").matchEntire(path)?.let { match ->
            conversations.firstOrNull { it.id == match.groupValues[1] && it.account == account }
                ?: throw ApiError(404, 404, "No such conversation: ${match.groupValues[1]}")
        }
        return when {
            path == "auth" && request.method == "GET" -> "member-${account.idUser}".let { mapOf("accessToken" to chatToken(it), "identity" to it) }
            path == "professionals" && request.method == "GET" ->
                professionals.filter { it.idCenter in account.centers }.groupBy { it.categoryId }.map { (id, staff) ->
                    mapOf("id" to id, "name" to staff.first().categoryName, "type" to 0, "color" to "#1565C0", "image" to null, "staff" to staff.map {
                        mapOf("idUser" to it.idUser, "idCenter" to it.idCenter, "identity" to it.identity, "name" to it.name, "lastname" to it.lastname,
                            "friendlyName" to "${it.name} ${it.lastname}", "isOnline" to true, "urlPhoto" to "", "email" to "")
                    })
                }
            path == "conversations" && request.method == "GET" -> conversations.filter { it.account == account }.map(::conversationJson)
            path == "conversations" && request.method == "POST" -> {
                val staff = bodyOf(request).getAsJsonArray("usersStaff")?.firstOrNull()?.asJsonObject
                    ?: throw ApiError(400, 1000, "usersStaff names no professional")
                val professional = professionals.firstOrNull { it.idUser == staff.get("idUser").asInt && it.idCenter == staff.get("idCenter").asInt }
                    ?: throw ApiError(404, 404, "No such professional")
                if (professional.idCenter !in account.centers) throw ApiError(403, 403, "The professional is not of the member's center")
                conversationJson(conversations.firstOrNull { it.account == account && it.professional == professional }
                    ?: ChatConversation("CH" + UUID.randomUUID().toString().replace("-", ""), account, professional).also { conversations += it })
            }
            conversation != null && request.method == "GET" -> conversationJson(conversation)
            page != null && request.method == "GET" -> {
                val query = request.query.orEmpty().split("&").mapNotNull { it.split("=").takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
                val size = query["pageSize"]?.toIntOrNull() ?: 20
                val index = query["indexPage"]?.toIntOrNull() ?: 0
                // The paging token names the newest message when the first page was read; later pages count back from it.
                val newest = query["token"]?.let { token -> page.messages.indexOfFirst { it.id == token } + 1 }?.takeIf { it > 0 } ?: page.messages.size
                val end = newest - index * size
                mapOf("messages" to page.messages.subList(maxOf(0, end - size), maxOf(0, end)).map(::messageJson), "nextPage" to (index + 1).takeIf { end - size > 0 },
                    "token" to page.messages.getOrNull(newest - 1)?.id)
            }
            else -> throw ApiError(404, 404, "No such endpoint: ${request.path}")
        }
    }

    private fun messageJson(message: ChatMessage) = mapOf(
        "body" to message.body, "createDate" to message.createDate, "id" to message.id, "idAuthor" to message.idAuthor,
        "idConversation" to "", "index" to message.index, "media" to emptyList<Any>(),
    )

    private fun conversationJson(conversation: ChatConversation): Map<String, Any?> {
        val professional = conversation.professional
        val account = conversation.account
        val member = mapOf("friendlyName" to "${account.name} ${account.lastname}", "idCenter" to professional.idCenter, "idUser" to account.idUser, "identity" to "member-${account.idUser}")
        val staff = mapOf("friendlyName" to "${professional.name} ${professional.lastname}", "idCenter" to professional.idCenter, "idUser" to professional.idUser, "identity" to professional.identity, "isOnline" to true)
        return mapOf(
            "hasNewMessage" to (conversation.messages.lastOrNull()?.idAuthor == professional.identity), "id" to conversation.id, "idService" to "", "name" to staff["friendlyName"],
            "lastMessage" to conversation.messages.lastOrNull()?.let(::messageJson), "messages" to conversation.messages.map(::messageJson),
            "opponent" to staff + mapOf("lastReadMessageIndex" to 0, "urlPhoto" to ""), "participants" to listOf(member, staff),
        )
    }

    // ------------------------------------------------------------------ sign-up and recover access

    private val SIGN_UP_REGISTER = Regex("/api/signup/centers/([^/]+)/register")
    private val PASSWORD_RECOVERY = "api/members/password-recovery"
    private val passwordRecoveries = mutableListOf<String>()

    private val VERIFICATION_EMAIL = "api/signup/domain"
    private val verificationEmails = mutableListOf<String>()

    /** The e-mails the verification e-mail was sent to again (api/signup/domain), in order. */
    fun verificationEmails(): List<String> = synchronized(lock) { verificationEmails.toList() }

    /** The e-mails that asked for a password recovery e-mail (api/members/password-recovery), in order. */
    fun passwordRecoveries(): List<String> = synchronized(lock) { passwordRecoveries.toList() }

    /**
     * The sign-up's registration (RegisterData) at the center of that public token: the e-mail must have
     * been checked there (a pending sign-up) and the data protection policy accepted. The new user gets
     * an account at the center with the data of the steps and a session, answered as a SignUpResponse.
     */
    private fun signUpRegister(centerToken: String, body: JsonObject): Any {
        val center = centers.values.firstOrNull { it.publicToken == centerToken && it.openForSignUp }
            ?: throw ApiError(404, 5301, "The center is not open to sign-up")
        val email = body.text("email")?.lowercase() ?: throw ApiError(400, 1000, "The e-mail is required")
        if (email in members) throw ApiError(400, 5303, "The e-mail is already registered")
        if (pendingSignUps[email] != center.id) throw ApiError(400, 5304, "The e-mail was not checked at this center")
        val terms = body.getAsJsonObject("terms")
        if (terms?.get("isAcceptedLOPD")?.asBoolean != true) throw ApiError(400, 5305, "The data protection policy must be accepted")
        val password = body.text("password") ?: throw ApiError(400, 1000, "The password is required")
        val member = Member(body.text("email")!!, password).also { it.emailVerified = false; members[email] = it }
        val idUser = (members.values.flatMap { it.accounts }.maxOfOrNull { it.idUser } ?: 0) + 1
        val account = Account(member, idUser, body.text("name").orEmpty(), body.text("lastName").orEmpty(), "es", false)
        account.centers[center.id] = true
        body.get("gender")?.takeIf { it.isJsonPrimitive }?.let { account.gender = it.asInt }
        body.get("height")?.takeIf { it.isJsonPrimitive && it.asInt > 0 }?.let { account.height = it.asDouble }
        body.text("birthday")?.let { account.birthdate = it.take(10) }
        account.acceptedLopd = true
        account.acceptedBiometricLopd = terms.get("isAceptedBiometricLOPD")?.asBoolean == true
        account.wantNotifications = body.getAsJsonObject("preference")?.get("wantPreference")?.asBoolean == true
        member.accounts += account
        pendingSignUps.remove(email)
        val token = UUID.randomUUID().toString().also { sessions[it] = Session(it, account, null) }
        return mapOf(
            "signUpCenters" to listOf(centerJson(center, true, false)),
            "codeLanguage" to account.codeLanguage,
            "idUser" to idUser,
            "publicToken" to account.publicToken,
            "token" to token,
            "isDefaultProfile" to true,
            "isEnabledTOTP2FA" to false,
        )
    }

    /** With header X-accesstoken: the verification e-mail goes again to the member's address, while it is not verified. */
    private fun resendVerificationEmail(request: RecordedRequest): Any {
        val member = headerSession(request).account.member
        if (member.emailVerified) throw ApiError(400, 5318, "The e-mail address is already verified")
        verificationEmails += member.email.lowercase()
        return emptyMap<String, Any>()
    }

    /** Body ParamsResetPassword {"email","idTgCustom"}: the recovery e-mail goes to a registered user only. */
    private fun passwordRecovery(request: RecordedRequest): Any {
        val email = bodyOf(request).text("email") ?: throw ApiError(400, 1000, "The e-mail is required")
        if (email.lowercase() !in members) throw ApiError(404, 1006, "No user has this e-mail")
        passwordRecoveries += email.lowercase()
        return emptyMap<String, Any>()
    }

    companion object {
        const val DEFAULT_PORT = 8089

        // Paths as declared in src/main/res/values/urls.xml.
        const val LOGIN = "api/login"
        const val AUTO_LOGIN = "api/login/auto"
        const val MAGIC_LINK_LOGIN = "api/login/magiclink"
        const val SETTINGS = "api/settings"
        const val CUSTOM_APP = "api/custom-app"
        const val LOGOUT = "api/logout"
        const val CHANGE_CENTER = "api/login/change-center"
        const val SIGN_UP_CENTERS = "api/signup/centers"
        const val TOTP = "api/2fa/totp/generate"
        const val LOGIN_TWO_FA = "api/2fa/login"
        const val LANGUAGE_LIST = "api/languages"
        const val INVITED_GUESTS = "api/corporate/invited-users"
        const val WALLET = "api/wallet"
        const val WEIGHT_HISTORY = "api/v2/health-tests/weight-history"
        const val WEIGHT_MEASUREMENTS = "api/weight/measurements"
        const val SAVE_IMAGE = "api/images/base64"
        const val SAVE_FACE = "api/images/face"
        const val QR_DYNAMIC_VALUE = "api/qr/dynamic/value"
        const val QR_DYNAMIC = "api/qr/dynamic"
        const val QR_LOGIN = "api/access-control/qr-login"
        private val QR_TIME_OF_LIFE = Regex("/api/qr/(\\d+)/value")
        const val QR_TIME_TO_LIVE = 60L
        const val POLLS = "api/polls"
        const val POLL_ANSWER = "api/polls/answer"
        const val POLLS_WANT = "api/polls/want"
        private val POLL_CONFIRM = Regex("/api/polls/([^/]+)/confirm")
        const val MEMBER_AVATAR = "api/members/avatar"
        const val REWARDS_SETTINGS = "api/rewards/settings"
        const val REWARDS_REDEEM_AVAILABLE = "api/rewards/redeem-available"
        const val REWARDS_REQUIRED = "api/rewards/required"
        const val REWARDS_HISTORY = "api/rewards/history"
        const val REWARDS_REFERRALS = "api/rewards/referrals"
        const val REWARDS_CONFIRM = "api/rewards/confirm"
        private val SIGN_UP_EMAIL_CHECK = Regex("/api/signup/centers/([^/]+)/phone-verification/([^/]+)")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val MEMBERS = "api/members"
        const val PASSWORD_CHANGE = "api/members/password-change"
        const val DELETE_MY_ACCOUNT = "api/members/me"
        const val BIOMETRY_POLICY = "api/members/biometry-policy"
        const val PRIVACY_POLICY = "api/members/privacy-policy"
        const val NOTIFICATIONS_HISTORY = "api/notifications/history"
        const val PUSH_TOKEN = "api/devices/push-token"
        const val SYNC_HEALTH_DEVICES = "api/sync-health/devices"
        const val NOTIFICATIONS_CLEAR_ALL = "api/notifications/clear-all"
        private val NOTIFICATION_ACTION = Regex("/api/notifications/([^/]+)/action")
        private val PUSH_DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC)
        private val DATA_DOWNLOAD = Regex("/api/members/([^/]+)/data-download")
        private val PERSONAL_DATA = Regex("/api/members/([^/]+)/personal-data")
        private val EXTERNAL_SETTING = Regex("/api/members/([^/]+)/external-settings/([^/]+)")
        private val MEMBER_LANGUAGE = Regex("/api/members/([^/]+)/language")
        private val BODY_MEASURES = Regex("/api/members/([^/]+)/body-measures")
        private val NOTIFICATION_PUSH = Regex("/api/members/([^/]+)/notifications/push")
        private val PROPERTY_PERMISSION = Regex("/api/centers/([^/]+)/property-permission")
        private val MANUAL_WEIGHT = Regex("/api/members/([^/]+)/weight/manual")
        private val WEIGHT_PRO = Regex("/api/members/([^/]+)/weight-pro")
        private val LAST_MEASURE = Regex("/api/v3/anthropometry/members/([^/]+)/last-measure")
        private val WEIGHING = Regex("/api/v2/health-tests/weight-history/([^/-]+)-([^/]+)")

        private val PASSWORD_RULE = Regex("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$")

        /** id, name and code of the languages the backend offers. */
        private val LANGUAGES = listOf(
            Triple(1, "Español", "es"),
            Triple(2, "English", "en"),
            Triple(3, "Português", "pt"),
            Triple(4, "Français", "fr"),
            Triple(5, "Italiano", "it"),
            Triple(6, "Deutsch", "de"),
        )

        fun start(port: Int = DEFAULT_PORT): BackendServer = BackendServer(port).start()
    }
}
