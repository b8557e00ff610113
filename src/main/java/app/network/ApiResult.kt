package app.network

import app.result.Result
import app.result.SuccessResult

/** The device-token calls name the repository result [Result] and its success [SuccessResult] so. */
typealias ApiResult = Result<Any?>

typealias ApiSuccess = SuccessResult<*>
