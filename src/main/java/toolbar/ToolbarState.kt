// The toolbar's config (title, back, close, colours, right icon) under the name ScreenContent builds
// it by: the app's ToolbarConfig, same constructor (…, default mask).
package toolbar

typealias ToolbarState = app.rewards.ui.ToolbarConfig
