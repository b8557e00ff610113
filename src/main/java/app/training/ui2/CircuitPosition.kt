package app.training.ui2

/**
 * Where an exercise row sits in its circuit (ExerciseViewHolder.bindExercise): INIT, the first
 * one, shows the circuit's lap count; END, the last one, hides the line joining it to the next row;
 * NORMAL rows in between keep both defaults. The holder branches on the ordinal.
 */
enum class CircuitPosition {
    INIT,
    NORMAL,
    END
}
