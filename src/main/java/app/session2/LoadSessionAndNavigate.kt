/*
 * Completes the LOPD step. The notification-push request and the LOPD acceptance run at the same
 * time, and their results are handled in that order. A notification success stores the enabled
 * flag, and a failure is ignored. Only an LOPD success emits the completion event and passes a
 * target to onNavigate; any other result emits the error event.
 */
package app.session2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import navigation.NavigationTarget

/**
 * coroutineScope returns only after both async calls finish, and an exception in either one
 * cancels the other.
 */
internal suspend fun LopdViewModel.loadSessionAndNavigate(onNavigate: (NavigationTarget) -> Unit): Unit = coroutineScope {
    val notificationFuture = async { fetchBiometricFlag() }
    val lopdFuture = async { saveTwoFactorFlags() }

    when (notificationFuture.await()) {
        is SuccessResult -> {
            val enabled = if (lopdState.isNotificationActive) {
                // Awaiting the finished Deferred again returns the same SuccessResult, so enabled
                // always equals isNotificationActive.
                when (notificationFuture.await()) {
                    is SuccessResult -> true
                    is ErrorResult -> false
                    else -> false
                }
            } else {
                false
            }
            notificationRepository.setEnabledNotificationPush(enabled)
        }
        is ErrorResult -> Unit
        else -> Unit
    }

    when (lopdFuture.await()) {
        is ErrorResult -> eventFlow.value = TermsAndConditionEvent(false, true, 1)
        is SuccessResult -> {
            eventFlow.value = TermsAndConditionEvent(false, false, 3)
            val target = when {
                !settingsRepository.getMemberPermission().isEnabledTOTP2FA && centersRepository.isMember2FARequired() ->
                    NavigationTarget.CONFIG_2FA

                !settingsRepository.getMemberPermission().isAnsweredOnBoarding &&
                    settingsRepository.getMemberPermission().isActiveOnBoarding ->
                    NavigationTarget.INDUCTION

                else -> NavigationTarget.HOME
            }
            onNavigate.invoke(target)
        }
        else -> eventFlow.value = TermsAndConditionEvent(false, true, 1)
    }
}
