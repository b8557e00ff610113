/*
 * Lists the profile progress options, each tying a string resource for its label to a drawable
 * resource for its icon.
 */
package com.zalnerix.common.entities.uimodel.profile

import com.zalnerix.common.R

/**
 * Each constant passes only resourceName, so all of them share the default arrow-right icon; a
 * second argument on any one constant would override it there.
 */
enum class ProgressProfileOptionsType(val resourceName: Int, val resourceIcon: Int = R.drawable.ic_arrow_right) {
    WEIGING_HISTORY(R.string.profile_options_progress_record_history),
    PARQ(R.string.profile_options_progress_parq),
    TRACING(R.string.profile_options_progress_trainings),
    MEASUREMENTS(R.string.profile_options_progress_measurements),
    STRENGTH_TEST(R.string.profile_options_progress_strength_test),
    BLOOD_PRESSURE(R.string.profile_options_progress_blood_pressure),
    FLEXIBILITY_TEST(R.string.profile_options_progress_flexibility_test),
    COOPER_TEST(R.string.profile_options_progress_cooper),
    ROCKPORT_TEST(R.string.profile_options_progress_rockport),
    VO2_TEST(R.string.profile_options_progress_VO2),
    FQ_SCORE(R.string.profile_options_progress_fqscore),
    MICROFIT_TEST(R.string.profile_options_progress_microfit),
    NUTRITIONAL_ANALYSIS(R.string.profile_options_progress_nutritional_analysis)
}
