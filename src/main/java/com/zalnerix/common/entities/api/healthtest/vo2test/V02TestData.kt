package com.zalnerix.common.entities.api.healthtest.vo2test

/** The VO2 test results of the member. */
class V02TestData : ArrayList<V02TestItem>()
