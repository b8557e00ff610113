/*
 * Invoking it calls dismiss on the given ResumeViewModel, serving as a no-argument click callback.
 */
package app.workout.ui

import workout.resume.ResumeViewModel

final class ScreenDismissAction(private val navigator: ResumeViewModel, private val actionId: Int) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        navigator.dismiss()
    }
}
