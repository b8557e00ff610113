package app.chat.tasks

import app.notification2.SingleLiveEvent

/**
 * The video call posts its events from background coroutines: both names hand the value to the
 * main thread (LiveData.postValue).
 */
internal fun SingleLiveEvent.post(value: Any?) = postValue(value)

internal fun SingleLiveEvent.publish(value: Any?) = postValue(value)
