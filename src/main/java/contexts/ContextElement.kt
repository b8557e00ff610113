// A coroutine context element under the name the decompiled flow checks read: the real one.
package contexts

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
