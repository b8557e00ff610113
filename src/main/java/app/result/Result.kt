package app.result

/**
 * Outcome of a repository call: [SuccessResult] with its data, or [ErrorResult] with the error
 * data the server sent (an ErrorData, or null) and the exception behind it. [T] is the type of the
 * data a successful call returns.
 */
sealed class Result<out T>

class SuccessResult<out T>(@JvmField val data: T) : Result<T>()

class ErrorResult<out T>(@JvmField val data: Any?, @JvmField val exception: Throwable?) : Result<T>() {
    constructor(exception: Throwable?) : this(null, exception)
}
