/*
 * Shared zero-argument callback whose invoke does nothing, returning Unit.
 */
package app.workout.list

import kotlin.jvm.internal.Lambda

internal object NoOpLambda : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
