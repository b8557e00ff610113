package app.chat.tasks;

/**
 * How the group call lays out its participants' videos: a grid of three, a grid of four, or the
 * two-person / more-than-four layout (one main view and a list).
 */
public enum LayoutType {
    GRID_OF_THREE_PARTICIPANT,
    GRID_OF_FOUR_PARTICIPANT,
    TWO_OR_MORE_THAN_FOUR
}
