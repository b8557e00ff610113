package app.ui.core

import concurrency.TaskScope

// Runs the block in the coroutine's scope together with the captured source.
fun collectingCoroutine(
    block: suspend (TaskScope, ValueSource) -> Any?,
    source: ValueSource,
): suspend TaskScope.() -> Unit = {
    block(this, source)
}
