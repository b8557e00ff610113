package app.holder

/**
 * The object ArgsBundleUtils.rememberBox stores in the composition, so a screen keeps one
 * instance across recompositions.
 */
class BoxHolder
