package app.mytraining.ui

// The super serie edit dialog's result under the names its save action writes: the name typed
// (text), the number of laps (number) and the rest time picked (selectedIndex).

var EditSuperSerieResult.text: String?
    get() = name
    set(value) { name = value }

var EditSuperSerieResult.number: Int
    get() = numLaps
    set(value) { numLaps = value }

var EditSuperSerieResult.selectedIndex: Int
    get() = resTime
    set(value) { resTime = value }
