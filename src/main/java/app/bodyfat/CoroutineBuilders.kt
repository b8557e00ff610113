/*
 * Wraps withContext, launch and coroutineScope, plus setters for Compose boolean state. Each
 * builder comes as a typed overload and as one that takes Any and casts the block to a suspend
 * CoroutineScope lambda.
 */
package app.bodyfat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kotlinx.coroutines' builders under the names the app's files import (NAMES.md).

suspend fun <T> runWithContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/**
 * The cast does not check the result type T, so a wrong T shows up later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runWithContextSuspend(context: CoroutineContext, block: Any): T = withContext(context, block as suspend CoroutineScope.() -> T)

/**
 * Uses launch's default context and start, so the job starts at once in the scope's own context.
 */
fun CoroutineScope.startCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.startCoroutine(block: Any): Job = launch(block = block as suspend CoroutineScope.() -> Unit)

@JvmName("startCoroutineIn")
fun startCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

@JvmName("startCoroutineIn")
@Suppress("UNCHECKED_CAST")
fun startCoroutine(scope: CoroutineScope, block: Any): Job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)

/**
 * Suspends until the block and every child it launches have finished.
 */
suspend fun <T> runSuspended(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

fun MutableState<Boolean?>.setBooleanState(value: Boolean) {
    this.value = value
}

/**
 * Named apart for the same JVM clash as startCoroutineIn: the extension above compiles to the same
 * signature.
 */
@JvmName("setBooleanStateOf")
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
