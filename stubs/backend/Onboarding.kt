// Stand-in for the app's REST backend (not app code): the members' onboarding (induction) tasks of
// BackendServer. Each task belongs to a member, with its state (0 pending, 1 assigned, 2 performed)
// and the dates of that state; the member reads them as OnBoardingTask rows (UTC times ending in Z). A center's induction
// form (pages of one-option questions) is answered once by each member; the answers are kept and
// the center's induction tasks become the member's pending tasks. The center's staff offer times for
// the induction tasks; a member books a pending task at a free time (the time is theirs, gone from
// the others' availability, and the task is assigned at it, under a booking id); the member reads
// the booking by task or by booking id and cancels it (the time is free again, the task pending).
// The diary's day list holds the member's tasks booked for today, with the rows [diaryCalls] adds; its assistant card the share of
// the member's tasks performed (none to do counts as done).
// Paths as src/main/res/values/urls.xml declares them (onboarding_getTasks, induction_questionnaire,
// submit_induction_answers, onboarding_calendarAvailability, onboarding_addTask, onboarding_schedule,
// urlgetscheduletask_s_s, onboarding_cancelTask, scheduler_executions, user_integration_fintonic).
package stubs.backend

class Onboarding(private val diaryCalls: (Account) -> List<Map<String, Any?>> = { emptyList() }) {
    class Task(
        val idTask: Int,
        val idMemberGroupTask: Int,
        val idMember: Int,
        val name: String,
        val description: String?,
        val duration: Int,
        var state: Int,
        val dateRecommended: String?,
    ) {
        var dateTimeScheduled: String? = null
        var dateValidated: String? = null
        var idStaff: Int? = null
        /** The booking's id (idStaffAssignTask) while the task is assigned. */
        var idStaffAssignTask: Int? = null
    }

    /** The times ("yyyy-MM-dd'T'HH:mm:ss", UTC) a staff member of the center offers for induction tasks on one day. */
    class Availability(val centerId: Int, val idStaff: Int, val name: String, val lastName: String, val duration: Int, val room: String, val times: MutableList<String>)

    /** A page of the induction form: each question with its options (ids of [Questionnaires.Option]). */
    class FormPage(val id: Int, val title: String, val questions: List<Questionnaires.Question>)

    /** A task each member of the center gets once the induction form is answered. */
    class CenterTask(val centerId: Int, val name: String, val duration: Int)

    private val tasks = mutableListOf<Task>()
    private val forms = linkedMapOf<Int, MutableList<FormPage>>()
    private val centerTasks = mutableListOf<CenterTask>()
    private val inductionAnswers = linkedMapOf<Int, List<Int>>()
    private val availability = mutableListOf<Availability>()
    private var lastId = 0

    /** A page of [centerId]'s induction form; [questions] maps each question to its options. */
    fun addFormPage(centerId: Int, title: String, questions: Map<String, List<String>>): FormPage =
        FormPage(++lastId, title, questions.map { (text, options) ->
            Questionnaires.Question(++lastId, text, 2, options.map { Questionnaires.Option(++lastId, it) })
        }).also { forms.getOrPut(centerId) { mutableListOf() } += it }

    fun addCenterTask(centerId: Int, name: String, duration: Int): CenterTask =
        CenterTask(centerId, name, duration).also { centerTasks += it }

    /** The options [idMember] chose in the induction form, null before it was answered. */
    fun inductionAnswers(idMember: Int): List<Int>? = inductionAnswers[idMember]

    /** [idMember] answered the induction form with [options]. */
    fun answerInduction(idMember: Int, options: List<Int>) { inductionAnswers[idMember] = options }

    /** A task of the member's induction, pending until it is booked or validated. */
    fun addTask(idMember: Int, name: String, duration: Int, dateRecommended: String? = null, description: String? = null, state: Int = 0): Task =
        Task(++lastId, ++lastId, idMember, name, description, duration, state, dateRecommended).also { tasks += it }

    fun addAvailability(centerId: Int, idStaff: Int, name: String, lastName: String, duration: Int, room: String, times: List<String>): Availability =
        Availability(centerId, idStaff, name, lastName, duration, room, times.toMutableList()).also { availability += it }

    fun tasks(idMember: Int): List<Task> = tasks.filter { it.idMember == idMember }

    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        if (path == INDUCTION_FORM) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return formJson(account())
        }
        if (path == INDUCTION_ANSWERS) {
            if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return answer(account(), request)
        }
        if (path == EXECUTIONS) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return executions(account())
        }
        PROGRESS.matchEntire(path)?.let { match ->
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            val all = tasks(ownMember(account(), match).idUser)
            val done = all.count { it.state == 2 }
            return mapOf("completedTasks" to done, "totalTasks" to all.size, "percentageProgress" to if (all.isEmpty()) 100 else done * 100 / all.size)
        }
        AVAILABILITY.matchEntire(path)?.let { return available(ownMember(account(), it), request) }
        ADD_TASK.matchEntire(path)?.let { if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}"); return book(ownMember(account(), it), request) }
        if (request.method != "GET" && (SCHEDULE.matches(path) || SCHEDULE_TASKS.matches(path))) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        SCHEDULE.matchEntire(path)?.let { match ->
            val member = ownMember(account(), match)
            if (match.groupValues[2].toIntOrNull() !in member.centers.keys) throw ApiError(403, 403, "Not a center of the member")
            return schedule(booked(member) { it.idTask == match.groupValues[3].toIntOrNull() })
        }
        SCHEDULE_TASKS.matchEntire(path)?.let { match ->
            val objective = request.query.orEmpty().split("&").firstOrNull { it.startsWith("objective=") }?.substringAfter("=")?.toIntOrNull()
            return schedule(booked(ownMember(account(), match)) { it.idStaffAssignTask == objective })
        }
        CANCEL.matchEntire(path)?.let { if (request.method != "PUT") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}"); return cancel(ownMember(account(), it), it.groupValues[2].toIntOrNull(), request) }
        val match = TASKS.matchEntire(path) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        if (match.groupValues[1].toIntOrNull() != member.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        return tasks(member.idUser).map { task ->
            mapOf(
                "code" to "T${task.idTask}", "color" to "#2E7D32", "idTask" to task.idTask,
                "idMemberGroupTask" to task.idMemberGroupTask, "name" to task.name, "description" to task.description,
                "duration" to task.duration, "state" to task.state, "dateRecommended" to task.dateRecommended,
                "dateTimeScheduled" to task.dateTimeScheduled?.let { "${it}Z" }, "dateValidated" to task.dateValidated, "rooms" to emptyList<Any>(),
            )
        }
    }

    private fun ownMember(member: Account, match: MatchResult): Account {
        if (match.groupValues[1].toIntOrNull() != member.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        return member
    }

    /** The free times of the member's centers' staff in the query's month and year, one entry a staff member and day. */
    private fun available(member: Account, request: RecordedRequest): Any {
        val query = request.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val month = query["month"]?.toIntOrNull() ?: throw ApiError(400, 1000, "month is required")
        val prefix = "${query["year"]}-${month.toString().padStart(2, '0')}-"
        return availability.filter { it.centerId in member.centers.keys }.flatMap { staff -> staff.times.filter { it.startsWith(prefix) }.groupBy { it.take(10) }.map { staff to it } }
            .map { (staff, day) ->
                mapOf(
                    "availableTimes" to day.value.sorted(), "date" to "${day.key}T00:00:00", "duration" to staff.duration,
                    "rooms" to listOf(mapOf("capacity" to 1, "id" to staff.idStaff, "room" to staff.room)),
                    "staff" to mapOf("id" to staff.idStaff, "name" to staff.name, "lastName" to staff.lastName, "photo" to "", "publicToken" to "", "urlPhoto" to ""),
                )
            }
    }

    /** Body: SheduleTaskMember. Books the member's pending task at a free time of the staff member; the time leaves the availability. */
    private fun book(member: Account, request: RecordedRequest): Any {
        val body = runCatching { com.google.gson.JsonParser.parseString(request.body).asJsonObject }.getOrNull() ?: throw ApiError(400, 1000, "The request body is not a booking")
        val task = tasks(member.idUser).firstOrNull { it.idTask == body.get("idTask")?.asInt && it.idMemberGroupTask == body.get("idMemberGroupTask")?.asInt }
            ?: throw ApiError(404, 404, "No such task of the member")
        if (task.state != 0) throw ApiError(409, 409, "The task is booked or done already")
        val dateTime = body.get("dateTime")?.asString
        val staff = availability.firstOrNull { it.idStaff == body.get("idStaff")?.asInt && it.centerId in member.centers.keys && dateTime in it.times }
            ?: throw ApiError(409, 409, "The time is not free")
        staff.times.remove(dateTime)
        task.state = 1
        task.dateTimeScheduled = dateTime
        task.idStaff = staff.idStaff
        task.idStaffAssignTask = ++lastId
        return emptyMap<String, Any>()
    }

    /** The member's assigned task that [which] picks. */
    private fun booked(member: Account, which: (Task) -> Boolean): Task =
        tasks(member.idUser).firstOrNull { it.state == 1 && it.idStaffAssignTask != null && which(it) } ?: throw ApiError(404, 404, "No such booking of the member")

    /** DiaryActivityData: the member's tasks booked for today (UTC), by time, as induction task rows (action 2) naming their booking. */
    private fun executions(member: Account): Any {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        return (tasks(member.idUser).filter { it.state == 1 && it.dateTimeScheduled?.startsWith(today) == true }
            .map { mapOf("action" to 2, "date" to it.dateTimeScheduled, "id" to it.idTask, "idAction" to it.idStaffAssignTask, "duration" to it.duration, "name" to it.name) }
            + diaryCalls(member)).sortedBy { it["date"] as String? }
    }

    /** GetSheduleTask: the booking of [task], with its staff member and room. */
    private fun schedule(task: Task): Any {
        val staff = availability.first { it.idStaff == task.idStaff }
        return mapOf(
            "idStaffAssignTask" to task.idStaffAssignTask, "dateTime" to task.dateTimeScheduled,
            "task" to mapOf("code" to "T${task.idTask}", "color" to "#2E7D32", "id" to task.idTask, "name" to task.name, "urlPhoto" to "", "description" to task.description),
            "staff" to mapOf("id" to staff.idStaff, "name" to staff.name, "lastName" to staff.lastName, "photo" to "", "publicToken" to "", "urlPhoto" to ""),
            "rooms" to listOf(mapOf("capacity" to 1, "id" to staff.idStaff, "room" to staff.room)),
        )
    }

    /** Body: CancelSheduleTask, whose one field carries the booked task's id. The time is free again and the task pending. */
    private fun cancel(member: Account, idBooking: Int?, request: RecordedRequest): Any {
        val idTask = runCatching { com.google.gson.JsonParser.parseString(request.body).asJsonObject.get("idStaffAssignTask").asInt }.getOrNull()
            ?: throw ApiError(400, 1000, "The request body names no task")
        val task = booked(member) { it.idStaffAssignTask == idBooking }
        if (task.idTask != idTask) throw ApiError(400, 1000, "The booking is not of that task")
        availability.first { it.idStaff == task.idStaff }.times.apply { add(task.dateTimeScheduled!!); sort() }
        task.state = 0
        task.dateTimeScheduled = null
        task.idStaff = null
        task.idStaffAssignTask = null
        return emptyMap<String, Any>()
    }

    private fun pages(member: Account): List<FormPage> =
        member.centers.keys.firstNotNullOfOrNull { forms[it] } ?: throw ApiError(404, 404, "No induction form for the member's centers")

    /**
     * Body: the FormResponse list, one chosen option a question. Every question must be answered,
     * once; then the center's induction tasks become the member's pending tasks.
     */
    private fun answer(member: Account, request: RecordedRequest): Any {
        if (member.idUser in inductionAnswers) throw ApiError(409, 409, "The induction form is answered already")
        val pages = pages(member)
        val chosen = runCatching { com.google.gson.JsonParser.parseString(request.body).asJsonArray.map { it.asJsonObject.get("idOption").asInt } }
            .getOrNull() ?: throw ApiError(400, 1000, "The request body is not a list of responses")
        val questions = pages.flatMap { it.questions }
        val answered = chosen.map { id -> questions.firstOrNull { q -> q.options.any { it.id == id } } ?: throw ApiError(400, 1011, "No such option $id") }
        if (answered.toSet().size != questions.size || answered.size != questions.size) throw ApiError(400, 1012, "Every question needs one answer")
        inductionAnswers[member.idUser] = chosen
        val centerId = member.centers.keys.first { it in forms }
        centerTasks.filter { it.centerId == centerId }.forEach { addTask(member.idUser, it.name, it.duration) }
        return emptyMap<String, Any>()
    }

    /** Form: the pages as blocks of questions with their options, each titled by its first translation. */
    private fun formJson(member: Account) = mapOf(
        "id" to 0, "idStaff" to 0, "name" to "Induction", "translations" to listOf(translation("Induction")),
        "blocks" to pages(member).mapIndexed { index, page ->
            mapOf(
                "id" to page.id, "idBlock" to page.id, "idQuestionnaire" to 0, "order" to index, "translations" to listOf(translation(page.title)),
                "questions" to page.questions.mapIndexed { order, question ->
                    mapOf(
                        "id" to question.id, "idQuestion" to question.id, "idBlock" to page.id, "order" to order,
                        "type" to question.type, "translations" to listOf(translation(question.title)),
                        "options" to question.options.mapIndexed { position, option ->
                            mapOf(
                                "id" to option.id, "idOption" to option.id, "idQuestion" to question.id, "order" to position,
                                "translations" to listOf(translation(option.title)), "canBeMentioned" to false,
                            )
                        },
                    )
                },
            )
        },
    )

    private fun translation(title: String) = mapOf("title" to title)

    private companion object {
        const val INDUCTION_FORM = "api/questionnaires/induction"
        const val INDUCTION_ANSWERS = "api/questionnaires/induction/answers"
        const val EXECUTIONS = "api/scheduler/executions"
        val TASKS = Regex("api/onboarding/customers/([^/]+)/tasks")
        val AVAILABILITY = Regex("api/onboarding/customers/([^/]+)/availability")
        val ADD_TASK = Regex("api/onboarding/customers/([^/]+)/tasks/add")
        val SCHEDULE = Regex("api/onboarding/customers/([^/]+)/centers/([^/]+)/tasks/([^/]+)/schedule")
        val SCHEDULE_TASKS = Regex("api/members/([^/]+)/schedule-tasks")
        val PROGRESS = Regex("api/integrations/members/([^/]+)/assistant-progress")
        val CANCEL = Regex("api/onboarding/customers/([^/]+)/bookings/([^/]+)/cancel")
    }
}
