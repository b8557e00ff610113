/*
 * Card type codes; getType throws NoSuchElementException unless id is 1 or 2.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class CenterSelectionCardType(val id: Int) {
    MAIN(1), SECUNDARY(2);

    companion object {
        fun getType(id: Int): CenterSelectionCardType {
            return entries.first { it.id == id }
        }
    }
}
