// Stand-in for the app's REST backend (not app code): the centers' questionnaires of BackendServer.
// Each questionnaire belongs to a center and holds pages (blocks) of questions with their options;
// a member of the center sees its questionnaires with their state (answered or not), loads one as
// a Form, and sends (POST) or changes (PUT) the answers, which are kept per member and
// questionnaire. Paths as src/main/res/values/urls.xml declares them (check_normal_questionnaire,
// get_normal_questionnaire, get_normal_questionnaire_answers, send_normal_questionnaire_answers).
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime

class Questionnaires {
    class Questionnaire(val id: Int, val centerId: Int, val name: String, val description: String?, val order: Int) {
        val pages = mutableListOf<Page>()
        val questions get() = pages.flatMap { it.questions }
    }

    class Page(val id: Int, val title: String?, val description: String?) {
        val questions = mutableListOf<Question>()
    }

    /** [type]: 1 free text, 2 one option, 3 several options, 4 several options with a comment. */
    class Question(val id: Int, val title: String, val type: Int, val options: List<Option>)

    class Option(val id: Int, val title: String)

    /** A response: the option chosen (of [Question]) and its comment. */
    class Response(val id: Int, val idOption: Int?, val idQuestion: Int, val comment: String)

    /** The member's answers to a questionnaire: the last sent [responses], and when. */
    class Answers(val id: Int, val idQuestionnaire: Int, val idMember: Int, var completedOn: String) {
        val responses = mutableListOf<Response>()
    }

    private val questionnaires = mutableListOf<Questionnaire>()
    private val answers = mutableListOf<Answers>()
    private var lastId = 0

    fun addQuestionnaire(centerId: Int, name: String, description: String? = null, order: Int = 0): Questionnaire =
        Questionnaire(++lastId, centerId, name, description, order).also { questionnaires += it }

    /** A page of [questionnaire]: [questions] maps each question to its options, all of [type]. */
    fun addPage(questionnaire: Questionnaire, title: String?, questions: Map<String, List<String>>, type: Int = 2, description: String? = null): Page =
        Page(++lastId, title, description).also { page ->
            questions.forEach { (text, options) ->
                page.questions += Question(++lastId, text, type, options.map { Option(++lastId, it) })
            }
            questionnaire.pages += page
        }

    /** [idMember] answered [questionnaire] earlier with [options], one of each question in order. */
    fun answer(idMember: Int, questionnaire: Questionnaire, options: List<Option>): Answers =
        Answers(++lastId, questionnaire.id, idMember, "2024-02-01T10:00:00").also { answered ->
            options.forEach { option ->
                val question = questionnaire.questions.first { option in it.options }
                answered.responses += Response(++lastId, option.id, question.id, "")
            }
            answers += answered
        }

    /** What [idMember] answered to [questionnaire], null before the first sending. */
    fun answers(idMember: Int, questionnaire: Questionnaire): Answers? =
        answers.firstOrNull { it.idMember == idMember && it.idQuestionnaire == questionnaire.id }

    /**
     * GET api/questionnaires/centers/{id}/state, GET api/questionnaires/{id}, GET
     * api/questionnaires/{id}/members/{idMember}/answers, POST and PUT api/questionnaires/{id}/answers;
     * null for any other path. A member of another center gets 403, an unknown questionnaire 404.
     */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        STATE.matchEntire(path)?.let { match ->
            allow(request, "GET")
            val centerId = match.groupValues[1].toIntOrNull()
            val member = account()
            if (centerId == null || centerId !in member.centers) throw ApiError(403, 403, "Not a member of center ${match.groupValues[1]}")
            return questionnaires.filter { it.centerId == centerId }.map { stateJson(it, member.idUser) }
        }
        MEMBER_ANSWERS.matchEntire(path)?.let { match ->
            allow(request, "GET")
            val member = account()
            if (match.groupValues[2].toIntOrNull() != member.idUser) throw ApiError(403, 1007, "The access token belongs to another member")
            val found = answers(member.idUser, questionnaire(match.groupValues[1], member))
                ?: throw ApiError(404, 404, "No answers to questionnaire ${match.groupValues[1]}")
            return answersJson(found)
        }
        ANSWERS.matchEntire(path)?.let { match ->
            val member = account()
            val questionnaire = questionnaire(match.groupValues[1], member)
            return when (request.method) {
                "POST" -> send(questionnaire, member, request, update = false)
                "PUT" -> send(questionnaire, member, request, update = true)
                else -> throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            }
        }
        FORM.matchEntire(path)?.let { match ->
            allow(request, "GET")
            return formJson(questionnaire(match.groupValues[1], account()))
        }
        return null
    }

    private fun allow(request: RecordedRequest, method: String) {
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
    }

    private fun questionnaire(id: String, member: Account): Questionnaire {
        val found = questionnaires.firstOrNull { it.id == id.toIntOrNull() } ?: throw ApiError(404, 404, "No questionnaire $id")
        if (found.centerId !in member.centers) throw ApiError(403, 403, "Not a member of center ${found.centerId}")
        return found
    }

    /**
     * Body AnswersNormalQuestionnaire {"id","idQuestionnaire","idMember","memberResponses"}: each
     * response names an option of the questionnaire (or, for a free-text question, its comment). The
     * first sending (POST) must answer every question and keeps the responses; a change (PUT) of
     * the member's answers replaces the responses of the questions it answers.
     */
    private fun send(questionnaire: Questionnaire, member: Account, request: RecordedRequest, update: Boolean): Any {
        val body = runCatching { JsonParser.parseString(request.body).asJsonObject }.getOrNull()
            ?: throw ApiError(400, 1000, "The request body is not a JSON object")
        if (body.get("idMember")?.asInt != member.idUser) throw ApiError(403, 1007, "The answers belong to another member")
        val sent = body.getAsJsonArray("memberResponses")?.map { it.asJsonObject } ?: throw ApiError(400, 1000, "memberResponses is required")
        val responses = sent.map { response(questionnaire, it) }
        val existing = answers(member.idUser, questionnaire)
        if (update) {
            val answers = existing ?: throw ApiError(404, 404, "No answers to questionnaire ${questionnaire.id} to change")
            if (body.get("id")?.asInt != answers.id) throw ApiError(409, 409, "Answers ${body.get("id")} are not the member's answers ${answers.id}")
            val changed = responses.map { it.idQuestion }.toSet()
            answers.responses.removeAll { it.idQuestion in changed }
            answers.responses += responses
            answers.completedOn = LocalDateTime.now().withNano(0).toString()
        } else {
            if (existing != null) throw ApiError(409, 409, "Questionnaire ${questionnaire.id} is answered already")
            val unanswered = questionnaire.questions.filter { question -> responses.none { it.idQuestion == question.id } }
            if (unanswered.isNotEmpty()) throw ApiError(400, 1012, "Every question needs an answer: ${unanswered.joinToString { it.title }}")
            answers += Answers(++lastId, questionnaire.id, member.idUser, LocalDateTime.now().withNano(0).toString()).also { it.responses += responses }
        }
        return emptyMap<String, Any>()
    }

    private fun response(questionnaire: Questionnaire, json: JsonObject): Response {
        val idOption = json.get("idOption")?.takeUnless { it.isJsonNull }?.asInt
        val idQuestion = json.get("idQuestion")?.takeUnless { it.isJsonNull }?.asInt
        val comment = json.getAsJsonObject("comment")?.get("text")?.asString.orEmpty()
        val question = questionnaire.questions.firstOrNull { question ->
            if (idOption != null) question.options.any { it.id == idOption } else question.id == idQuestion
        } ?: throw ApiError(400, 1011, "No such option or question in questionnaire ${questionnaire.id}: ${idOption ?: idQuestion}")
        return Response(++lastId, idOption, question.id, comment)
    }

    /** StateQuestionnaireItem: answered when the member sent its answers (completedOn). */
    private fun stateJson(questionnaire: Questionnaire, idMember: Int) = mapOf(
        "completedOn" to answers(idMember, questionnaire)?.completedOn,
        "createdOn" to "2024-01-01T00:00:00",
        "description" to questionnaire.description,
        "idMember" to idMember,
        "idQuestionnaire" to questionnaire.id,
        "maxScore" to 0.0,
        "name" to questionnaire.name,
        "score" to 0.0,
        "order" to questionnaire.order,
    )

    /** Form: the pages as blocks of questions with their options. */
    private fun formJson(questionnaire: Questionnaire) = mapOf(
        "id" to questionnaire.id,
        "idStaff" to 0,
        "translations" to emptyList<Any>(),
        "name" to questionnaire.name,
        "blocks" to questionnaire.pages.mapIndexed { index, page ->
            mapOf(
                "id" to page.id, "idBlock" to page.id, "idQuestionnaire" to questionnaire.id, "order" to index,
                "title" to page.title, "description" to page.description, "translations" to emptyList<Any>(),
                "questions" to page.questions.mapIndexed { order, question ->
                    mapOf(
                        "id" to question.id, "idQuestion" to question.id, "idBlock" to page.id, "order" to order,
                        "type" to question.type, "title" to question.title, "translations" to emptyList<Any>(),
                        "options" to question.options.mapIndexed { position, option ->
                            mapOf(
                                "id" to option.id, "idOption" to option.id, "idQuestion" to question.id, "order" to position,
                                "title" to option.title, "translations" to emptyList<Any>(), "canBeMentioned" to false,
                            )
                        },
                    )
                },
            )
        },
    )

    /** AnswersNormalQuestionnaire with the member's responses (FormResponse). */
    private fun answersJson(answers: Answers) = mapOf(
        "id" to answers.id,
        "idQuestionnaire" to answers.idQuestionnaire,
        "idMember" to answers.idMember,
        "memberResponses" to answers.responses.map {
            mapOf(
                "idOption" to it.idOption, "idQuestion" to it.idQuestion, "isDeleted" to false,
                "comment" to mapOf("text" to it.comment, "idMemberResponse" to it.id), "id" to it.id,
                "idMemberQuestionnaire" to answers.id,
            )
        },
    )

    private companion object {
        val STATE = Regex("api/questionnaires/centers/([^/]+)/state")
        val FORM = Regex("api/questionnaires/([^/]+)")
        val MEMBER_ANSWERS = Regex("api/questionnaires/([^/]+)/members/([^/]+)/answers")
        val ANSWERS = Regex("api/questionnaires/([^/]+)/answers")
    }
}
