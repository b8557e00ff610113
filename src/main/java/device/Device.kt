/*
 * Holds a device's manufacturer, model and numeric type, with value equality over all three
 * fields. equals and hashCode use the same fields, so equal devices hash alike in sets and maps.
 */
package device

class Device(
    val manufacturer: String?,
    val model: String?,
    val type: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as Device

        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, null manufacturer, null model and type 2 give
        // 31·(31·0+0)+2 = 2.
        var result = manufacturer?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String = "Device(manufacturer=$manufacturer, model=$model, type=$type)"
}
