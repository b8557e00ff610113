package app.ui.clicklisteners

/** The screen the shop category adapters report filter changes to (the shop filter sheet). */
interface CategoryListener
