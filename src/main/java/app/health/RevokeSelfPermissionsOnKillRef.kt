/*
 * Wraps Context.revokeSelfPermissionsOnKill as a function value that takes the permission names to
 * revoke once the app process is killed.
 */
package app.health

import android.content.Context

class RevokeSelfPermissionsOnKillRef(
    private val context: Context
) : (Collection<String>) -> Unit {

    override fun invoke(permissions: Collection<String>) {
        context.revokeSelfPermissionsOnKill(permissions)
    }
}
