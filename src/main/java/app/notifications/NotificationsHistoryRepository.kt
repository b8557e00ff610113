/*
 * Calls the notification-history endpoints: fetch a page, clear all, and act on one notification.
 * Each method joins the environment's GraphQL endpoint with a formatted path, calls the API,
 * awaits the response and returns the outcome as a Result. Any Exception becomes an ErrorResult
 * instead of being thrown, so callers branch on the result type.
 */
package app.notifications

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import api.NotificationsHistoryApi
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList

class NotificationsHistoryRepository constructor(
    val context: Context,
    val notificationsHistoryApi:NotificationsHistoryApi
) {

   suspend fun fetchNotificationsPage( page: Int,  pageSize: Int):Result<NotificationsHistoryList>{
        return try {
            // The path template gets pageSize first, then page. For page 2 with pageSize 20 it is
            // formatted with (20, 2), so its placeholders must follow that order.
            val requestUrl = context.getEnvironmentString(R.string.graphql_endpoint) + context.getString(R.string.endpoint_notifications_history_paginated, pageSize, page)
            val response = notificationsHistoryApi.fetchHistory(requestUrl)
            val result= response.await()
            // The awaited body is returned as is. A failure while building the URL, making the
            // call or awaiting ends up in the catch.
            SuccessResult(result)

        } catch (exception: Exception) {
           ErrorResult(exception)
        }
    }


    suspend fun clearNotifications():Result<Unit>{
        return try {
            val requestUrl = context.getEnvironmentString(R.string.graphql_endpoint) + context.getString(R.string.endpoint_notifications_clear_all)
            val response = notificationsHistoryApi.clearAll(requestUrl)
            // Awaited only to learn whether the call succeeded; the body is dropped and success is
            // reported as Unit.
            response.await()
            SuccessResult(Unit)

        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    suspend fun requestNotificationAction( notificationId: Int):Result<Unit>{
        return try {
            // notificationId is the only format argument for the action path.
            val requestUrl = context.getEnvironmentString(R.string.graphql_endpoint) + context.getString(R.string.endpoint_notifications_action, notificationId)
            val response = notificationsHistoryApi.performAction(requestUrl)
            response.await()
            SuccessResult(Unit)

        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

}
