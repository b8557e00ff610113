// The custom app's appearance the XML screens colour themselves with (resolvePrimaryColor,
// resolveButtonTextColor): the app's CustomAppHelper, injected under this name.
package theme

typealias AppDimensions = app.coroutines.runs.CustomAppHelper
