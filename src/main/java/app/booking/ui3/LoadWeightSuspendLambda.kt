/*
 * Runs tap-gesture detection for a PressState as a resumable coroutine body. invoke builds a fresh
 * instance through create, which stores the first argument as the pointer scope, then starts
 * invokeSuspend on it. On the first pass it wraps the owner in press and tap handlers and hands
 * them to TapGestures.detect; label records whether the body is starting or resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.booking.ui3

import gestures.TapGestures
import input.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadWeightSuspendLambda(
    @JvmField val owner: PressState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val lambda = LoadWeightSuspendLambda(owner, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (create(p1, p2 as Continuation<*>) as LoadWeightSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pointerScope = scope as PointerScope?
            val target = owner
            val onPress = PressLambda(target, null)
            val onTap = TapLambda(target, 2)
            // label is set to 1 before detect is called, so a later resume enters the resume
            // branch, rethrows any failure through getOrThrow and returns Unit; any other label
            // throws IllegalStateException.
            label = 1
            if (TapGestures.detect(pointerScope, null, onPress, onTap, this, 3) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
