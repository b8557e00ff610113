package app.listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with the task's result once the task completes; a failed task gives null. */
class ResumeOnComplete<T>(private val kind: Int, private val continuation: CancellableContinuation<T?>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        continuation.resume(if (task.isSuccessful) task.result else null)
    }
}
