package com.zalnerix.common.entities.api.register.centers

/** The centers a new user can sign up to, as the sign-up centers call returns them (a JSON array). */
class CentersToRegister : ArrayList<CentersToRegisterItem>()
