/*
 * Closed set of home-screen element variants sharing an id and order; a when over a
 * HomeSectionElements value can cover all five subclasses without an else branch.
 */
package com.zalnerix.common.entities.uimodel.customapp

/**
 * Every variant except HomeUnknown holds a nullable HomeActions, which fits HomeActions.getType
 * returning null for unrecognised ids.
 */
sealed class HomeSectionElements(val id: String, val order: Int) {
    class HomeSubSection(
        id: String, order: Int,
        val backgroung: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, order)

    class HomeButton(
        id: String, order: Int,
        val text: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, order)

    class HomeDataSection(
        id: String, order: Int,
        val title: String,
        val color: String?,
        val url: String,
        val action: HomeActions?
    ) : HomeSectionElements(id, order)

    class HomeThumbnail(
        id: String, order: Int,
        val cardTitle: String,
        val cardSubtitle: String,
        val url: String,
        val action: HomeActions?,
    ) : HomeSectionElements(id, order)

    class HomeUnknown(
        id: String, order: Int
    ) : HomeSectionElements(id, order)
}
