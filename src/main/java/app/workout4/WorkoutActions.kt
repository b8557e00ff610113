package app.workout4

import seriechange.SerieChangeListener

/**
 * The exercise-detail screen as its rows see it: the edit and image buttons reload it, the card's
 * back image leaves it, and the serie field rows report an edited serie (SerieChangeListener).
 */
interface WorkoutActions : SerieChangeListener, DetailsActions {
    fun refresh()

    fun goBack()
}
