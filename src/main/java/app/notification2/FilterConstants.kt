package app.notification2

/**
 * The exercise bank's filter: the type its screen, its filter screen and the detail route carry
 * (held as nullable: no filter chosen). Its statics are the shared dialog builders the exercise
 * lists and the activity register read into locals, and the objective type the filter reset
 * hands back.
 */
class FilterConstants {
    companion object {
        /** The swimming objective type id (ExercisesBankMapper: 6 cardio, 8 flexibility, 9 swimming). */
        const val SWIMMING = 9

        /** The shared obligation dialog and selector builder (its builders are static). */
        @JvmField
        val dialogFactory = dialogs.AlertDialogFactory()

        @JvmField
        val DIALOG_FACTORY = dialogFactory

        /** The (kind, value) shared instance the activity register and exercise selection read. */
        @JvmField
        val alertDialogFactory = dialog.AlertDialogFactory(27, 0)

        @JvmField
        val ALERT_DIALOG_FACTORY = alertDialogFactory
    }
}
