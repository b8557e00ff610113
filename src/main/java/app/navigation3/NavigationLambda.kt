/*
 * Provides shared navigation option callbacks chosen by id. Two instances only set popUpTo to
 * inclusive. The other two build nav options that pop up to a face recognition route by using one
 * of the first two.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda(val id: Int) : (Any?) -> Unit {

    fun navigate(builder: NavOptionsBuilder) {
        when (id) {
            1 -> {
                // With id 1 the stack is popped up to and including the configure route, because
                // popUpToInclusive sets inclusive to true. Single top avoids stacking a duplicate
                // destination.
                builder.popUpTo(FaceRecognitionCommands.configFaceRecognition.route, popUpToInclusive)
                builder.launchSingleTop = true
            }
            else -> {
                // This is reached with id 3. navigateToRoot is id 2, which only sets inclusive, so
                // the reset route is popped as well.
                builder.popUpTo(FaceRecognitionCommands.resetFaceRecognition.route, navigateToRoot)
                builder.launchSingleTop = true
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (id) {
            // Instances 0 and 2 configure popUpTo, 1 and 3 configure navigation.
            0, 2 -> (obj as PopUpToBuilder).inclusive = true
            else -> navigate(obj as NavOptionsBuilder)
        }
    }

    companion object {
        /**
         * The four instances are built once and shared, and ids 1 and 3 rely on ids 0 and 2
         * through navigate.
         */
        @JvmField
        val popUpToInclusive = NavigationLambda(0)

        @JvmField
        val popUpToStart = NavigationLambda(1)

        @JvmField
        val navigateToRoot = NavigationLambda(2)

        @JvmField
        val navigateHome = NavigationLambda(3)
    }
}
