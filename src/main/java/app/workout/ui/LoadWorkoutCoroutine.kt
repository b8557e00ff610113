/*
 * Runs one call to WorkoutRepository.load as a coroutine that can be started with launch, taking a
 * CoroutineScope argument it ignores. invoke makes a fresh copy through create and runs its first
 * step. In state 0 it calls load. If load suspends, a later resume in state 1 only rethrows a
 * failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.ui

import M.WorkoutRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda written out as its state machine: calls load() once, then finishes.
class LoadWorkoutCoroutine(val source: WorkoutRepository, completion: Continuation<Any?>?) :
    SuspendLambda(2,completion) , Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadWorkoutCoroutine(source, completion as Continuation<Any?>)
    }

    public override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(value, completion as Continuation<*>) as LoadWorkoutCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state == 1) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.throwOnFailure()
            // state is set before calling load, so a resume after suspension lands in the state-1
            // branch.
            state = 1

            // Passing this as the continuation makes load resume this object, which re-enters
            // invokeSuspend.
            if (source.load(this) === suspended) return suspended
        }

        return Unit
    }
}
