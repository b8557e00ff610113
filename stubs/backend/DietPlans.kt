// Stand-in for the app's REST backend (not app code): the members' diet plans of BackendServer. A
// member who has accepted the data protection policy asks for a diet from their data (POST
// api/diet/generate, GenerateDiet): the day's energy goal is the Mifflin-St Jeor resting energy for
// the weight, height, age and sex given, times the activity level's factor, less 15% to lose weight
// (target 1) or 10% more to gain muscle (target 2); the rest days' diet has 90% of it. Each day's
// menu (GET api/diet/menu?date=yyyy-MM-dd, MenuDietDay) spreads a diet's goal over four intakes, with
// the target's share of protein, carbohydrates and fat. Without the policy accepted the diet calls
// answer error 6006; the menu of a member with no diet answers 6004. Paths as
// src/main/res/values/urls.xml declares them (se_api_generate_diet, se_api_menu_diet_day).
package stubs.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Locale
import kotlin.math.roundToInt

class DietPlans {
    /** A generated diet: the data it was asked with and the workout day's energy goal (kcal). */
    class Plan(
        val idMemberDiet: Int,
        val gender: Int,
        val age: Int,
        val height: Int,
        val weight: Double,
        val activityLevel: Int,
        val target: Int,
        val workoutTimeOfDay: Int,
        val kcals: Int,
    ) {
        val idDietWorkout = idMemberDiet * 10 + 1
        val idDietRest = idMemberDiet * 10 + 2
        val restKcals = (kcals * 0.9).roundToInt()
    }

    private val plans = linkedMapOf<Int, Plan>()
    private var lastId = 0

    /** The diet the account [idUser] generated last, or null. */
    fun plan(idUser: Int): Plan? = plans[idUser]

    /**
     * POST api/diet/generate and GET api/diet/menu; null for any other path. [datePattern] is the
     * member's regional date format, the one the app sends the birthdate in.
     */
    fun route(request: RecordedRequest, account: () -> Account, body: () -> JsonObject, datePattern: () -> String): Any? {
        val path = request.path.removePrefix("/")
        if (path != GENERATE && path != MENU) return null
        val method = if (path == GENERATE) "POST" else "GET"
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        if (!member.acceptedLopd) throw ApiError(400, 6006, "The member has not accepted the data protection policy")
        return if (path == GENERATE) generate(member, body(), datePattern()) else menu(member, request.query?.split("&")?.map { it.split("=", limit = 2) }?.firstOrNull { it[0] == "date" }?.getOrNull(1))
    }

    private fun generate(account: Account, body: JsonObject, datePattern: String): Any {
        fun number(key: String) = body.get(key)?.takeIf { it.isJsonPrimitive }?.asDouble
            ?: throw ApiError(400, 1000, "The field $key is required")
        val gender = number("gender").toInt()
        val height = number("height").toInt()
        val weight = number("weight")
        val activityLevel = number("activityLevel").toInt()
        val target = number("target").toInt()
        if (gender !in 0..1 || activityLevel !in 1..4 || target !in 1..2 || height <= 0 || weight <= 0) {
            throw ApiError(400, 1000, "The diet data is not valid")
        }
        val birthText = body.get("birthdate")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw ApiError(400, 1000, "The field birthdate is required")
        val birthdate = runCatching {
            SimpleDateFormat(datePattern, Locale.ROOT).apply { isLenient = false }.parse(birthText)
                .toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        }.getOrNull() ?: throw ApiError(400, 1000, "The birthdate $birthText is not a $datePattern date")
        val age = Period.between(birthdate, LocalDate.now()).years
        val plan = add(account, gender, age, height, weight, activityLevel, target, number("workoutTimeOfDay").toInt())
        return mapOf(
            "caloriesObjetive" to plan.kcals,
            "idDietRest" to plan.idDietRest,
            "idDietWorkout" to plan.idDietWorkout,
            "idMemberDiet" to plan.idMemberDiet,
        )
    }

    /** Gives [account] the diet worked out from these data, as a generation does (a member who has a diet already). */
    fun add(account: Account, gender: Int, age: Int, height: Int, weight: Double, activityLevel: Int, target: Int, workoutTimeOfDay: Int): Plan {
        // Mifflin-St Jeor: gender 0 is a woman, 1 a man.
        val resting = 10 * weight + 6.25 * height - 5 * age + if (gender == 1) 5 else -161
        val active = resting * ACTIVITY_FACTORS[activityLevel - 1]
        val kcals = (active * if (target == 1) 0.85 else 1.10).roundToInt()
        val plan = Plan(++lastId, gender, age, height, weight, activityLevel, target, workoutTimeOfDay, kcals)
        plans[account.idUser] = plan
        account.gender = gender
        account.height = height.toDouble()
        account.weight = weight
        account.activityLevel = activityLevel
        return plan
    }

    private fun menu(account: Account, date: String?): Any {
        val day = runCatching { LocalDate.parse(date) }.getOrNull()
            ?: throw ApiError(400, 1000, "The date $date is not a yyyy-MM-dd date")
        val plan = plans[account.idUser] ?: throw ApiError(400, 6004, "The member has no diet")
        return mapOf(
            "date" to day.toString(),
            "restDiet" to dietJson(plan, plan.idDietRest, plan.restKcals, workoutDay = false),
            "workoutDiet" to dietJson(plan, plan.idDietWorkout, plan.kcals, workoutDay = true),
            "observation" to null,
        )
    }

    private fun dietJson(plan: Plan, id: Int, kcals: Int, workoutDay: Boolean): Map<String, Any?> {
        // Protein, carbohydrates and fat as shares of the energy: more protein to lose weight.
        val (protein, hydrates, fat) = if (plan.target == 1) Triple(30.0, 40.0, 30.0) else Triple(25.0, 50.0, 25.0)
        // Each intake's id is its type (the app's DietIntakeType: breakfast 1, lunch 3, snack 4, dinner 6, after a
        // workout 12, before one 49).
        val snack = when {
            !workoutDay -> Triple("Snack", 0.10, 4)
            plan.workoutTimeOfDay == 1 -> Triple("Post-workout snack", 0.10, 12)
            else -> Triple("Pre-workout snack", 0.10, 49)
        }
        val meals = listOf(Triple("Breakfast", 0.25, 1), Triple("Lunch", 0.35, 3), snack, Triple("Dinner", 0.30, 6))
        return mapOf(
            "fatPercentage" to fat,
            "hydratesPercentage" to hydrates,
            "id" to id,
            "intakes" to meals.map { (name, share, type) ->
                val intakeKcals = kcals * share
                mapOf(
                    "fats" to (intakeKcals * fat / 100 / 9).roundToInt().toDouble(),
                    "hydratos" to (intakeKcals * hydrates / 100 / 4).roundToInt().toDouble(),
                    "idIntake" to type,
                    "isValidated" to false,
                    "kcals" to intakeKcals.roundToInt(),
                    "making" to "",
                    "name" to name,
                    "proteins" to (intakeKcals * protein / 100 / 4).roundToInt().toDouble(),
                    "observation" to null,
                )
            },
            "kcalsCompleted" to 0.0,
            "kcalsObjetive" to kcals.toDouble(),
            "proteinPercentage" to protein,
        )
    }

    companion object {
        const val GENERATE = "api/diet/generate"
        const val MENU = "api/diet/menu"

        /** Low, moderate, high and very high activity (the app's levels 1 to 4). */
        private val ACTIVITY_FACTORS = listOf(1.375, 1.55, 1.725, 1.9)
    }
}
