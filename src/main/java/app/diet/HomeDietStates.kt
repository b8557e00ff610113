package app.diet

import com.zalnerix.common.entities.uimodel.diary.DietTodayData

/**
 * The home diet card's state under the names LoadDiet builds it with (HomeDietUiState is a Java
 * class whose constructor takes a default mask). The member may create a diet: the card offers to
 * generate one (generateDiet); the server's 6006 (the LOPD consent is missing): the card asks for
 * it (requestLopd), as the home's diet action does for the same code.
 */
fun HomeDietUiState(
    loading: Boolean = false,
    expiredDiet: Boolean = false,
    dietToday: DietTodayData? = null,
    canMemberCreateDiet: Boolean = false,
    showError: Boolean = false,
): HomeDietUiState = HomeDietUiState(loading, expiredDiet, dietToday, canMemberCreateDiet, showError, 0)

/** Loads today's diet into the home card (ScreenActionHandler launches it in the view model's scope). */
suspend fun HomeDietViewModel.loadDiet() = LoadDiet(this)()
