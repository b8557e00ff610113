package app.rewards.ui

/**
 * Where a new photo comes from: the camera (a fresh file the camera writes) or the gallery picker.
 * The photo chooser stores it before it launches either, so the result handler knows which one
 * answered.
 */
enum class SourceType {
    TakePhotoAction,
    ChoosePhotoGalleryAction,
}

/** The chooser's name for the same choice. */
typealias PhotoAction = SourceType
