package com.zalnerix.common.entities.api.healthtest.strengthtest

/** The strength test results of the member. */
class StrengthTestData : ArrayList<StrengthTestDataItem>()
