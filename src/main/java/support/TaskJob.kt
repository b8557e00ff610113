// kotlinx.coroutines' Job and its context key under the names the decompiled flow checks read: the
// real ones (no look-alikes).
package support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

typealias TaskJob = Job

object JobKey {
    @JvmField val KEY: CoroutineContext.Key<Job> = Job
}
