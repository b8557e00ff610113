package com.zalnerix.training.trainingsession.fragment

/**
 * The state of an add-or-replace request as its detail screens observe it
 * (`viewModel.getExerciseTrigger()`): loading, done with a value, or failed with an error.
 */
sealed class Result<out V, out E> {
    object LoadingState : Result<Nothing, Nothing>()

    data class Value<out V>(val value: V) : Result<V, Nothing>()

    data class Error<out E>(val error: E) : Result<Nothing, E>()
}
