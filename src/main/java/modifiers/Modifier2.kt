// The modifier parameter of the health tab's restart lambdas (RegionalConfigurationSection): the
// real Modifier, nullable as the composables take it (absent = the empty modifier).
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier?
