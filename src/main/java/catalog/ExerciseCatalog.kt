package catalog

/**
 * The exercise catalog of the weight feature (config3 WeightModule registers it as a factory,
 * built without arguments, so every lookup gets a new one).
 */
class ExerciseCatalog
