package shop.categories

// Selects an item's [NakedItem.value], used as the key for distinct checks.
object ItemValueSelector : (NakedItem<*>) -> Any? {
    /**
     * Items with equal values count as unchanged, so repeats are dropped.
     */
    override fun invoke(p1: NakedItem<*>): Any? {
        return p1.value
    }
}
