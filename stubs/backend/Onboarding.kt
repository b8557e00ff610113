// Stand-in for the app's REST backend (not app code): the members' onboarding (induction) tasks of
// BackendServer. Each task belongs to a member, with its state (0 pending, 1 assigned, 2 performed)
// and the dates of that state; the member reads them as OnBoardingTask rows. A center's induction
// form (pages of one-option questions) is answered once by each member; the answers are kept and
// the center's induction tasks become the member's pending tasks. Paths as
// src/main/res/values/urls.xml declares them (onboarding_getTasks, induction_questionnaire,
// submit_induction_answers).
package stubs.backend

class Onboarding {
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
    }

    /** A page of the induction form: each question with its options (ids of [Questionnaires.Option]). */
    class FormPage(val id: Int, val title: String, val questions: List<Questionnaires.Question>)

    /** A task each member of the center gets once the induction form is answered. */
    class CenterTask(val centerId: Int, val name: String, val duration: Int)

    private val tasks = mutableListOf<Task>()
    private val forms = linkedMapOf<Int, MutableList<FormPage>>()
    private val centerTasks = mutableListOf<CenterTask>()
    private val inductionAnswers = linkedMapOf<Int, List<Int>>()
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

    /** A task of the member's induction, pending until it is booked or validated. */
    fun addTask(idMember: Int, name: String, duration: Int, dateRecommended: String? = null, description: String? = null, state: Int = 0): Task =
        Task(++lastId, ++lastId, idMember, name, description, duration, state, dateRecommended).also { tasks += it }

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
        val match = TASKS.matchEntire(path) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        if (match.groupValues[1].toIntOrNull() != member.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
        return tasks(member.idUser).map { task ->
            mapOf(
                "code" to "T${task.idTask}", "color" to "#2E7D32", "idTask" to task.idTask,
                "idMemberGroupTask" to task.idMemberGroupTask, "name" to task.name, "description" to task.description,
                "duration" to task.duration, "state" to task.state, "dateRecommended" to task.dateRecommended,
                "dateTimeScheduled" to task.dateTimeScheduled, "dateValidated" to task.dateValidated, "rooms" to emptyList<Any>(),
            )
        }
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
        val TASKS = Regex("api/onboarding/customers/([^/]+)/tasks")
    }
}
