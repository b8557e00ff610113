/*
 * Converts exercise lists to and from JSON with Gson. Reading targets ExercisesBankList, whose
 * generic superclass tells Gson the element type.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import com.google.gson.Gson

class ExercisesBankList : ArrayList<ExerciseBankItem>() {

    companion object {
        fun convertExercisesListToData(exercisesList: List<ExerciseBankItem>): String {
            return Gson().toJson(exercisesList)
        }

        fun getExerciseBankData(json: String): List<ExerciseBankItem> {
            return Gson().fromJson(json, ExercisesBankList::class.java)
        }
    }
}
