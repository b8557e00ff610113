package com.zalnerix.common.entities.api.login

/** The accounts stored in the accounts preference. */
class AccountList : ArrayList<Account>()
