// The weight-details screens build their navigation actions under these names: the action classes
// of this package (one class, its case index picks the navigation).
package app.compose.screens

typealias WeightDetailsAction = WeightDetailsFragmentAction

typealias WeightDetailsProAction = WeightDetailsProFragmentAction
