/*
 * Groups blood pressure test records with the Legend describing their test.
 */
package com.zalnerix.common.entities.api.healthtest

data class BloodPressureTestData(
    val legend: Legend,
    val tests: ArrayList<BloodPressureTest>
)
