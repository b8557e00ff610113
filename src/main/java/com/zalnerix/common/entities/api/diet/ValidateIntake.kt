package com.zalnerix.common.entities.api.diet

/** The intakes to mark as eaten or not. */
class ValidateIntake : ArrayList<ValidateIntakeItem>()

data class ValidateIntakeItem(val idIntake: Int, val validate: Boolean)
