// The Google Fit screen's status observer: the app's merged fragment observer (kind 27 reads the
// grant result for SoltaNixFragment).
package observers

typealias FitStatusObserver = app.chat2.FragmentDataObserver
