package home

/**
 * The home screen's state under the name the chat tab's destination (app/booking/ui/ScreenLambda
 * kind 11) reads it by: `menu` is its tabs (HomeNavs), `mainItems` / `moreItems` the bar's and the
 * "more" menu's tabs.
 */
typealias HomeState = app.home.compose.HomeUiState
