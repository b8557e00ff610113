/*
 * Closed set of two destinations: the credits pack, or a subscription by id.
 */
package com.zalnerix.common.entities.uimodel.services

sealed class BookWebDestination {
    object ShowCreditsPack : BookWebDestination()
    class ShowSubscription(val id: String) : BookWebDestination()
}
