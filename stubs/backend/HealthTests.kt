// Stand-in for the app's REST backend (not app code): the health tests of BackendServer. The center's
// staff record each member's Cooper tests (the date and the metres run in twelve minutes); the member
// reads them with the test's legend (the classification table: a category to its range of metres) on
// the path src/main/res/values/urls.xml declares (get_cooper_test_V2_app), for the member's own id only.
package stubs.backend

class HealthTests {
    class CooperTest(val id: Int, val date: String, val meters: Double)

    /** idUser to the member's Cooper tests, in the order they were recorded. */
    private val cooperTests = linkedMapOf<Int, MutableList<CooperTest>>()

    /** The Cooper legend's categories, name to range, in the order the table shows them. */
    val cooperCategories = linkedMapOf<String, String>()

    /** The staff record a Cooper test of [idUser] on [date] (yyyy-MM-dd): [meters] run. */
    fun addCooperTest(idUser: Int, date: String, meters: Double): CooperTest {
        val tests = cooperTests.getOrPut(idUser) { mutableListOf() }
        return CooperTest(cooperTests.values.sumOf { it.size } + 1, date, meters).also { tests += it }
    }

    /** GET api/v2/health-tests/cooper/{idUser}; null for any other path. Another member's tests answer 403. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val match = COOPER.matchEntire(request.path.removePrefix("/")) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the tests of member $idUser")
        return mapOf(
            "legend" to mapOf("categories" to cooperCategories, "identifiers" to listOf("m"), "nameTest" to "Cooper"),
            "tests" to cooperTests[idUser].orEmpty().map { mapOf("date" to it.date, "id" to it.id, "meters" to it.meters) },
        )
    }

    private companion object {
        val COOPER = Regex("api/v2/health-tests/cooper/([^/]+)")
    }
}
