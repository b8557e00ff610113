package app.diary.components

import app.chat2.FragmentDataObserver

// The diary cards' state observers: each is the shared FragmentDataObserver branch that draws the
// card's data (6 products, 7 workout, 8 assistant progress, 9 diary activity).

fun createShopStateObserver(component: ShopComponent) = FragmentDataObserver(6, component)

fun createTrainingPlanObserver(component: TrainingPlanComponent) = FragmentDataObserver(7, component)

fun createAssistantObserver(component: YourAssistantComponent) = FragmentDataObserver(8, component)

fun createDiaryStateObserver(component: YourDiaryComponent) = FragmentDataObserver(9, component)

/**
 * The shop card's button: asks the home screen to open the shop tab (HomeActivity's receiver
 * handles NAV_TO_SHOP).
 */
fun getProductClickListener(component: ShopComponent) = android.view.View.OnClickListener { view ->
    view.context.sendBroadcast(android.content.Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
}

/**
 * The diary card's "See lessons" button: opens the booking screen with no preset booking action,
 * as the diary's own booking entry does (app.poll.DiaryNavigator kind 5), when the current
 * destination leads there.
 */
fun getDiaryClickListener(component: YourDiaryComponent) = android.view.View.OnClickListener { view ->
    val navController = androidx.navigation.Navigation.findNavController(view)
    if (navController.currentDestination?.getAction(com.zalnerix.diary.R.id.bookingConfirmFragment) != null) {
        val bundle = android.os.Bundle()
        bundle.putParcelable("bookingAction", null)
        navController.navigate(com.zalnerix.diary.R.id.bookingConfirmFragment, bundle)
    }
}
