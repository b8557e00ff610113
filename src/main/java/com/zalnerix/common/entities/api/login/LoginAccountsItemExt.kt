package com.zalnerix.common.entities.api.login

import com.zalnerix.common.entities.api.CentersData

// Kotlin callers use the mappers of LoginAccountsItemKt as extensions.

fun LoginAccountsItem.toAccount(centersData: CentersData): Account = LoginAccountsItemKt.toAccount(this, centersData)
