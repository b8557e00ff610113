package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer

// R8-merged statics: outlined string concatenations and toString tails, a seconds sum, a parcel
// list read step and a composer group step.
object Padder {

    @JvmStatic
    fun concat(prefix: Any?, value: Any?): String = "$prefix$value"

    @JvmStatic
    fun pad(prefix: Any?, value: Any?): String = "$prefix$value"

    @JvmStatic
    fun join(prefix: Any?, value: Any?): String = "$prefix$value"

    // minutes * 60 + hours already in seconds + seconds.
    @JvmStatic
    fun combineTime(minutes: Int, secondsPerMinute: Int, hourSeconds: Int, seconds: Int): Int =
        minutes * secondsPerMinute + hourSeconds + seconds

    // A data class's toString tail: the last field and the closing text.
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendIntAndSuffix(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = append(builder, value, suffix)

    // One step of a Parcelable list read: the next item from the parcel into list, then the next index.
    @JvmStatic
    fun <T> readParcelableInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    // Closes the group before (a node or a replace group) and opens the next keyed replaceable
    // group, returning what its slot remembers.
    @JvmStatic
    fun restartGroup(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
