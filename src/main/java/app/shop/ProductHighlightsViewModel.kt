package app.shop

/** The shop list's view model under the name its highlight loaders use. */
typealias ProductHighlightsViewModel = ProductViewModel
