package com.zalnerix.common.entities.api.login

/** The account selector tokens kept in the token list preference. */
class AccountSelectorTokens : ArrayList<String>()
