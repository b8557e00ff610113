/*
 * Groups unrelated top-level helpers: conversions from Health Connect DataProto values into record
 * objects, Compose screens that get their view models from Koin, flow and Rx emission helpers,
 * zip, pssh and seek-table parsers, resource and permission utilities, and an abstract class that
 * derives offset-boundary moves from two abstract lookups. Most functions stand alone. The links
 * are these: parseSchemeSpecificData builds on parsePsshAtom, both toSp overloads end in
 * packFloatBits, collectLatest and bufferedChannelFlow pass through buffer, the two color loaders
 * gate on hasAttribute, and the string-route NavHost builds a graph and hands it to the graph
 * NavHost. emitNext, emitComplete and emitError share one AtomicInteger and one error holder per
 * observer, so one stream must pass the same pair to all three. The Compose functions take the
 * composer and the changed and defaults bitmasks explicitly, and they register restart lambdas
 * that call them again with the same arguments.
 */
package app.util2

import android.app.AppOpsManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Mass
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.FileProvider
import androidx.health.platform.client.proto.D_2
import androidx.health.platform.client.proto.G_2
import androidx.health.platform.client.proto.v_2
import com.google.android.exoplayer2.ParserException
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import dialog.ResultDialogConfig
import exercise.ExerciseUi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipException
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.serialization.MissingFieldException
import org.xmlpull.v1.XmlPullParser
import programdetail.ProgramDetailUiState
import programdetail.ProgramDetailViewModel
import programdetail.ProgramState
import settings.AppSettings
import workouttemplate.WorkoutTemplateDetailState
import workouttemplate.WorkoutTemplateDetailViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.health.connect.client.units.Length
import androidx.health.platform.client.proto.DataProto
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.ui.lambda.V_2
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.io.copyTo
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import androidx.health.connect.client.time.TimeRangeFilter

@JvmField
public var sharedState: u0.f_2? = null

/**
 * Returns a Handler for looper that takes one of three paths, chosen by API level and by whether
 * reflection succeeds. Any exception thrown by the constructor itself is rethrown, never
 * swallowed.
 */
public fun createHandler(looper: android.os.Looper): android.os.Handler {
    if (android.os.Build.VERSION.SDK_INT >= 28) {
        // From API 28 the work goes to m.d_2.b and no reflection happens.
        return m.d_2.b(looper)
    }
    try {
        // Below API 28 the three-argument constructor is looked up reflectively and called with a
        // null callback and true.
        return android.os.Handler::class.java.getDeclaredConstructor(
            android.os.Looper::class.java,
            android.os.Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // The three reflection failures are only logged, and control falls through to the plain
        // Handler(looper) at the end.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // InvocationTargetException means the constructor itself threw. Its cause is rethrown
        // unchanged when it is a RuntimeException or Error, and any checked cause is wrapped in
        // RuntimeException, so this branch never returns a handler.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    // Reached only after one of the three logged reflection failures, or never on API 28 and
    // above.
    return Handler(looper)
}

/**
 * A negative count is rejected here with IllegalArgumentException before anything is built; zero
 * is accepted and passed on as is, together with the fixed 1.
 */
public fun Flow<*>.dropFirst(count: Int): L2.u0_2<*> {
    if (count < 0) {
        throw IllegalArgumentException("Drop count should be non-negative, but had $count")
    }
    return L2.u0_2(this, count, 1)
}

/**
 * Always throws MissingFieldException, listing the name of every position whose bit is set in
 * requiredFields but not in seenFields. Names come from descriptor.g(position), and the serial
 * name in the message comes from descriptor.a().
 */
public fun throwMissingFields(
    seenFields: Int,
    requiredFields: Int,
    descriptor: Hh.g_2
): Nothing {
    val missingFields = ArrayList<String>()
    // Keeps bits that are required but were not seen; e.g. required 0b1011 and seen 0b0001 give
    // 0b1010, so positions 1 and 3 are reported.
    var mask = requiredFields and seenFields.inv()
    // All 32 positions are tested, lowest first, so names appear in bit order. ushr shifts in
    // zeros, so bit 31 is tested once at position 31 and is never copied down.
    for (position in 0 until 32) {
        if (mask and 1 != 0) {
            missingFields += descriptor.g(position)
        }
        mask = mask ushr 1
    }

    val className = descriptor.a()
    // The singular or plural wording depends only on how many names were collected; with mask
    // 0b1010 the plural form lists both names.
    val errorMessage = if (missingFields.size == 1) {
        "Field '${missingFields[0]}' is required for type with serial name '$className', but it was missing"
    } else {
        "Fields $missingFields are required for type with serial name '$className', but they were missing"
    }

    // The return type Nothing lets callers use this in expression position, because control never
    // comes back.
    throw MissingFieldException(missingFields, errorMessage, null)
}

public fun <T : Enum<T>> enumDescriptor(entries: Array<T>): EnumEntries<T> {
    return EnumEntries(entries)
}

/**
 * Timer(false) makes the timer thread a non-daemon thread, so it keeps the JVM alive until the
 * timer is cancelled.
 */
public fun createTimer(): Timer {
    return Timer(false)
}

public fun intsEqual(i: Int, j: Int): Boolean = i == j

/**
 * Reads one attribute from the android.R.style.Animation_Activity style. getResourceId returns -1
 * when that style does not define it, and recycle runs inside also, so the TypedArray is released
 * before the id is returned.
 */
public fun resolveResourceId(context: Context, attr: Int): Int =
    context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr)).run {
        getResourceId(0, -1).also {
            recycle()
        }
    }

/**
 * Always throws IllegalArgumentException; the message names both the Long value and the label
 * passed as it.
 */
public fun throwIntOverflow(value: Long, it: String): Nothing {
    throw IllegalArgumentException("Long value $value of $it doesn't fit into 32-bit integer")
}

/**
 * Maps each element of t() to one f2.q_2. The epoch-millisecond values from t() and s() become the
 * two Instants, and the "length" entry, read as a double through u(), becomes Length.meters. A
 * missing "length" key gives null rather than zero. The result keeps the order of t().
 */
public fun v_2.toDistanceRecords():
        ArrayList<f2.q_2> = this.t().map {
    f2.q_2(
        Instant.ofEpochMilli(it.t()),
        Instant.ofEpochMilli(it.s()),
        (it.u()["length"] as DataProto.Value?)?.u()?.let { value -> Length.meters(value) }
    )
}.toCollection(ArrayList())

/**
 * Scans backward from the end of the file for the end-of-central-directory signature. On a match
 * it returns the two unsigned 32-bit values that follow four skipped 2-byte fields, storing them
 * in b and a. It throws ZipException when the file is too short or no offset in the scanned window
 * matches.
 */
@Throws(IOException::class)
public fun RandomAccessFile.findEndOfCentralDirectory(): O1.A_2 {
    val fileSize = this.length()
    // Scanning starts 22 bytes before the end; a file shorter than that is rejected before any
    // read.
    var offset = fileSize - 22L
    if (offset < 0L) {
        throw ZipException("File too short to be a zip file: " + this.length())
    }

    // The backward scan covers at most 65558 bytes before the end, clamped to 0 for smaller files;
    // e.g. a 100-byte file is scanned from offset 78 down to 0.
    var stopOffset = fileSize - 65558L
    if (stopOffset < 0L) {
        stopOffset = 0L
    }

    // End of central directory signature, little-endian
    val sig = Integer.reverseBytes(101010256)
    // RandomAccessFile.readInt is big-endian, which is why sig was byte-reversed once above
    // instead of reversing every read. Each miss moves back one byte, so a match at any alignment
    // is found, and the match nearest the end wins.
    do {
        this.seek(offset)
        if (this.readInt() == sig) {
            // The four 2-byte skips step over the fields between the signature and the two values
            // read next.
            this.skipBytes(2)
            this.skipBytes(2)
            this.skipBytes(2)
            this.skipBytes(2)
            val result = O1.A_2()
            // Each value is byte-reversed from the big-endian readInt and masked with 0xffffffffL,
            // so values of 2^31 and above stay positive. E.g. file bytes 00 00 00 80 read as
            // 0x00000080, reverse to Int.MIN_VALUE, and the mask turns that into 2147483648.
            result.b = Integer.reverseBytes(this.readInt()).toLong() and 0xffffffffL
            result.a = Integer.reverseBytes(this.readInt()).toLong() and 0xffffffffL
            return result
        }
        offset--
    } while (offset >= stopOffset)
    throw ZipException("End Of Central Directory signature not found")
}

/**
 * Latitude and longitude default to 0.0 when absent, while altitude and both accuracies become
 * null. The constructor receives the accuracies before altitude, which is a different order from
 * the reads above.
 */
public fun v_2.toLocationSamples():
        ArrayList<f2.r_2> = this.t().map {
    val time = Instant.ofEpochMilli(it.t())
    val latitude = (it.u()["latitude"] as DataProto.Value?)?.u() ?: 0.0
    val longitude = (it.u()["longitude"] as DataProto.Value?)?.u() ?: 0.0
    val altitude = (it.u()["altitude"] as DataProto.Value?)?.u()?.let { value -> Length.meters(value) }
    val horizontalAccuracy = (it.u()["horizontal_accuracy"] as DataProto.Value?)?.u()?.let { value -> Length.meters(value) }
    val verticalAccuracy = (it.u()["vertical_accuracy"] as DataProto.Value?)?.u()?.let { value -> Length.meters(value) }
    f2.r_2(time, latitude, longitude, horizontalAccuracy, verticalAccuracy, altitude)
}.toCollection(ArrayList())

/**
 * Searches only below view's direct children, calling findViewById on each child in index order. A
 * match on view itself is never returned, the first child subtree that contains id wins, and a
 * view that is not a ViewGroup gives null.
 */
public fun findChildViewById(id: Int, view: View): View? {
    if (view !is ViewGroup) {
        return null
    }
    val childCount = view.childCount
    for (i in 0 until childCount) {
        val child = view.getChildAt(i).findViewById<View>(id)
        if (child != null) {
            return child
        }
    }
    return null
}

/**
 * A value of exactly Double.MIN_VALUE calories, the smallest positive double, is treated as absent
 * and gives null. Any other value, including 0.0, is converted through calories, so the amount is
 * kept as the same number of calories.
 */
public fun Energy.toEnergyOrNull(): androidx.health.connect.client.units.Energy? = this.takeIf {
    it.inCalories != Double.MIN_VALUE
}?.let { androidx.health.connect.client.units.Energy.calories(it.inCalories) }

/**
 * Puts blockA into a group for side startSide, where 0 uses k0 and any other value uses l0. It
 * merges with or creates groups in the groups list, then calls b on the widget's side-specific
 * members with the chosen group. A widget whose id already equals the passed group's b makes it
 * return at once.
 */
public fun connect(
    blockA: i1.c_2,
    startSide: Int,
    groups: ArrayList<j1.p_2>,
    group: j1.p_2?
) {
    var currentGroup = group
    // -1 in k0 or l0 is taken to mean the widget has no group yet for that side.
    val startID = if (startSide == 0) blockA.k0 else blockA.l0
    // When the widget carries an id other than the current group's, the entry of groups with that
    // b is looked up. If one is found, any passed group is handed to its b call and removed from
    // groups, and the found group becomes current. If no entry matches, current stays as passed.
    if (startID != -1 && (currentGroup == null || startID != currentGroup.b)) {
        for (i in groups.indices) {
            val g = groups[i]
            if (g.b == startID) {
                if (currentGroup != null) {
                    currentGroup.b(startSide, g)
                    groups.remove(currentGroup)
                }
                currentGroup = g
                break
            }
        }
    } else if (startID != -1) {
        return
    }
    // A new group gets an empty list, a null d, its b from j1.p_2.e (post-incremented, so two
    // groups created in turn get consecutive values, e.g. 7 then 8) and c set to startSide. It
    // joins groups before any widget is added.
    if (currentGroup == null) {
        currentGroup = j1.p_2()
        currentGroup.a = ArrayList()
        currentGroup.d = null
        currentGroup.b = j1.p_2.e++
        currentGroup.c = startSide
        groups.add(currentGroup)
    }
    val widgets = currentGroup.a
    // Because of the contains check, a repeated call for the same widget and group adds nothing
    // and makes no further b calls.
    if (!widgets.contains(blockA)) {
        widgets.add(blockA)
        val groupId = currentGroup.b
        // Side 0 records the id in k0 and passes the group to F and H. Any other side records it
        // in l0 and passes it to G, J and I. M_3 receives it on both sides.
        when (startSide) {
            0 -> {
                blockA.k0 = groupId
                blockA.F.b(startSide, currentGroup, groups)
                blockA.H.b(startSide, currentGroup, groups)
            }

            else -> {
                blockA.l0 = groupId
                blockA.G.b(startSide, currentGroup, groups)
                blockA.J.b(startSide, currentGroup, groups)
                blockA.I.b(startSide, currentGroup, groups)
            }
        }
        blockA.M_3.b(startSide, currentGroup, groups)
    }
}

/**
 * Same rule as toEnergyOrNull: exactly Double.MIN_VALUE grams gives null, and any other value,
 * including 0.0, is kept in grams.
 */
public fun Mass.toMassOrNull(): androidx.health.connect.client.units.Mass? = this.takeIf {
    it.inGrams != Double.MIN_VALUE
}?.let { androidx.health.connect.client.units.Mass.grams(it.inGrams) }

/**
 * Finds a deserializer for className under the base class taken from a. It tries an exact name
 * lookup in module.d[baseClass] first, then the function stored in module.e[baseClass] called with
 * className. If both give null, the result of com.bumptech.glide.d_2.K0(className, baseClass) is
 * returned. A null className reaches both lookups unchanged.
 */
@Suppress("UNCHECKED_CAST")
public fun Jh.b_2<*>.decodePolymorphic(
    decoder: Ih.a_2,
    className: String?
): Gh.a_2<*> {
    val module = decoder.a()
    val baseClass = (this as Gh.d_2<*>).a
    var serializer: Gh.a_2<*>? = (module.d[baseClass] as Map<*, *>?)?.get(className) as Gh.b_2<*>?
    if (serializer == null) {
        serializer = (module.e[baseClass] as? (String?) -> Any?)?.invoke(className) as Gh.a_2<*>?
    }
    return serializer ?: com.bumptech.glide.d_2.K0(className, baseClass)
}

/**
 * "type" and "reps" are read as longs through w() and narrowed with toInt, which keeps only the
 * low 32 bits, e.g. 4294967297 becomes 1. Missing keys give 0.
 */
public fun v_2.toExerciseSets():
        ArrayList<f2.w_2> = this.t().map {
    f2.w_2(
        Instant.ofEpochMilli(it.t()),
        Instant.ofEpochMilli(it.s()),
        (it.u()["type"] as DataProto.Value?)?.w()
            ?.toInt() ?: 0,
        (it.u()["reps"] as DataProto.Value?)?.w()
            ?.toInt() ?: 0)
}.toCollection(ArrayList())

/**
 * A serializer is looked up only when value is an instance of the base class. The first lookup
 * uses value's exact runtime class in module.b[baseClass], so a subclass of a registered class
 * does not match there; the second uses the function in module.c[baseClass]. When both fail, K0 is
 * called with the simple name, or with toString() for classes that have none, such as anonymous
 * objects.
 */
@Suppress("UNCHECKED_CAST")
public fun Jh.b_2<*>.encodePolymorphic(
    encoder: Ih.d_2,
    value: Any
): Gh.b_2<*> {
    val module = encoder.a()
    val baseClass = (this as Gh.d_2<*>).a
    var serializer: Gh.b_2<*>? = null
    if (baseClass.isInstance(value)) {
        serializer = (module.b[baseClass] as Map<*, *>?)?.get(value::class) as Gh.b_2<*>?
        if (serializer == null) {
            serializer = (module.c[baseClass] as? (Any) -> Any?)?.invoke(value) as Gh.b_2<*>?
        }
    }
    if (serializer == null) {
        val valueClass = value::class
        com.bumptech.glide.d_2.K0(valueClass.simpleName ?: valueClass.toString(), baseClass)
    }
    return serializer
}

/**
 * Parses base-10 digits into a UInt. It returns null for an empty string, a lone sign, any leading
 * character below '0' other than '+', any non-digit, or a value above UInt.MAX_VALUE. A leading
 * '-' is rejected even for "-0".
 */
public fun String.parseUIntOrNull(): UInt? {
    O5.a_2.r1(10)
    val length = this.length
    if (length == 0) {
        return null
    }
    val firstChar = this[0]
    val start: Int
    // Any first character below '0' in code order, such as '+', '-' or a space, takes a sign slot;
    // only '+' followed by at least one more character goes on.
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    } else {
        start = 0
    }
    val radix = 10u
    var limitBeforeMul = 119304647u
    var result = 0u
    for (i in start until length) {
        // Character.digit also accepts decimal digits from other Unicode scripts, so those
        // characters parse as their numeric values.
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) {
            return null
        }
        // The first time result passes the starting limit, the limit is raised once to
        // UInt.MAX_VALUE / 10 = 429496729; comparing with the starting constant is what keeps the
        // raise to once. A result above the raised limit would overflow when multiplied by 10, so
        // null is returned.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 119304647u) {
                return null
            }
            limitBeforeMul = UInt.MAX_VALUE / radix
            if (result > limitBeforeMul) {
                return null
            }
        }
        // Overflow from adding the digit shows up as wrap-around. For "4294967296", result
        // 429496729 passes the limit check, times 10 is 4294967290, and adding 6 wraps to 0, which
        // is below beforeAdding, so the result is null. "4294967295" gives UInt.MAX_VALUE.
        val beforeAdding = result * radix
        result = digit.toUInt() + beforeAdding
        if (result < beforeAdding) {
            return null
        }
    }
    return result
}

/**
 * Puts the Ch.b_2.b marker in the ref first, so a matching element that is itself null can be told
 * apart from no match. Bh.D_2 receives the predicate and the ref. An AbortFlowException is
 * swallowed only when its y is this very collector, so an abort raised for any other collector
 * still propagates. If the marker is still in place afterwards, NoSuchElementException is thrown.
 */
public suspend fun Flow<*>.firstMatching(predicate: suspend (Any?) -> Boolean): Any? {
    val result = Ref.ObjectRef<Any?>()
    result.y = Ch.b_2.b
    val collector = Bh.D_2(predicate, result)
    try {
        c(collector)
    } catch (e: AbortFlowException) {
        if (e.y !== collector) {
            throw e
        }
    }
    val found = result.y
    if (found === Ch.b_2.b) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return found
}

/**
 * Same scheme as parseUIntOrNull, for ULong. After the starting limit is passed, the limit becomes
 * ULong.MAX_VALUE / 10 = 1844674407370955161 once. "18446744073709551615" parses to
 * ULong.MAX_VALUE, while "18446744073709551616" wraps to 0 on the last add and gives null.
 */
public fun String.parseULongOrNull(): ULong? {
    O5.a_2.r1(10)
    val length = this.length
    if (length == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    val radix = 10uL
    var result = 0uL
    var limitBeforeMul = 512409557603043100uL
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) {
            return null
        }
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 512409557603043100uL) {
                return null
            }
            limitBeforeMul = ULong.MAX_VALUE / radix
            if (result > limitBeforeMul) {
                return null
            }
        }
        val beforeAdding = result * radix
        // digit is widened through UInt to ULong; it is never negative here, because a negative
        // digit already returned null.
        result = digit.toUInt().toULong() + beforeAdding
        if (result < beforeAdding) {
            return null
        }
    }
    return result
}

/**
 * Uses the same marker and the same abort-ownership check as firstMatching, but Bh.B_2 receives no
 * predicate. A null element is returned as null, while a ref that still holds the marker leads to
 * NoSuchElementException.
 */
public suspend fun J2.q_2.firstValue(): Any? {
    val result = Ref.ObjectRef<Any?>()
    result.y = Ch.b_2.b
    val collector = Bh.B_2(result)
    try {
        c(collector)
    } catch (e: AbortFlowException) {
        if (e.y !== collector) {
            throw e
        }
    }
    val found = result.y
    if (found === Ch.b_2.b) {
        throw NoSuchElementException("Expected at least one element")
    }
    return found
}

/**
 * Returns true as soon as either axis qualifies. A measured value of 1 or 2 always qualifies, and
 * 4 qualifies only when the matching w_width or h_height is not 2. E.g. measuredW 4 with w_width 2
 * and measuredH 3 gives false, while measuredH 1 alone gives true.
 */
public fun hasExactMeasure(w_width: Int, h_height: Int, measuredW: Int, measuredH: Int): Boolean {
    val widthMatches = measuredW == 1 || measuredW == 2 || (measuredW == 4 && w_width != 2)
    val heightMatches = measuredH == 1 || measuredH == 2 || (measuredH == 4 && h_height != 2)
    return widthMatches || heightMatches
}

/**
 * Unlike firstMatching, there is no marker: the ref starts null and null is returned when nothing
 * matched, so a matched null element and no match look the same to the caller.
 */
public suspend fun Flow<*>.firstMatchingOrNull(predicate: suspend (Any?) -> Boolean): Any? {
    val result = Ref.ObjectRef<Any?>()
    val collector = Bh.H_2(predicate, result)
    try {
        c(collector)
    } catch (e: AbortFlowException) {
        if (e.y !== collector) {
            throw e
        }
    }
    return result.y
}

/**
 * c is lowercased with Locale.ROOT, so the comparison does not depend on the device locale and
 * "TEXT" also matches. Only an exact match after lowercasing gets a charset parameter through
 * c("charset", ...); every other value returns this unchanged.
 */
public fun lg.f_2.withCharsetIfText(charset: Charset): lg.f_2 {
    val contentType = this.c.lowercase(Locale.ROOT)
    return if (contentType == "text") this.c("charset", xg.a_2.d(charset)) else this
}

/**
 * A missing key gives 0.0, so an absent field and a stored zero read the same.
 */
public fun DataProto.DataPoint.getDoubleField(fieldName: String):
        Double =
    (G()[fieldName] as DataProto.Value?)?.u() ?: 0.0

/**
 * Same 0.0 default as getDoubleField, but read from s() instead of G().
 */
public fun DataProto.SeriesValue.getDoubleValue(key: String): Double =
    (this.s()[key] as DataProto.Value?)?.u() ?: 0.0

public fun DataProto.DataPoint.getEndTime(): Instant =
    Instant.ofEpochMilli(this.w())

/**
 * x() is used only when K() is true. ZoneOffset.ofTotalSeconds throws DateTimeException outside
 * ±64800 seconds (±18 h); e.g. 3600 gives +01:00.
 */
public fun DataProto.DataPoint.getEndZoneOffset(): ZoneOffset? =
    if (K()) {
        ZoneOffset.ofTotalSeconds(x())
    } else {
        null
    }

/**
 * A missing key gives 0L, the same as a stored zero.
 */
public fun DataProto.DataPoint.getLongField(fieldName: String): Long =
    (G()[fieldName] as DataProto.Value?)?.w() ?: 0L

/**
 * A missing "bpm" entry gives 0, which cannot be told apart from a stored 0.
 */
public fun DataProto.SeriesValue.getBpm(): Long {
    return (this.s()["bpm"] as DataProto.Value?)?.w() ?: 0L
}

/**
 * Builds g2.c_2 from the data point and fills optional parts with defaults: id becomes the empty
 * string when M() is false, clientRecordId null when I() is false, and device null when J() is
 * false. Inside the device, each string part is null unless its presence flag is set. The third
 * value is looked up in Z1.a_2.a, with 0 for an unmapped key.
 */
public fun DataProto.DataPoint.toMetadata(): g2.c_2 {
    val id = if (M()) E() else ""
    val dataOrigin = g2.a_2(t().s())
    val lastModifiedTime = Instant.ofEpochMilli(F())
    val clientRecordId = if (I()) r() else null
    val clientRecordVersion = s()
    val device = if (J()) {
        val deviceProto = v()
        g2.b_2(
            if (deviceProto.w()) deviceProto.t() else null,
            if (deviceProto.x()) deviceProto.u() else null,
            Z1.a_2.a.getOrDefault(deviceProto.v(), 0)
        )
    } else {
        null
    }
    return g2.c_2(id, dataOrigin, lastModifiedTime, clientRecordId, clientRecordVersion, device, z())
}

/**
 * Reads the value at fixed index 1 of a, but only when parser carries an android-namespace "tint"
 * attribute; otherwise it returns null. An unresolved theme attribute throws
 * UnsupportedOperationException, and a literal color gives a single-color list. Anything else is
 * inflated as an XML color resource through v1.c_2.a, and any failure there is logged and turned
 * into null.
 */
public fun loadColorStateList(
    a: TypedArray, parser: XmlPullParser,
    theme: Resources.Theme?
): ColorStateList? {
    if (hasAttribute(parser, "tint")) {
        val value = TypedValue()
        a.getValue(1, value)
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(value.data)
        }
        val resources = a.resources
        // A missing resource id gives 0; getXml(0) then throws Resources.NotFoundException, which
        // the catch below turns into a logged null.
        val id = a.getResourceId(1, 0)
        try {
            return v1.c_2.a(resources, resources.getXml(id), theme)
        } catch (ignored: java.lang.Exception) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", ignored)
        }
        return null
    }
    return null
}

/**
 * Like loadColorStateList but indexed by resId, and it never returns null. A literal color gives
 * L.j_2(null, null, color, 1) and an inflated complex color is returned as is. An absent
 * attribute, a failed inflation or a null result all fall back to L.j_2(null, null, 0, 1). A theme
 * attribute reference is not rejected here and goes on to inflation.
 */
public fun getNamedComplexColor(
    a: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?,
    attrName: String,
    resId: Int
): L.j_2 {
    if (hasAttribute(parser, attrName)) {
        val value = TypedValue()
        a.getValue(resId, value)
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return L.j_2(null, null, value.data, 1)
        }
        val resources = a.resources
        val id = a.getResourceId(resId, 0)
        val complexColor = try {
            L.j_2.e(resources, id, theme)
        } catch (e: Exception) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
            null
        }
        if (complexColor != null) {
            return complexColor
        }
    }
    return L.j_2(null, null, 0, 1)
}

/**
 * Both toSp overloads convert to Float first, so a Double is rounded to Float precision, e.g. 0.1
 * becomes 0.1f. The result has bit 32 set by 4294967296L and the float bits in the low half.
 */
public fun Double.toSp(): Long = packFloatBits(this.toFloat(), 4294967296L)

public fun Int.toSp(): Long = packFloatBits(this.toFloat(), 4294967296L)

public fun DataProto.DataPoint.getStartTime(): Instant =
    Instant.ofEpochMilli(this.B())

/**
 * C() is used only when L() is true, with the same ±18 h limit of ZoneOffset.ofTotalSeconds.
 */
public fun DataProto.DataPoint.getStartZoneOffset(): ZoneOffset? =
    if (L()) {
        ZoneOffset.ofTotalSeconds(C())
    } else {
        null
    }

/**
 * A missing key gives null, unlike the numeric getters above, which default to zero.
 */
public fun DataProto.DataPoint.getStringField(fieldName: String):
        String? =
    (G()[fieldName] as DataProto.Value?)?.x()

public fun DataProto.DataPoint.getInstantTime(): Instant =
    Instant.ofEpochMilli(this.y())

/**
 * Returns a URI for file through a chain of fallbacks, each tried only when the previous one
 * threw. The steps are: FileProvider.d with authority <packageName>.cropper.fileprovider; a copy
 * into cacheDir/CROP_LIB_CACHE passed to FileProvider.d; a hand-built content URI; below API 29, a
 * file URI under the external cache; and finally Uri.fromFile on the original file.
 */
public fun getShareUri(context: Context, file: File): Uri {
    val authority = "${context.packageName}.cropper.fileprovider"
    try {
        Log.i("AIC", "Try get URI for scope storage - content://")
        return FileProvider.d(context, file, authority)
    } catch (e: Exception) {
        // ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices
        try {
            Log.e("AIC", e.message.toString())
            Log.w(
                "AIC",
                "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
            )
            // Nothing here creates CROP_LIB_CACHE. If the directory is missing, FileOutputStream
            // throws and the hand-built URI branch runs. An existing file with the same name is
            // overwritten.
            val cacheDir = File(context.cacheDir, "CROP_LIB_CACHE")
            val providedFile = File(cacheDir, file.name)
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                // The inner try is itself the return value, so the URI from either the copy or the
                // hand-built branch is returned, while the finally block below still closes both
                // streams.
                return try {
                    input = FileInputStream(file)
                    output = FileOutputStream(providedFile)
                    input.copyTo(output)
                    Log.i(
                        "AIC",
                        "Completed Android N+ file copy. Attempting to return the cached file"
                    )
                    FileProvider.d(context, providedFile, authority)
                } catch (copyError: Exception) {
                    Log.e("AIC", copyError.message.toString())
                    Log.i("AIC", "Trying to provide URI manually")
                    val uriContent = "content://$authority/files/my_images/"
                    val store = Paths.get(uriContent)
                    Files.createDirectories(store)
                    Uri.parse(uriContent + file.name)
                }
            } finally {
                // Each stream is closed only if it was opened; a failure while opening the output
                // leaves output null, so only input is closed.
                input?.close()
                output?.close()
            }
        } catch (fallbackError: Exception) {
            Log.e("AIC", fallbackError.message.toString())
            // The external cache is tried only below API 29; on later versions control goes
            // straight to the file URI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                        return Uri.fromFile(File(externalCacheDir.path, file.absolutePath))
                    } catch (externalError: Exception) {
                        Log.e("AIC", externalError.message.toString())
                    }
                }
            }
            Log.i("AIC", "Try get URI using file://")
            return Uri.fromFile(file)
        }
    }
}

/**
 * H() is used only when N() is true, with the same ±18 h limit.
 */
public fun DataProto.DataPoint.getSecondaryZoneOffset(): ZoneOffset? =
    if (N()) {
        ZoneOffset.ofTotalSeconds(H())
    } else {
        null
    }

/**
 * Checks only the android resource namespace, so an unprefixed or app-namespace attribute with the
 * same name gives false.
 */
public fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean {
    return parser.getAttributeValue(
        "http://schemas.android.com/apk/res/android",
        attrName
    ) != null
}

/**
 * True when bits 32 to 39 are all zero; bits above 39 and the low 32 bits are ignored. E.g.
 * 0x1_0000_0000 gives false, while 0x100_0000_0000, with only bit 40 set, gives true.
 */
public fun Long.isWithinRange(): Boolean = (this and 0xff00000000L) == 0L

public fun DataProto.DataPoint.getMappedInt(
    fieldName: String,
    stringToIntMap: Map<String, Int>
): Int {
    // A missing field and a string absent from stringToIntMap both give 0, the same result as a
    // string that maps to 0.
    val value = (G()[fieldName] as DataProto.Value?)?.v() ?: return 0
    return stringToIntMap.getOrDefault(value, 0)
}

/**
 * str must be the same length as str2 or exactly one character longer; otherwise
 * IllegalArgumentException is thrown. Characters alternate starting with str: "ace" and "bd" give
 * "abcde", and "ab" with "cd" gives "acbd".
 */
public fun interleave(str: String, str2: String): String {
    val lengthDiff = str.length - str2.length
    if (lengthDiff < 0 || lengthDiff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val stringBuilder = StringBuilder(str.length + str2.length)
    for (i in str.indices) {
        stringBuilder.append(str[i])
        if (str2.length > i) {
            stringBuilder.append(str2[i])
        }
    }
    return stringBuilder.toString()
}

/**
 * Composable body written against the Composer directly. It resolves the settings object, keeps a
 * remembered MutableState that starts at null, and hands three composable lambdas to M.H2_2.b;
 * configuration and that state are shared by the second and third lambdas. The restart lambda
 * built at the end repeats the call with the original changed and defaults.
 */
public fun ExerciseSelectionScreen(
    exerciseSelected: WorkoutExerciseItem,
    exerciseList: List<WorkoutExerciseItem>,
    onBackPressed: () -> Unit,
    onClickResult : (WorkoutExerciseItem) -> Unit,
    viewModel: AppSettings?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1634502937)
    val empty = Composer.Empty
    val configuration: AppSettings?
    if (defaults and 0x10 != 0) {
        composerImpl.startReplaceableGroup(-909571169)
        val koinApplication = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = (koinApplication.y as ScopeRegistry).rootScope
        composerImpl.startReplaceableGroup(-3686552)
        // Both keys are null, so the remembered AppSettings is reused across recompositions, and
        // scope.a runs only while the slot is still empty.
        val invalid = composerImpl.changed(null) or composerImpl.changed(null)
        var instance = composerImpl.rememberedValue()
        if (invalid || instance === empty) {
            instance = scope.a(null, AppSettings::class, null)
            composerImpl.updateRememberedValue(instance)
        }
        composerImpl.r(false)
        composerImpl.r(false)
        configuration = instance as AppSettings
    } else {
        configuration = viewModel
    }
    composerImpl.startReplaceGroup(-2016844961)
    // The MutableState is remembered with no keys, so it survives recompositions and is the same
    // object in both lambdas below.
    var remembered = composerImpl.rememberedValue()
    if (remembered === empty) {
        remembered = mutableStateOf(null, structuralEqualityPolicy())
        composerImpl.updateRememberedValue(remembered)
    }
    val composeTextToSend = remembered as MutableState<*>
    composerImpl.r(false)
    M.H2_2.b(
        null, null, composableLambda(composerImpl, 399091820, true, F8.a_2(onBackPressed, 23)),
        composableLambda(composerImpl, -8931795, true, V_2(configuration, onBackPressed, onClickResult, composeTextToSend, 4)),
        null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        composableLambda(composerImpl, -136553435, true, t.l_2(exerciseList, exerciseSelected, configuration, composeTextToSend, 21)),
        composerImpl, 3456, 12582912, 131059
    )
    // When a restart scope is returned, its d gets an app.ui.lambda.P built from the same
    // arguments and the resolved configuration.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = app.ui.lambda.P(
            exerciseSelected, exerciseList, onBackPressed, onClickResult, configuration, changed, defaults, 20
        )
    }
}

public fun obtainAttributes(
    resources: Resources,
    theme: Resources.Theme?,
    set: AttributeSet?,
    attrs: IntArray
): TypedArray {
    if (theme == null) {
        return resources.obtainAttributes(set, attrs)
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0)
}

public fun createDensity(context: Context): Z0.d_2 {
    val fontScale = context.resources.configuration.fontScale
    return Z0.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        a1.b_2.a(fontScale) ?: Z0.l_2(fontScale)
    )
}

public fun emitComplete(observer: Cg.r_2<Any?>, wip: AtomicInteger, errors: Tg.b_2) {
    if (wip.getAndIncrement() == 0) {
        val error = Tg.g_2.b(errors)
        if (error != null) {
            observer.onError(error)
        } else {
            observer.onComplete()
        }
    }
}

/**
 * Composable screen for one program. It computes a dirty bitmask from changed and defaults and
 * fills omitted arguments: a Koin-provided ProgramDetailViewModel, hideHeader false and showFooter
 * true. It then reads programState and uiState from the view model. While either state is loading,
 * u5.h_2.i is composed in the primary color inside a full-size box; once both have loaded, a
 * finished uiState calls onBackClick and any other uiState composes the scaffold. The workout
 * sheet and the error dialogs follow in both cases.
 */
public fun ProgramDetailScreen(
    idProgram: String,
    data: WorkoutItemInProgram,
    viewModel: ProgramDetailViewModel?,
    onBackClick: () -> Unit,
    hideHeader: Boolean,
    showFooter: Boolean,
    canAssign: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1436273790)
    // Each argument owns three bits of dirty: idProgram 0xe, data 0x70, viewModel 0x380,
    // onBackClick 0x1c00, hideHeader 0xe000, showFooter 0x70000, canAssign 0x380000. A defaulted
    // argument gets 6 in its slot. If the caller left the slot at 0, the composer is asked, giving
    // 4 when the value changed and 2 when it did not; e.g. changed 0, defaults 0 and an unchanged
    // idProgram give dirty 2 so far.
    var dirty = if (defaults and 1 != 0) {
        changed or 6
    } else if (changed and 0xe == 0) {
        (if (composerImpl.changed(idProgram)) 4 else 2) or changed
    } else {
        changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changed(data)) 32 else 16)
    }
    val viewModelDefault = defaults and 4
    // viewModel is never compared: when it is defaulted only 0x80 is set in its slot, and when it
    // is passed its slot keeps whatever changed carried.
    if (viewModelDefault != 0) {
        dirty = dirty or 0x80
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 2048 else 1024)
    }
    val hideHeaderDefault = defaults and 0x10
    if (hideHeaderDefault != 0) {
        dirty = dirty or 0x6000
    } else if (0xe000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(hideHeader)) 16384 else 8192)
    }
    val showFooterDefault = defaults and 0x20
    if (showFooterDefault != 0) {
        dirty = dirty or 0x30000
    } else if (0x70000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(showFooter)) 131072 else 65536)
    }
    if (defaults and 0x40 != 0) {
        dirty = dirty or 0x180000
    } else if (0x380000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(canAssign)) 1048576 else 524288)
    }
    var currentViewModel = viewModel
    var currentHideHeader = hideHeader
    var currentShowFooter = showFooter
    // Skipping is considered only when viewModel was defaulted, the masked dirty bits equal 599186
    // and A() returns true. Then P() is called and none of the body below runs.
    if (viewModelDefault == 4 && dirty and 0x2db6db == 599186 && composerImpl.A()) {
        composerImpl.P()
    } else {
        composerImpl.startDefaults()
        // When bit 1 of changed is set and z() is false, P() is called instead of applying
        // defaults, and the values stay as passed.
        if (changed and 1 != 0 && !composerImpl.z()) {
            composerImpl.P()
        } else {
            if (viewModelDefault != 0) {
                // The Koin parameters carry idProgram and data, and they are a key of the
                // remembered view model, so a parameters value that compares unequal to the stored
                // one leads to a fresh ViewModelProvider lookup.
                val parameters = Jf.e1_2(idProgram, 6, data)
                composerImpl.startReplaceableGroup(1509148312)
                // A ViewModelStoreOwner from the composition locals and a started Koin application
                // are both required; if either is missing, IllegalStateException is thrown.
                val storeOwner = C2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinApplication = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (koinApplication.y as ScopeRegistry).rootScope
                composerImpl.startReplaceableGroup(-3686552)
                val invalid = composerImpl.changed(null) or composerImpl.changed(parameters)
                var instance = composerImpl.rememberedValue()
                if (invalid || instance === Composer.Empty) {
                    val modelClass = ProgramDetailViewModel::class
                    val factory = KoinViewModelFactory(modelClass, scope, null, parameters)
                    instance = t.m0_2.f(modelClass, ViewModelProvider(storeOwner, factory), composerImpl)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                currentViewModel = instance as ProgramDetailViewModel
            }
            if (hideHeaderDefault != 0) {
                currentHideHeader = false
            }
            if (showFooterDefault != 0) {
                currentShowFooter = true
            }
        }
        composerImpl.endDefaults()
        // The !! throws NullPointerException when the caller passed a null viewModel without
        // setting defaults bit 4.
        val programViewModel = currentViewModel!!
        val programState = kotlin.jvm.internal.k_2.i(programViewModel.programState.asStateFlow(), composerImpl)
        val uiState = kotlin.jvm.internal.k_2.i(programViewModel.uiState.asStateFlow(), composerImpl)
        val settings = programViewModel.settings
        val primaryColor = settings.colors.primary(composerImpl)
        val colors = settings.colors
        val secondaryColor = colors.secondary(composerImpl)
        val primaryHex = colors.primaryHex()
        // Content appears only when neither uiState nor programState reports loading; otherwise
        // the loading layout below is composed.
        if (!(uiState.value as ProgramDetailUiState).isLoading && !(programState.value as ProgramState).isLoading) {
            if ((uiState.value as ProgramDetailUiState).isFinished) {
                composerImpl.startReplaceGroup(1712058414)
                composerImpl.r(false)
                // onBackClick runs during composition every time this branch is composed with
                // isFinished set.
                onBackClick()
            } else {
                composerImpl.startReplaceGroup(1712174633)
                S.P1_2.a(
                    null,
                    composableLambda(composerImpl, 2108844061, true, Mf.b_2(onBackClick, programState, 0)),
                    composableLambda(composerImpl, -1740585924, true, Mf.c_2(currentHideHeader, currentShowFooter, primaryColor, secondaryColor, programViewModel)),
                    null, null, 0, 0L, 0L, null,
                    composableLambda(composerImpl, 253653170, true, Mf.e_2(currentShowFooter, canAssign, primaryColor, primaryHex, programState, programViewModel)),
                    composerImpl, 805306800, 505
                )
                composerImpl.r(false)
            }
        } else {
            // Full-screen loading indicator
            composerImpl.startReplaceGroup(1711877250)
            // The layout node is built by hand: it is created when inserting and reused otherwise,
            // then the measure policy, composition locals, key hash and materialized modifier are
            // set on it in that order.
            val fillModifier = Modifier.fillMaxSize()
            val measurePolicy = A.t_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val modifier = composerImpl.materialize(fillModifier)
            val nodeConstructor = F0.k_2.b
            if (composerImpl.applier !is Applier<*>) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composerImpl).set(measurePolicy, F0.k_2.f)
            Updater<Nothing>(composerImpl).set(localMap, F0.k_2.e)
            val setCompositeKeyHash = F0.k_2.i
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not applied again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
            }
            Updater<Nothing>(composerImpl).set(modifier, F0.k_2.c)
            u5.h_2.i(null, primaryColor, composerImpl, 0, 1)
            composerImpl.r(true)
            composerImpl.r(false)
        }
        // The workout sheet is composed whenever programState holds a workout, whichever loading
        // branch ran above, and it receives workout.copy() together with the current uiState mode.
        val workout = (programState.value as ProgramState).workout
        composerImpl.startReplaceGroup(1440769867)
        if (workout != null) {
            th.v_2.j(
                (uiState.value as ProgramDetailUiState).mode, workout.copy(), primaryColor, secondaryColor,
                Mf.d_2(programViewModel, 1), Mf.a_2(programViewModel, 5), composerImpl, 64, 0
            )
        }
        composerImpl.r(false)
        // The load-error dialog and the shared dialog for generic or connection errors are
        // composed on every pass, with their flags as the visible switch.
        val showLoadError = (uiState.value as ProgramDetailUiState).showLoadError
        val title = com.bumptech.glide.d_2.C0(2131953217, composerImpl)
        val message = com.bumptech.glide.d_2.C0(2131953610, composerImpl)
        val primaryAction = com.bumptech.glide.d_2.C0(2131952772, composerImpl)
        val secondaryAction = com.bumptech.glide.d_2.C0(2131952773, composerImpl)
        val tertiaryAction = com.bumptech.glide.d_2.C0(2131952775, composerImpl)
        val dismissAction = com.bumptech.glide.d_2.C0(2131952774, composerImpl)
        val loadErrorDialog = ResultDialogConfig(
            title, message, primaryAction, null, secondaryAction, tertiaryAction, dismissAction,
            Mf.a_2(programViewModel, 6), Mf.a_2(programViewModel, 7), Mf.a_2(programViewModel, 8), true,
            Mf.a_2(programViewModel, 0), 12296
        )
        val screen = LevelResultScreen.ERROR
        u5.h_2.L(showLoadError, loadErrorDialog, screen, composerImpl, 384)
        O5.a_2.o0(
            (uiState.value as ProgramDetailUiState).showGenericError ||
                (uiState.value as ProgramDetailUiState).showConnectionError,
            ResultDialogConfig(
                com.bumptech.glide.d_2.C0(2131953217, composerImpl), com.bumptech.glide.d_2.C0(2131953527, composerImpl),
                com.bumptech.glide.d_2.C0(2131952260, composerImpl), com.bumptech.glide.d_2.C0(2131952861, composerImpl),
                com.bumptech.glide.d_2.C0(2131951785, composerImpl), null, null, Mf.a_2(programViewModel, 1), null, null,
                false, null, 16224
            ),
            screen, composerImpl, 384
        )
    }
    // The restart lambda gets the resolved view model and the resolved header and footer values,
    // together with the original changed and defaults.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = If.q_2(
            idProgram, data, currentViewModel, onBackClick, currentHideHeader, currentShowFooter, canAssign,
            changed, defaults
        )
    }
}

/**
 * Calls Tg.g_2.a(errors, error) first. On true, the terminal event is sent only if wip was 0;
 * otherwise an emitNext still running sees wip stay above 0 after its decrement and sends it. On
 * false, the error goes to RxJavaPlugins.onError instead of the observer.
 */
public fun emitError(observer: Cg.r_2<Any?>, error: Throwable, wip: AtomicInteger, errors: Tg.b_2) {
    if (Tg.g_2.a(errors, error)) {
        if (wip.getAndIncrement() == 0) {
            observer.onError(Tg.g_2.b(errors))
        }
    } else {
        RxJavaPlugins.onError(error)
    }
}

/**
 * Resolves a WorkoutTemplateDetailViewModel (from Koin when defaults bit 0x10 is set), reads its
 * state and settings, and composes the content through M.H2_2.b. After that come three dialogs,
 * driven by showAssignSuccess, showAssignWarning and showError; each is composed on every pass and
 * shown according to its flag.
 */
public fun WorkoutTemplateDetailScreen(
    onBackClick: () -> Unit,
    onClickNavToHistorical: (Any?, Any?) -> Unit,
    workoutTemplateId: String,
    exerciseUi: ExerciseUi,
    viewModel: WorkoutTemplateDetailViewModel?,
    onActionAssignedWorkoutSuccess: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1146950054)
    val resolvedViewModel: WorkoutTemplateDetailViewModel?
    if (defaults and 0x10 != 0) {
        composerImpl.startReplaceGroup(-291118761)
        // workoutTemplateId owns slot 0x380 of changed. With slot bits 0, the xor gives 384, which
        // is above 256, so the composer is asked. With 256, the xor gives 128, so the composer is
        // not asked, and the second test counts it as changed. With 128, the xor gives 256, which
        // is not above 256, and the second test fails, so it counts as unchanged.
        val idChanged = ((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(workoutTemplateId) ||
            (changed and 0x180) == 256
        var rememberedParameters = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (idChanged || rememberedParameters === empty) {
            // The parameters lambda is remembered and rebuilt only when the id counts as changed,
            // which keeps the view model key stable between those changes.
            rememberedParameters = me.o_2(workoutTemplateId, 3)
            composerImpl.updateRememberedValue(rememberedParameters)
        }
        val parameters = rememberedParameters as () -> Any?
        composerImpl.r(false)
        composerImpl.startReplaceableGroup(1509148312)
        val storeOwner = C2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinApplication = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = (koinApplication.y as ScopeRegistry).rootScope
        composerImpl.startReplaceableGroup(-3686552)
        // A new parameters lambda makes changed(parameters) true, which forces a new
        // ViewModelProvider lookup.
        val invalid = composerImpl.changed(null) or composerImpl.changed(parameters)
        var instance = composerImpl.rememberedValue()
        if (invalid || instance === empty) {
            val modelClass = WorkoutTemplateDetailViewModel::class
            val factory = KoinViewModelFactory(modelClass, scope, null, parameters)
            instance = t.m0_2.f(modelClass, ViewModelProvider(storeOwner, factory), composerImpl)
        }
        composerImpl.r(false)
        composerImpl.r(false)
        resolvedViewModel = instance as WorkoutTemplateDetailViewModel
    } else {
        resolvedViewModel = viewModel
    }
    // The !! throws NullPointerException when the caller passed a null viewModel without setting
    // defaults bit 0x10.
    val templateViewModel = resolvedViewModel!!
    val state = kotlin.jvm.internal.k_2.i(templateViewModel.state, composerImpl)
    val appSettings = templateViewModel.settings
    val regionalSettings: RegionalConfigurationDataSettings = appSettings.getRegionalConfiguration()
    val primaryColor = appSettings.colors.primary(composerImpl)
    M.H2_2.b(
        null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        composableLambda(composerImpl, -818795940, true, m9.h_2(onBackClick, primaryColor, exerciseUi, regionalSettings, state, onClickNavToHistorical)),
        composerImpl, 0, 12582912, 131071
    )
    val showAssignSuccess = (state.value as WorkoutTemplateDetailState).showAssignSuccess
    O5.a_2.o0(
        showAssignSuccess,
        ResultDialogConfig(
            com.bumptech.glide.d_2.C0(2131952655, composerImpl), com.bumptech.glide.d_2.C0(2131953744, composerImpl),
            com.bumptech.glide.d_2.C0(2131953082, composerImpl), null, com.bumptech.glide.d_2.C0(2131951730, composerImpl),
            null, null, ge.h_2(templateViewModel, state, onActionAssignedWorkoutSuccess, 9), null, null, false, null,
            16232
        ),
        LevelResultScreen.SUCCESS, composerImpl, 384
    )
    val showAssignWarning = (state.value as WorkoutTemplateDetailState).showAssignWarning
    val warningTitle = com.bumptech.glide.d_2.C0(2131953713, composerImpl)
    val warningMessage = com.bumptech.glide.d_2.C0(2131952444, composerImpl)
    val warningDetail = com.bumptech.glide.d_2.C0(2131952445, composerImpl)
    val confirmLabel = com.bumptech.glide.d_2.C0(2131951794, composerImpl)
    val cancelLabel = com.bumptech.glide.d_2.C0(2131951738, composerImpl)
    O5.a_2.o0(
        showAssignWarning,
        ResultDialogConfig(
            warningTitle, warningMessage, warningDetail, null, confirmLabel, cancelLabel, null,
            Jf.d1_2(templateViewModel, 0), Jf.d1_2(templateViewModel, 1), null, false, null, 15944
        ),
        LevelResultScreen.WARNING, composerImpl, 384
    )
    O5.a_2.o0(
        (state.value as WorkoutTemplateDetailState).showError,
        ResultDialogConfig(
            com.bumptech.glide.d_2.C0(2131953217, composerImpl), com.bumptech.glide.d_2.C0(2131953527, composerImpl),
            com.bumptech.glide.d_2.C0(2131952260, composerImpl), com.bumptech.glide.d_2.C0(2131952263, composerImpl),
            com.bumptech.glide.d_2.C0(2131951785, composerImpl), null, null, Jf.d1_2(templateViewModel, 2), null, null,
            false, null, 16224
        ),
        LevelResultScreen.ERROR, composerImpl, 384
    )
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = t.n_2(
            onBackClick, onClickNavToHistorical, workoutTemplateId, exerciseUi, templateViewModel,
            onActionAssignedWorkoutSuccess, changed, defaults
        )
    }
}

/**
 * Connects navController to the lifecycle owner, to the ViewModelStore of the current
 * ViewModelStoreOwner and, when one exists, to the back-press dispatcher. It then sets the graph
 * and composes the top entry of the visible back stack and the dialog destinations. The
 * "composable" and "dialog" navigators are looked up by name, and a missing one ends this call
 * early. The three exit points pass 1, 2 or 0 as the last argument of J2.n_2.
 */
public fun NavHost(
    navController: NavHostController,
    graph: H2.F_2,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-957014592)
    val resolvedModifier = if (defaults and 4 != 0) Modifier else modifier
    val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
    val storeOwner = C2.b_2.a(composerImpl)
        ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // The dispatcher is optional; without one, no back-press dispatcher is set on the controller.
    val dispatcher = c.l_2.a(composerImpl)?.c()
    // These setters run before setGraph, so the controller already has its lifecycle owner and
    // ViewModelStore when the graph is applied.
    navController.setLifecycleOwner(lifecycleOwner)
    val viewModelStore = storeOwner.q()
    navController.setViewModelStore(viewModelStore)
    if (dispatcher != null) {
        navController.setOnBackPressedDispatcher(dispatcher)
    }
    V.t_2.b(navController, J2.m_2(navController, 0), composerImpl)
    navController.setGraph(graph, null)
    val saveableStateHolder = th.v_2.D0(composerImpl)
    val navigatorProvider = navController.navigatorProvider
    val composeNavigator = navigatorProvider.b("composable") as? J2.f_2
    // Each early exit ends the restart group and registers a restart lambda before returning, so
    // every startRestartGroup is matched on every path.
    if (composeNavigator == null) {
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.d = J2.n_2(navController, graph, resolvedModifier, changed, defaults, 1)
        }
        return
    }
    composerImpl.startReplaceableGroup(-3686930)
    val backStack = navController.i
    // The visible-entries flow is remembered keyed by navController.i, so it is rebuilt only when
    // that value changes.
    val backStackChanged = composerImpl.changed(backStack)
    var visibleEntries = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (backStackChanged || visibleEntries === empty) {
        visibleEntries = J2.q_2(backStack, 0)
        composerImpl.updateRememberedValue(visibleEntries)
    }
    composerImpl.r(false)
    // The state starts at emptyList, so lastEntry is null and no content is composed until the
    // state holds a non-empty list.
    val visibleState = kotlin.jvm.internal.k_2.h(visibleEntries as Flow<*>, emptyList<Nothing>(), null, composerImpl, 8, 2)
    val lastEntry = (visibleState.value as List<*>).lastOrNull() as NavBackStackEntry?
    composerImpl.startReplaceableGroup(-3687241)
    var rememberedInitial = composerImpl.rememberedValue()
    if (rememberedInitial === empty) {
        // Remembered as true with no key, so it persists across recompositions; it goes to the
        // content lambda together with the visible state.
        rememberedInitial = mutableStateOf(true, structuralEqualityPolicy())
        composerImpl.updateRememberedValue(rememberedInitial)
    }
    composerImpl.r(false)
    val initialCrossfade = rememberedInitial as MutableState<*>
    composerImpl.startReplaceableGroup(1822173528)
    if (lastEntry != null) {
        val content = composableLambda(composerImpl, 1319254703, true, t.l_2(initialCrossfade, visibleState, composeNavigator, saveableStateHolder, 4))
        // Shifting changed right by 3 moves the modifier's bits from this function's third slot
        // (0x380) to the second slot (0x70) of K5.a_2.m, where resolvedModifier is passed. 0xc00
        // puts 6 in the fourth slot, the content lambda's. lastEntry.id is the first argument.
        K5.a_2.m(lastEntry.id, resolvedModifier, null, content, composerImpl, ((changed shr 3) and 0x70) or 0xc00, 4)
    }
    composerImpl.r(false)
    val dialogNavigator = navigatorProvider.b("dialog") as? J2.h_2
    if (dialogNavigator == null) {
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.d = J2.n_2(navController, graph, resolvedModifier, changed, defaults, 2)
        }
        return
    }
    e7.a_2.E(dialogNavigator, composerImpl, 0)
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = J2.n_2(navController, graph, resolvedModifier, changed, defaults, 0)
    }
}

/**
 * Builds a graph from builder and delegates to the graph-based NavHost. The graph is remembered
 * keyed by route, startDestination and builder, so a builder lambda that is recreated on each
 * composition rebuilds the graph each time. When defaulted, bit 4 gives Modifier and bit 8 gives a
 * null route.
 */
public fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier?,
    route: String?,
    builder: (NavGraphBuilder) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(141827520)
    val resolvedModifier = if (defaults and 4 != 0) Modifier else modifier
    val resolvedRoute = if (defaults and 8 != 0) null else route
    composerImpl.startReplaceableGroup(-3686095)
    val invalid = composerImpl.changed(resolvedRoute) or composerImpl.changed(startDestination) or composerImpl.changed(builder)
    var graph = composerImpl.rememberedValue()
    if (invalid || graph === Composer.Empty) {
        val graphBuilder = NavGraphBuilder(navController.navigatorProvider, startDestination, resolvedRoute)
        builder(graphBuilder)
        val navGraph = graphBuilder.a() as H2.F_2
        graph = navGraph
        val nodes = graphBuilder.i
        // Null entries in i are skipped, and every other node is added to the graph through x.
        for (node in nodes) {
            if (node == null) {
                continue
            }
            navGraph.x(node)
        }
        val startRoute = graphBuilder.h
        // With no start route, the message thrown depends on whether graphBuilder.c is set.
        if (startRoute == null) {
            if (graphBuilder.c != null) {
                throw IllegalStateException("You must set a start destination route")
            }
            throw IllegalStateException("You must set a start destination id")
        }
        // A gets the start route only after every node has been added.
        navGraph.A(startRoute)
        composerImpl.updateRememberedValue(graph)
    }
    composerImpl.r(false)
    // Only the modifier's bits (0x380, the third slot in both functions) are forwarded, and 0x48
    // sets fixed bits in the first two slots. defaults is 0 because the modifier is already
    // resolved.
    NavHost(navController, graph as H2.F_2, resolvedModifier, composerImpl, (changed and 0x380) or 0x48, 0)
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = app.ui.lambda.P(navController, startDestination, resolvedModifier, resolvedRoute, builder, changed, defaults)
    }
}

/**
 * Lets at most one onNext run at a time on observer and delivers a terminal event that arrived
 * meanwhile. Trace: thread A moves wip from 0 to 1 and calls onNext; thread B's emitComplete reads
 * 1 from getAndIncrement and does nothing, leaving wip at 2; A's decrement gives 1, which is not
 * 0, so A sends the error or completion.
 */
public fun emitNext(observer: Cg.r_2<Any?>, value: Any?, wip: AtomicInteger, errors: Tg.b_2) {
    // The plain get() avoids a compareAndSet when another emission is running. When wip is not 0,
    // value is dropped, not queued.
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        if (wip.decrementAndGet() != 0) {
            val error = Tg.g_2.b(errors)
            if (error != null) {
                observer.onError(error)
            } else {
                observer.onComplete()
            }
        }
    }
}

/**
 * Builds the record flow over the range that a2.n_2.b derives from timeRangeFilter and passes
 * z.f_2 (original filter, 4, aggregator) to c. The result is read from aggregator.a() only after c
 * returns, so aggregator carries state between the two steps.
 */
public suspend fun aggregateRecords(
    client: V1.c_2,
    timeRangeFilter: TimeRangeFilter,
    dataOriginFilter: Set<*>,
    aggregator: a2.v_2
): Any? {
    val recordType = app.util2.M_2::class
    val expandedRange = a2.n_2.b(timeRangeFilter)
    val records = Bh.h_2(a2.m_2(client, recordType, expandedRange, dataOriginFilter, null))
    records.c(z.f_2(timeRangeFilter, 4, aggregator))
    return aggregator.a()
}

/**
 * The low 32 bits hold the float's bit pattern and unitType supplies the high bits, so unitType's
 * low 32 bits must be zero or they would be ORed into the value. The mask stops sign extension:
 * -1f has bits 0xBF800000, toLong gives 0xFFFFFFFFBF800000, and the mask keeps 0xBF800000.
 */
public fun packFloatBits(value: Float, unitType: Long): Long {
    return unitType or (value.toBits().toLong() and 0xffffffffL)
}

/**
 * Accepts any capacity of 0 or more, plus -1 and -2; e.g. -3 throws. -1 becomes capacity 0 with
 * DROP_OLDEST, while 5 or -2 pass on unchanged with SUSPEND. A flow that is a Ch.p_2 receives the
 * settings through its own a(); any other flow is wrapped in Ch.i_2.
 */
public fun buffer(flow: Flow<*>, capacity: Int): Flow<*> {
    var bufferCapacity = capacity
    var onBufferOverflow = Ah.a_2.SUSPEND
    if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
        throw IllegalArgumentException(
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity"
        )
    }
    // CONFLATED keeps only the latest value
    if (bufferCapacity == -1) {
        onBufferOverflow = Ah.a_2.DROP_OLDEST
        bufferCapacity = 0
    }
    val context = EmptyCoroutineContext
    return if (flow is Ch.p_2<*>) {
        flow.a(context, bufferCapacity, onBufferOverflow)
    } else {
        Ch.i_2(bufferCapacity, context, onBufferOverflow, flow)
    }
}

/**
 * values is copied into a new mutable list, so later changes to the vararg array do not reach the
 * holder.
 */
public fun parametersOf(vararg values: Any?): ParametersHolder {
    return ParametersHolder(values.toMutableList())
}

/**
 * Chains several wrappers around this flow and shares the result in scope. MutableSharedFlow with
 * replay 1 keeps the latest value for each new collector, and its buffer capacity and overflow
 * come from sharingConfig. The start mode is DEFAULT only when started equals Bh.a0_2.a, and
 * UNDISPATCHED otherwise. coroutine.q0 receives block straight away, and callers only get the
 * Bh.Q_2 wrapper around shared.
 */
public fun Flow<*>.cachedIn(scope: D2.a_2): Bh.Q_2<*> {
    val mapped = L2.K_2.a(this, L2.r_2(scope, null))
    val multicast = L2.E_2(mapped, L2.s_2(0, null), null)
    val wrapped = J2.q_2(Bh.h_2(multicast), 1)
    val withStart = Bh.r_2(L2.t_2(2, null), wrapped)
    val withCompletion = Bh.p_2(withStart, S.n2_2(1, null, null))
    val started = Bh.a0_2.b
    val sharingConfig = Bf.g_2.n0(withCompletion)
    val shared = MutableSharedFlow<Any?>(1, sharingConfig.b, sharingConfig.d as Ah.a_2)
    val context = sharingConfig.e as CoroutineContext
    val upstream = sharingConfig.c as Flow<*>
    val initialValue = Bh.X_2.a
    val start = if (started == Bh.a0_2.a) {
        CoroutineStart.DEFAULT
    } else {
        CoroutineStart.UNDISPATCHED
    }
    val block = Bh.L_2(started, upstream, shared, initialValue, null)
    val coroutineContext = O5.a_2.I1(scope, context)
    val coroutine: yh.a_2<Unit> = if (start == CoroutineStart.LAZY) {
        yh.u0_2(coroutineContext, block)
    } else {
        velvevio.B0_2(coroutineContext, true)
    }
    coroutine.q0(start, coroutine, block)
    return Bh.Q_2(shared)
}

/**
 * Returns null in several cases: c under 32, a first d() value other than a() + 4, a second d()
 * value other than the pssh constant, a version above 1 (which is also logged), or a data size
 * other than a(). The two k() values become the most- and least-significant halves of the UUID. On
 * success, L.j_2 holds the uuid, the version and a copy of the scheme data.
 */
public fun parsePsshAtom(atom: ByteArray): L.j_2? {
    val data = x5.w_2(atom)
    if (data.c < 32) {
        return null
    }
    data.A(0)
    if (data.d() != data.a() + 4) {
        return null
    }
    // Atom type 'pssh'
    if (data.d() != 1886614376) {
        return null
    }
    val version = L4.a_2.g(data.d())
    if (version > 1) {
        A.a_2.q(37, "Unsupported pssh version: ", version, "PsshAtomUtil")
        return null
    }
    val uuid = UUID(data.k(), data.k())
    if (version == 1) {
        // Only for version 1 is t() read and multiplied by 16 before being passed to B; version 0
        // goes straight on to the data size.
        data.B(data.t() * 16)
    }
    val dataSize = data.t()
    if (dataSize != data.a()) {
        return null
    }
    val schemeData = ByteArray(dataSize)
    data.c(schemeData, 0, dataSize)
    return L.j_2(uuid, version, schemeData, 5)
}

/**
 * Returns null when the atom does not parse or when its UUID differs from uuid; a mismatch is
 * logged with both values.
 */
public fun parseSchemeSpecificData(uuid: UUID, atom: ByteArray): ByteArray? {
    val psshAtom = parsePsshAtom(atom) ?: return null
    if (uuid != psshAtom.A_3 as UUID?) {
        val expected = uuid.toString()
        val actual = (psshAtom.A_3 as UUID?).toString()
        // 33 is the length of the fixed text around the two UUIDs, so the builder is presized
        // exactly: 25 for "UUID mismatch. Expected: ", 7 for ", got: " and 1 for ".".
        val capacity = expected.length + 33
        Log.w(
            "PsshAtomUtil",
            StringBuilder(actual.length + capacity).append("UUID mismatch. Expected: ").append(expected).append(", got: ").append(actual)
                .append(".").toString()
        )
        return null
    }
    return psshAtom.B as ByteArray?
}

/**
 * IllegalCharsetNameException and UnsupportedCharsetException both extend
 * IllegalArgumentException, so a malformed or unknown name gives null, just as a missing parameter
 * does.
 */
public fun lg.l_2.charset(): Charset? {
    val name = a("charset")
    var charset: Charset? = null
    if (name != null) {
        try {
            charset = Charset.forName(name)
        } catch (e: IllegalArgumentException) {
        }
    }
    return charset
}

@Throws(ParserException::class)
public fun checkInput(message: String, expression: Boolean) {
    if (!expression) {
        throw ParserException.a(message, null)
    }
}

public fun parseSeekTable(data: x5.w_2): z4.f_2 {
    data.B(1)
    val length = data.s()
    val end = data.b.toLong() + length
    // Each seek point takes 18 bytes
    val pointCount = length / 18
    var sampleNumbers = LongArray(pointCount)
    var offsets = LongArray(pointCount)
    for (i in 0 until pointCount) {
        val sampleNumber = data.k()
        // A sample number of -1 is taken as a placeholder: both arrays are cut to the points read
        // so far and the loop stops, so a -1 at index 1 leaves one point.
        if (sampleNumber == -1L) {
            sampleNumbers = Arrays.copyOf(sampleNumbers, i)
            offsets = Arrays.copyOf(offsets, i)
            break
        }
        sampleNumbers[i] = sampleNumber
        offsets[i] = data.k()
        data.B(2)
    }
    // The argument is end minus the current b, so it covers exactly the bytes the loop did not
    // read, whether the loop ran to pointCount or stopped early.
    data.B((end - data.b).toInt())
    return z4.f_2(sampleNumbers, 8, offsets)
}

public fun checkParallelism(parallelism: Int) {
    if (parallelism < 1) {
        throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
    }
}

/**
 * Adds c minus b for this node and for each node reached through i(), and returns when i() gives
 * null; three nodes with differences 10, 0 and 5 give 15.
 */
public fun zg.c_2.remainingSize(): Long {
    var buffer = this
    var total = 0L
    while (true) {
        total += (buffer.c - buffer.b).toLong()
        buffer = buffer.i() ?: return total
    }
}

/**
 * Returns 0 when both the permission and its app-op allow access. It returns -1 when
 * checkPermission denies the permission or no package name can be found, and -2 when the app-op is
 * not allowed. A permission with no app-op returns 0 right after the first check.
 */
public fun checkSelfPermissionCompat(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val op = AppOpsManager.permissionToOp(permission) ?: return 0
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.size <= 0) {
            return -1
        }
        packageName = packages[0]
    }
    // uid and currentUid both come from Process.myUid(), so which branch runs depends only on the
    // package-name comparison.
    val currentUid = android.os.Process.myUid()
    val currentPackageName = context.packageName
    var result: Int
    if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
        // From API 29, the op is checked for the calling uid first and, only if that allows it,
        // again for this uid with opPackageName; a result of 0 means allowed.
        if (Build.VERSION.SDK_INT >= 29) {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            result = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
            if (result == 0) {
                result = appOpsManager.checkOpNoThrow(op, uid, context.opPackageName)
            }
        } else {
            // Below API 29, and whenever the package names differ, noteProxyOpNoThrow both checks
            // the op and records it.
            result = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
    } else {
        result = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
    }
    if (result != 0) {
        return -2
    }
    return 0
}

/**
 * action is wrapped in L2.r_2, then Ch.n_2 gets capacity -2 with SUSPEND, and buffer then passes
 * capacity 0 with SUSPEND before c is called with Ch.r_2.y.
 */
public suspend fun collectLatest(flow: Flow<*>, action: suspend (Any?) -> Unit) {
    val transform = L2.r_2(4, action, null)
    buffer(Ch.n_2(transform, flow, EmptyCoroutineContext, -2, Ah.a_2.SUSPEND), 0).c(Ch.r_2.y)
}

/**
 * -2 passes buffer's check as one of its two special values and is forwarded with SUSPEND.
 */
public fun bufferedChannelFlow(block: suspend (Any?) -> Unit): Flow<*> {
    return buffer(Bh.h_2(L2.q1_2(block, null)), -2)
}

public fun consumeAsFlow(channel: Ah.g_2<*>): Bh.b_2<*> {
    return Bh.b_2(channel, true)
}

/**
 * Returns the share of the record's span, from a() to g(), that lies inside the filter, from 0.0
 * up. For local filters, when n1 returns true, the filter bounds are converted with k1 using i()
 * for the start and h() for the end; otherwise the filter's instants are used. A null bound on
 * either side falls back to the record's own a() or g().
 */
public fun app.util2.G_2.overlapFraction(timeRangeFilter: TimeRangeFilter): Double {
    val start: Instant
    val end: Instant
    if (com.bumptech.glide.e_2.n1(timeRangeFilter)) {
        val localStart = timeRangeFilter.localStartTime
        val filterStart = if (localStart != null) com.bumptech.glide.e_2.k1(localStart, i()) else null
        val localEnd = timeRangeFilter.localEndTime
        val filterEnd = if (localEnd != null) com.bumptech.glide.e_2.k1(localEnd, h()) else null
        start = maxOf(a(), filterStart ?: a())
        end = minOf(g(), filterEnd ?: g())
    } else {
        start = maxOf(a(), timeRangeFilter.startTime ?: a())
        end = minOf(g(), timeRangeFilter.endTime ?: g())
    }
    val overlap = Duration.between(start, end)
    val recordEnd = g()
    val recordStart = a()
    val total = Duration.between(recordStart, recordEnd)
    // E.g. a() at 10:00, g() at 11:00 and a filter from 10:30 to 12:00 give 30 of 60 minutes, 0.5.
    // A filter that misses the record gives a negative overlap and 0.0, and a zero-length record
    // gives 0.0 instead of dividing by zero.
    return Math.max(0.0, if (total.isZero) 0.0 else overlap.toMillis().toDouble() / total.toMillis())
}

/**
 * toIndex equal to size is allowed; size + 1 throws.
 */
public fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Abstract base that implements three interfaces. Subclasses supply nextBoundary and
 * previousBoundary, from which c, d, e and f are derived. The font callbacks, start and stop stay
 * abstract, isEnabled defaults to false and reset does nothing.
 */
public abstract class ViewBindings : app.util2.G_2, P0.e_2, v5.x_2 {

    public abstract fun start()

    /**
     * Returns the next boundary only if another boundary follows it. If nextBoundary gives the
     * nearest boundary after its argument, then with boundaries at 0, 5 and 10, c(1) gives 5
     * because 10 follows, while c(6) gives -1 because nothing follows 10.
     */
    override fun c(offset: Int): Int {
        val next = nextBoundary(offset)
        if (next == -1) {
            return -1
        }
        return if (nextBoundary(next) == -1) -1 else next
    }

    /**
     * Mirror of c: the previous boundary is returned only when another lies before it. With
     * boundaries 0, 5 and 10, d(9) gives 5 and d(3) gives -1, because nothing lies before 0.
     */
    override fun d(offset: Int): Int {
        val previous = previousBoundary(offset)
        if (previous == -1) {
            return -1
        }
        return if (previousBoundary(previous) == -1) -1 else previous
    }

    override fun e(offset: Int): Int {
        return previousBoundary(offset)
    }

    override fun f(offset: Int): Int {
        return nextBoundary(offset)
    }

    public abstract fun nextBoundary(offset: Int): Int

    public abstract fun onFontRetrievalFailed(reason: Int)

    public abstract fun onFontRetrieved(typeface: Typeface, fromCache: Boolean)

    public open fun isEnabled(): Boolean {
        return false
    }

    public abstract fun previousBoundary(offset: Int): Int

    public open fun reset() {}

    public abstract fun stop()
}
