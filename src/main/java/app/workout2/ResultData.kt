package app.workout2

import app.result.SuccessResult

/** The data of a successful repository call, as the workout view models read it. */
fun <T> SuccessResult<T>.getReturnObjectSafe(): T = data
