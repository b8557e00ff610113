package app.feature

import functions.Callback

/**
 * The variant is ignored; every instance returns null for any item.
 */
class NullSelector(variant: Int) : Callback {
    override operator fun invoke(item: Any?) = null

    companion object {
        val ignoreSelector = NullSelector(0)
        val ignoreSelectorAlt = NullSelector(1)
        val ignoreSelectorLast = NullSelector(2)
    }
}
