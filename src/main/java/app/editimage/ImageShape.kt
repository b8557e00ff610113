package app.editimage

/**
 * The crop the image editor applies: square (profile picture or image), 16:9 or 16:8 panoramic,
 * or free. The order is the one the editor's crop cases (ImageShapeSwitchMap) are built on.
 */
enum class ImageShape {
    IMAGE_SQUARE_SHAPE,
    PROFILE_TYPE_SHAPE,
    WORKOUT_FREE_SHAPE,
    WORKOUT_PANORAMIC_SHAPE,
    WORKOUT_PANORAMIC_SHAPE_16_8,
}
