/*
 * Wraps a Compose state holding a MenuStatus, compared by structural equality, so two holders are
 * equal exactly when their current statuses are equal.
 */
package app.util

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * # 上下文菜单状态
 */
class ContextMenuState {
    /** 状态 */
    val status = mutableStateOf<MenuStatus>(MenuStatus.None, structuralEqualityPolicy())

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ContextMenuState) {
            return false
        }

        return other.status.value == this.status.value
    }

    /**
     * Follows the mutable status, so the hash changes whenever status does.
     */
    override fun hashCode(): Int {
        return this.status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${this.status.value})"
    }
}
