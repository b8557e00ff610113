package com.zalnerix.common.entities

/** Why an operation failed: no connection (the screen offers a retry) or any other server error. */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
}
