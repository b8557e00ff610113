package com.zalnerix.common.entities.api.login

/** The login answer: one item per account of the member. */
class LoginAccounts : ArrayList<LoginAccountsItem>()
