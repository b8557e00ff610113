package app.workout3

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank

/** Splits the exercises bank into the lists of the picker's tabs. */
object ExercisesBankMapper {
    // Objective type ids: 6 is cardio (no muscle group shown), 8 flexibility, 9 swimming; the
    // others (5, 7, …) are strength exercises with a muscle group.
    private const val CARDIO = 6
    private const val FLEXIBILITY = 8
    private const val SWIMMING = 9

    @JvmStatic
    fun map(exercises: List<ExerciseBankItem>): ExercisesFilterBank {
        val visible = exercises.filterNot { it.isDeleted }
        return ExercisesFilterBank(
            strengthExercises = visible.filter { it.idTypeObjetive !in setOf(CARDIO, FLEXIBILITY, SWIMMING) },
            cardioExercises = visible.filter { it.idTypeObjetive == CARDIO },
            flexibilityExercises = visible.filter { it.idTypeObjetive == FLEXIBILITY },
            swimmingExercises = visible.filter { it.idTypeObjetive == SWIMMING },
        )
    }
}
