package app.chat.tasks;

/**
 * How the group call lays out its participants' videos: the two-person / more-than-four layout (one
 * main view and a list), a grid of three, or a grid of four. VideoCallGroupObserver dispatches on the
 * ordinal, in this order: the first shows the secondary container (main view, list, own view), the
 * grids the main container (the four-grid with its bottom bar).
 */
public enum LayoutType {
    TWO_OR_MORE_THAN_FOUR,
    GRID_OF_THREE_PARTICIPANT,
    GRID_OF_FOUR_PARTICIPANT
}
