// Stand-in for the app's REST backend (not app code): the health tests of BackendServer. The center's
// staff record each member's Cooper tests (the date and the metres run in twelve minutes) and blood
// pressure readings (systolic, diastolic, heart rate at rest, their valoration), VO2 max tests, Rockport
// walks (minutes, heart rate at the end, the VO2 max they give), flexibility tests (centimetres reached),
// strength tests (a muscle group's lift: the weight and the repetitions done, from which the one-repetition
// maximum and its table follow) and body measurements (a body part's perimeter);
// the member reads them with each test's legend (the classification table) on the paths
// src/main/res/values/urls.xml declares (get_cooper_test_V2_app, url_get_blood_pressure_test_data_V2_app,
// get_vo2_test_V2_app, get_rockport_test_V2_app, url_get_elastisity_data_V2_app, get_strength_test_V2_app,
// url_get_measurements_data_V2_app), for the member's own id only.
package stubs.backend

class HealthTests {
    class CooperTest(val id: Int, val date: String, val meters: Double)

    class BloodPressureTest(val id: Int, val date: String, val systolic: Int, val diastolic: Int, val fcr: Int, val valoration: String) {
        /** At 140 systolic or 90 diastolic and above. */
        val hypertensive get() = systolic >= 140 || diastolic >= 90
    }

    class Vo2Test(val id: Int, val date: String, val vo2: Double)

    class RockportTest(val id: Int, val date: String, val time: Int, val fc: Int, val vo2max: Double)

    class FlexibilityTest(val id: Int, val date: String, val centimeters: Double)

    /** idUser to the member's VO2 max, Rockport and flexibility tests, in the order they were recorded. */
    private val vo2Tests = linkedMapOf<Int, MutableList<Vo2Test>>()
    private val rockportTests = linkedMapOf<Int, MutableList<RockportTest>>()
    private val flexibilityTests = linkedMapOf<Int, MutableList<FlexibilityTest>>()

    /** The Rockport and flexibility legends' categories, name to range, in the order the tables show them. */
    val rockportCategories = linkedMapOf<String, String>()
    val flexibilityCategories = linkedMapOf<String, String>()

    /** The staff record a VO2 max test of [idUser] on [date] (yyyy-MM-dd): [vo2] ml/kg/min. */
    fun addVo2Test(idUser: Int, date: String, vo2: Double): Vo2Test =
        vo2Tests.record(idUser) { id -> Vo2Test(id, date, vo2) }

    /** The staff record a Rockport walk of [idUser] on [date]: the mile walked in [time] minutes, [fc] at the end, the VO2 max it gives. */
    fun addRockportTest(idUser: Int, date: String, time: Int, fc: Int, vo2max: Double): RockportTest =
        rockportTests.record(idUser) { id -> RockportTest(id, date, time, fc, vo2max) }

    /** The staff record a flexibility test of [idUser] on [date]: [centimeters] reached. */
    fun addFlexibilityTest(idUser: Int, date: String, centimeters: Double): FlexibilityTest =
        flexibilityTests.record(idUser) { id -> FlexibilityTest(id, date, centimeters) }

    class StrengthTest(val date: String, val idGroupMuscle: Int, val muscleGroupName: String, val weight: Double, val repetitions: Int) {
        /** The one-repetition maximum the lift gives (Epley: weight times 1 + repetitions / 30). */
        val oneRm get() = if (repetitions <= 1) weight else weight * (1 + repetitions / 30.0)

        /**
         * The training table of the maximum: for each share of it (100% down to 60% by 5), the weight it is,
         * the repetitions that weight allows (Epley's formula turned round) and the weight Brzycki's formula
         * gives for those repetitions (the maximum times 1.0278 - 0.0278 repetitions).
         */
        val table get() = (100 downTo 60 step 5).map { progress ->
            val load = oneRm * progress / 100
            val reps = if (progress == 100) 1 else Math.round(30 * (100.0 / progress - 1)).toInt()
            val brzycki = oneRm * (1.0278 - 0.0278 * reps)
            mapOf("progress" to progress, "repetition" to reps, "weightRM" to Math.round(load).toInt(), "weightRepetition" to Math.round(brzycki).toInt())
        }
    }

    class Measurement(val id: Int, val date: String, val bodyPart: Int, val perimeter: Double)

    private val strengthTests = linkedMapOf<Int, MutableList<StrengthTest>>()
    private val measurements = linkedMapOf<Int, MutableList<Measurement>>()

    /** The staff record a strength test of [idUser] on [date]: [repetitions] lifts of [weight] kg for the muscle group. */
    fun addStrengthTest(idUser: Int, date: String, idGroupMuscle: Int, muscleGroupName: String, weight: Double, repetitions: Int): StrengthTest =
        strengthTests.record(idUser) { StrengthTest(date, idGroupMuscle, muscleGroupName, weight, repetitions) }

    /** The staff measure [idUser]'s [bodyPart] (the app's body part index) on [date]: [perimeter] cm. */
    fun addMeasurement(idUser: Int, date: String, bodyPart: Int, perimeter: Double): Measurement =
        measurements.record(idUser) { id -> Measurement(id, date, bodyPart, perimeter) }

    /** idUser to the member's Cooper tests, in the order they were recorded. */
    private val cooperTests = linkedMapOf<Int, MutableList<CooperTest>>()

    /** The Cooper legend's categories, name to range, in the order the table shows them. */
    val cooperCategories = linkedMapOf<String, String>()

    /** idUser to the member's blood pressure readings, in the order they were recorded. */
    private val bloodPressureTests = linkedMapOf<Int, MutableList<BloodPressureTest>>()

    /** The blood pressure legend's rows, name to its classification and range. */
    val bloodPressureCategories = linkedMapOf<String, List<String>>()

    /** The staff record a blood pressure reading of [idUser] on [date] (yyyy-MM-dd). */
    fun addBloodPressureTest(idUser: Int, date: String, systolic: Int, diastolic: Int, fcr: Int, valoration: String): BloodPressureTest =
        bloodPressureTests.record(idUser) { id -> BloodPressureTest(id, date, systolic, diastolic, fcr, valoration) }

    /** The staff record a Cooper test of [idUser] on [date] (yyyy-MM-dd): [meters] run. */
    fun addCooperTest(idUser: Int, date: String, meters: Double): CooperTest =
        cooperTests.record(idUser) { id -> CooperTest(id, date, meters) }

    /** Adds what [make] builds, given the next id of this kind of test, to [idUser]'s tests of that kind. */
    private fun <T> MutableMap<Int, MutableList<T>>.record(idUser: Int, make: (id: Int) -> T): T =
        make(values.sumOf { it.size } + 1).also { getOrPut(idUser) { mutableListOf() } += it }

    /** GET api/v2/health-tests/cooper/{idUser}, blood-pressure, vo2, rockport, flexibility, strength and measurements/{idUser}; null for any other path. Another member's tests answer 403. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        routeParQ(path, request, account)?.let { return it }
        val match = (COOPER.matchEntire(path) ?: BLOOD_PRESSURE.matchEntire(path) ?: OTHER.matchEntire(path)) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues.last() != idUser.toString()) throw ApiError(403, 403, "Not the tests of member $idUser")
        when (OTHER.matchEntire(path)?.groupValues?.get(1)) {
            "vo2" -> return vo2Tests[idUser].orEmpty().map { mapOf("date" to it.date, "id" to it.id, "vo2" to it.vo2) }
            "rockport" -> return mapOf(
                "legend" to mapOf("categories" to rockportCategories, "identifiers" to listOf("ml/kg/min"), "nameTest" to "Rockport"),
                "tests" to rockportTests[idUser].orEmpty().map { mapOf("date" to it.date, "fc" to it.fc, "id" to it.id, "time" to it.time, "vo2max" to it.vo2max) },
            )
            "strength" -> return strengthTests[idUser].orEmpty().map {
                mapOf(
                    "dateTest" to it.date, "idGroupMuscle" to it.idGroupMuscle, "muscleGroupName" to it.muscleGroupName,
                    "repetitions" to it.repetitions, "strengthRepetitions" to it.table, "weight" to it.weight,
                )
            }
            "measurements" -> return measurements[idUser].orEmpty().map { mapOf("bodyPart" to it.bodyPart, "date" to it.date, "id" to it.id, "perimeter" to it.perimeter) }
            "flexibility" -> return mapOf(
                "legend" to mapOf("categories" to flexibilityCategories, "identifiers" to listOf("cm"), "nameTest" to "Flexibility"),
                "tests" to flexibilityTests[idUser].orEmpty().map { mapOf("centimeters" to it.centimeters, "date" to it.date, "id" to it.id) },
            )
        }
        if (BLOOD_PRESSURE.matches(path)) return mapOf(
            "legend" to mapOf("categories" to bloodPressureCategories, "identifiers" to listOf("mmHg"), "nameTest" to "Blood pressure"),
            "tests" to bloodPressureTests[idUser].orEmpty().map {
                mapOf(
                    "date" to it.date, "diastolic" to it.diastolic, "fcr" to it.fcr, "hypertensive" to it.hypertensive, "id" to it.id,
                    "systolic" to it.systolic, "valoration" to it.valoration, "vo2" to 0,
                )
            },
        )
        return mapOf(
            "legend" to mapOf("categories" to cooperCategories, "identifiers" to listOf("m"), "nameTest" to "Cooper"),
            "tests" to cooperTests[idUser].orEmpty().map { mapOf("date" to it.date, "id" to it.id, "meters" to it.meters) },
        )
    }

    private companion object {
        val COOPER = Regex("api/v2/health-tests/cooper/([^/]+)")
        val BLOOD_PRESSURE = Regex("api/v2/health-tests/blood-pressure/([^/]+)")
        val OTHER = Regex("api/v2/health-tests/(vo2|rockport|flexibility|strength|measurements)/([^/]+)")
    }

    // The PAR-Q: the member's PAR-Q answers (twelve questions, each answered yes or no), read on
    // get_info_parq11, for the member's own id only.

    /** idUser to the member's PAR-Q: the twelve questions in order, each with its answer. */
    private val parQs = linkedMapOf<Int, List<Pair<String, Boolean>>>()

    /** [idUser] answers the PAR-Q: [answers] holds the twelve questions in order with the member's yes or no. */
    fun answerParQ(idUser: Int, answers: List<Pair<String, Boolean>>) {
        require(answers.size == PARQ_QUESTIONS.size) { "the PAR-Q has ${PARQ_QUESTIONS.size} questions" }
        parQs[idUser] = answers
    }

    /** GET api/health-tests/parq11/{idUser} (404 before the member answered it); null for any other path. */
    private fun routeParQ(path: String, request: RecordedRequest, account: () -> Account): Any? {
        val match = PARQ.matchEntire(path) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the tests of member $idUser")
        val answers = parQs[idUser] ?: throw ApiError(404, 404, "Member $idUser has not answered the PAR-Q")
        return PARQ_QUESTIONS.zip(answers).associate { (key, answer) -> key to mapOf("answer" to answer.second, "question" to answer.first) }
    }

    private val PARQ = Regex("api/health-tests/parq11/([^/]+)")
    private val PARQ_QUESTIONS = listOf("first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth", "eleventh", "twelfth").map { it + "Question" }
}

/**
 * The health test documents of BackendServer (stand-in, not app code): the files the center's staff upload for a
 * member, each of a kind (a Microfit battery's results, a nutritional analysis, a follow-up report) with its date and
 * an observation; the member lists the documents of a kind, the newest first, on the path urls.xml declares for it
 * (get_descarga_test, url_get_download_test_summary, url_downloadtest_history_data), for the member's own id only.
 */
class HealthTestDocuments {
    /** The kinds of document: the documentType each is sent with and its path after api/health-tests/download/{idUser}. */
    enum class Kind(val documentType: Int, val path: String) { MICROFIT(1, ""), NUTRITIONAL_ANALYSIS(2, "/summary"), FOLLOW_UP(3, "/history") }

    class Document(val id: Int, val idMember: Int, val idStaff: Int, val kind: Kind, val date: String, val file: String, val observation: String)

    private val documents = mutableListOf<Document>()

    /** [idStaff] uploads a document of [kind] for [idMember] on [date] (yyyy-MM-dd): the [file]'s address and an [observation]. */
    fun addDocument(idMember: Int, idStaff: Int, kind: Kind, date: String, file: String, observation: String): Document =
        Document(documents.size + 1, idMember, idStaff, kind, date, file, observation).also { documents += it }

    /** GET api/health-tests/download/{idUser} (Microfit), .../summary (nutritional analysis) and .../history (follow-up); null for any other path. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val match = DOWNLOAD.matchEntire(request.path.removePrefix("/")) ?: return null
        val kind = Kind.values().firstOrNull { it.path == match.groupValues[2] } ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the documents of member $idUser")
        return documents.filter { it.idMember == idUser && it.kind == kind }.sortedByDescending { it.date }.map {
            mapOf(
                "date" to it.date, "documentType" to it.kind.documentType, "file" to it.file, "id" to it.id,
                "idMember" to it.idMember, "idStaff" to it.idStaff, "observation" to it.observation, "path" to it.file.substringAfterLast('/'),
            )
        }
    }

    private companion object {
        val DOWNLOAD = Regex("api/health-tests/download/([^/]+)(/summary|/history)?")
    }
}
