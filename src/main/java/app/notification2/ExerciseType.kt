package app.notification2

/**
 * The muscle groups an exercise works, by the id the server gives them (idGroupMuscle /
 * idMuscleGroup), with the name shown in the exercise filter's type selector and the picture of
 * the group (the same pictures as MuscleDetailFragment.MUSCLE_IMAGE_MAP). ALL, the first, is the
 * selector's "all groups" entry and stays in front of the sorted rest.
 */
enum class ExerciseType(val id: Int, @JvmField val titleRes: Int, val image: Int) {
    ALL(0, R.string.filter_all, R.drawable.img_muscle_default),
    GROUP_1(1, R.string.exercise_type_1, R.drawable.img_muscle_1),
    GROUP_2(2, R.string.exercise_type_2, R.drawable.img_muscle_2),
    GROUP_3(3, R.string.exercise_type_3, R.drawable.img_muscle_3),
    GROUP_4(4, R.string.exercise_type_4, R.drawable.img_muscle_4),
    GROUP_5(5, R.string.exercise_type_5, R.drawable.img_muscle_5),
    GROUP_6(6, R.string.exercise_type_6, R.drawable.img_muscle_6),
    GROUP_7(7, R.string.exercise_type_7, R.drawable.img_muscle_7),
    GROUP_8(8, R.string.exercise_type_8, R.drawable.img_muscle_8),
    GROUP_9(9, R.string.exercise_type_9, R.drawable.img_muscle_9),
    GROUP_10(10, R.string.exercise_type_10, R.drawable.img_muscle_10),
    GROUP_12(12, R.string.exercise_type_12, R.drawable.img_muscle_12),
    GROUP_13(13, R.string.exercise_type_13, R.drawable.img_muscle_13),
    GROUP_14(14, R.string.exercise_type_14, R.drawable.img_muscle_14),
    GROUP_15(15, R.string.exercise_type_15, R.drawable.img_muscle_15),
    GROUP_17(17, R.string.exercise_type_17, R.drawable.img_muscle_17),
    GROUP_18(18, R.string.exercise_type_18, R.drawable.img_muscle_18);

    /** The sort key (the id). */
    val value: Int get() = id

    /** The name shown for the group. */
    val nameRes: Int get() = titleRes

    companion object {
        /** The group of [id]; an id no group has gets ALL (the default picture). */
        @JvmStatic
        fun fromId(id: Int): ExerciseType = entries.firstOrNull { it.id == id } ?: ALL
    }
}
