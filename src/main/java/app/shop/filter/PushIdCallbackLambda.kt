/*
 * Builds a zero-argument function that, when run, hands the push id from the held
 * NotificationPushConfig to the stored callback. The branch value only picks a case, and every
 * case makes the same call.
 */
package app.shop.filter

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

class PushIdCallbackLambda : () -> Unit {
    val callback: (Int?) -> Unit
    val config: NotificationPushConfig
    val branch: Int

    constructor(callback: (Int?) -> Unit, config: NotificationPushConfig, branch: Int) {
        this.callback = callback
        this.config = config
        this.branch = branch
    }

    override fun invoke() {
        when (branch) {
            0 -> {
                invokeCallback()
            }
            1 -> {
                invokeCallback()
            }
            else -> {
                invokeCallback()
            }
        }
    }

    fun invokeCallback() {
        when (branch) {
            0 -> {
                // The callback takes Int?, so the id is passed on unchanged, null included.
                callback(config.idPush)
            }
            1 -> {
                callback(config.idPush)
            }
            else -> {
                callback(config.idPush)
            }
        }
    }
}
