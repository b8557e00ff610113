// Stand-in for the app's REST backend (not app code): the health tests of BackendServer. The center's
// staff record each member's Cooper tests (the date and the metres run in twelve minutes) and blood
// pressure readings (systolic, diastolic, heart rate at rest, their valoration); the member reads them
// with each test's legend (the classification table) on the paths src/main/res/values/urls.xml
// declares (get_cooper_test_V2_app, url_get_blood_pressure_test_data_V2_app), for the member's own id only.
package stubs.backend

class HealthTests {
    class CooperTest(val id: Int, val date: String, val meters: Double)

    class BloodPressureTest(val id: Int, val date: String, val systolic: Int, val diastolic: Int, val fcr: Int, val valoration: String) {
        /** At 140 systolic or 90 diastolic and above. */
        val hypertensive get() = systolic >= 140 || diastolic >= 90
    }

    /** idUser to the member's Cooper tests, in the order they were recorded. */
    private val cooperTests = linkedMapOf<Int, MutableList<CooperTest>>()

    /** The Cooper legend's categories, name to range, in the order the table shows them. */
    val cooperCategories = linkedMapOf<String, String>()

    /** idUser to the member's blood pressure readings, in the order they were recorded. */
    private val bloodPressureTests = linkedMapOf<Int, MutableList<BloodPressureTest>>()

    /** The blood pressure legend's rows, name to its classification and range. */
    val bloodPressureCategories = linkedMapOf<String, List<String>>()

    /** The staff record a blood pressure reading of [idUser] on [date] (yyyy-MM-dd). */
    fun addBloodPressureTest(idUser: Int, date: String, systolic: Int, diastolic: Int, fcr: Int, valoration: String): BloodPressureTest {
        val tests = bloodPressureTests.getOrPut(idUser) { mutableListOf() }
        return BloodPressureTest(bloodPressureTests.values.sumOf { it.size } + 1, date, systolic, diastolic, fcr, valoration).also { tests += it }
    }

    /** The staff record a Cooper test of [idUser] on [date] (yyyy-MM-dd): [meters] run. */
    fun addCooperTest(idUser: Int, date: String, meters: Double): CooperTest {
        val tests = cooperTests.getOrPut(idUser) { mutableListOf() }
        return CooperTest(cooperTests.values.sumOf { it.size } + 1, date, meters).also { tests += it }
    }

    /** GET api/v2/health-tests/cooper/{idUser} and blood-pressure/{idUser}; null for any other path. Another member's tests answer 403. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val match = (COOPER.matchEntire(request.path.removePrefix("/")) ?: BLOOD_PRESSURE.matchEntire(request.path.removePrefix("/"))) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the tests of member $idUser")
        if (BLOOD_PRESSURE.matches(request.path.removePrefix("/"))) return mapOf(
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
    }
}
