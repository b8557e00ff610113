// The calendar filter's selection callbacks (indices 1 and 2: class types and activities) under the
// name app.dispatch.ContentLambda builds them by: app.booking.compose.FilterCalendarContent, which
// FilterCalendarTypesActivity builds the same way.
package filterui

typealias FilterCallback = app.booking.compose.FilterCalendarContent
