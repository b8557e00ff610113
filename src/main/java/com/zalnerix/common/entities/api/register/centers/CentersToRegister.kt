package com.zalnerix.common.entities.api.register.centers

/** The centers a new member can sign up to. */
class CentersToRegister : ArrayList<CentersToRegisterItem>()
