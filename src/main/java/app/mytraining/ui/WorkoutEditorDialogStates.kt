package app.mytraining.ui

/**
 * The workout editor's dialog states (held in the screen's MutableStates). A block's rest dialog:
 * the block's order and name, whether the rest is being added and whether the block is expanded.
 */
data class WorkoutBlockState(
    val order: Int = -1,
    val name: String? = null,
    val addBlockRest: Boolean = false,
    val expanded: Boolean = false,
)

/**
 * A super serie's rest dialog (order, name, number of series, rest time in seconds, whether the rest
 * is being added) and, when an exercise of it is being chosen, the index of its block.
 */
data class SuperSerieState(
    val addSuperSerieRest: Boolean = false,
    val order: Int = -1,
    val name: String? = null,
    val numberOfSeries: Int = 0,
    val restTime: Int = 0,
    val blockIndex: Int = -1,
)

/**
 * The new block's name dialog: shown while [needsName]; [idJointBlocksSelected] are the blocks
 * selected to be joined into it (none when a block is created on its own).
 */
data class BlockNameState(
    val needsName: Boolean = false,
    val idJointBlocksSelected: List<Int> = emptyList(),
)
