/*
 * Sends an untyped callback value into one profile update chosen by id. Ids 0 to 2 treat the value
 * as text for the title, subtitle or description; any other id treats it as the checked flag.
 */
package app.compose

import app.icebreaker2.BaseIcebreakerViewModel

class TextCallbackLambda(
    val baseIcebreakerViewModel: BaseIcebreakerViewModel,
    val id: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (id) {
            // A null value or one of another type makes the cast throw.
            0, 1, 2 -> invoke(obj as String)
            else -> baseIcebreakerViewModel.updateProfile(checked = obj as Boolean)
        }
    }

    fun invoke(text: String) {
        when (id) {
            0 -> baseIcebreakerViewModel.updateProfile(title = text)
            1 -> baseIcebreakerViewModel.updateProfile(subtitle = text)
            else -> baseIcebreakerViewModel.updateProfile(description = text)
        }
    }
}
