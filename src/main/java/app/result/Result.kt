package app.result

/**
 * Outcome of a repository call: [SuccessResult] with its data, or [ErrorResult] with the error
 * data the server sent (an ErrorData, or null) and the exception behind it. The data is untyped;
 * callers cast it to the type the call returns.
 */
sealed class Result

class SuccessResult(@JvmField val data: Any?) : Result()

class ErrorResult(@JvmField val data: Any?, @JvmField val exception: Throwable?) : Result() {
    constructor(exception: Throwable?) : this(null, exception)
}
