/*
 * Wraps a list of customer access errors returned together in one response.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessErrorArray(
    var errors: List<CustomerAccessError>,
)
