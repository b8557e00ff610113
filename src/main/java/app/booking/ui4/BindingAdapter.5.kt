package app.booking.ui4

import G0.e0_2
import G0.k1_2
import Jf.r1_2
import M.H2_2
import M.H_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.zip.Inflater
import graphics.canvas.P
import app.ui.lambda.m0_2
import app.booking.ui4.C_2
import app.booking.ui4.w_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import org.koin.core.context.GlobalContext

@JvmField
val b = arrayOf("", "A", "B", "C")

fun logFcmEventToAnalytics(eventName: String?, bundle: Bundle?) {
    val bundle2 = bundle ?: Bundle()
    val bundle3 = Bundle()
    bundle2.getString("google.c.a.c_id")?.let { bundle3.putString("_nmid", it) }
    bundle2.getString("google.c.a.c_l")?.let { bundle3.putString("_nmn", it) }
    bundle2.getString("google.c.a.m_l").let {
        // Unlike the campaign id and name, an empty label or channel is dropped rather than
        // copied.
        if (!TextUtils.isEmpty(it)) {
            bundle3.putString("label", it)
        }
    }
    bundle2.getString("google.c.a.m_c").let {
        if (!TextUtils.isEmpty(it)) {
            bundle3.putString("message_channel", it)
        }
    }
    // The sender is recorded only when it is a "/topics/" path.
    bundle2.getString("from").let {
        if (it?.startsWith("/topics/") == true) {
            it
        } else {
            null
        }
    }?.let {
        bundle3.putString("_nt", it)
    }
    // An unparseable value is logged and skipped; the other parameters are still sent.
    bundle2.getString("google.c.a.ts")?.let {
        try {
            bundle3.putInt("_nmt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    (if (bundle2.containsKey("google.c.a.udt")) bundle2.getString("google.c.a.udt") else null)?.let {
        try {
            bundle3.putInt("_ndt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    val str = if (!J4.F_2.u(bundle2)) "data" else "display"
    // The display or data kind is recorded only for the "_nr" and "_nf" events.
    if ("_nr" == eventName || "_nf" == eventName) {
        bundle3.putString("_nmc", str)
    }
    // Level 3 is Log.DEBUG.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        val bundle4 = bundle3.toString()
        Log.d(
            "FirebaseMessaging", H_2.q(
                StringBuilder((eventName!!.length + 37) + bundle4.length),
                "Logging to scion event=",
                eventName,
                " scionPayload=",
                bundle4
            )
        )
    }
    val firebaseApp = e7.f_2.b()
    firebaseApp.a()
    val analytics = firebaseApp.d.a(g7.a_2::class.java) as g7.a_2?
    if (analytics != null) {
        (analytics as g7.b_2).a("fcm", eventName, bundle3)
    } else {
        // Without an analytics component the event is dropped after this warning.
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

fun ResumeActionButton(
    action: mh.a_2,
    label: String,
    leftValue: Long,
    rightValue: Long,
    onClick: mh.a_2,
    callback: mh.c_2,
    composer: Composer?,
    changed1: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(664699163)
    // A slot the caller left at zero is filled here with 4 if the composer reports a change and 2
    // otherwise; each later slot follows the same rule.
    var c = if ((changed1 and 0xe) == 0) (if (composer2.changedInstance(action)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x70) == 0) {
        c = c or (if (composer2.changed(label)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        c = c or (if (composer2.changed(leftValue)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        c = c or (if (composer2.changed(rightValue)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        c = c or (if (composer2.changedInstance(onClick)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        c = c or (if (composer2.changedInstance(callback)) 131072 else 65536)
    }
    // 74898 puts 2 in each of the six 3-bit parameter slots starting at bit 1; with mask 0x5b6db
    // the test holds only when every slot has its 2 bit set, its 8 bit clear, and bit 0 is clear.
    if ((c and 0x5b6db) == 74898 && composer2.A()) {
        composer2.P()
    } else {
        val keyboardController = composer2.consume(LocalSoftwareKeyboardController) as k1_2
        val focusManager = composer2.consume(LocalFocusManager) as m0.h_2
        H2_2.b(
            androidx.compose.foundation.layout.d_2.c,
            null,
            m0_2.g(action, 0, -174648800, composer2),
            composableLambda(composer2, -878511775, true, F8.b_2(label, leftValue, rightValue, onClick, 0)),
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            composableLambda(composer2, 957797209, true, t.l_2(label, callback, keyboardController, focusManager, 5)),
            composer2,
            3462,
            12582912,
            131058
        )
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = S.H2_2(action, label, leftValue, rightValue, onClick, callback, changed1)
}

fun parseCompressedMeshes(input: w_2): ArrayList<Any>? {
    if (input.q() != 0) {
        return null
    }

    input.B(7)

    val buffer: w_2

    when (input.d()) {
        // "dfl8": deflate-compressed payload
        1684433976 -> {
            buffer = w_2()
            // true selects raw deflate with no zlib header or checksum; end() in the finally frees
            // the inflater's native memory on every exit, including the early null return.
            val inflater = Inflater(true)
            try {
                if (!C_2.u(input, buffer, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }
        }
        // "raw ": uncompressed payload
        1918990112 -> buffer = input
        else -> return null
    }

    var meshes: ArrayList<Any>? = ArrayList<Any>()

    var position = buffer.b
    val limit = buffer.c
    while (position < limit) {
        // Chunk sizes count from the chunk start, e.g. a size of 40 at position 16 ends at 56. A
        // size of zero or less would never advance, and an end past the limit would overrun, so
        // either one discards every mesh parsed so far.
        val endPosition = buffer.d() + position

        if (endPosition <= position || endPosition > limit) {
            meshes = null
            break
        }

        // Chunks other than "mesh" are skipped.
        if (buffer.d() != 1835365224) {
            buffer.A(endPosition)
            position = endPosition
            continue
        }

        // One bad mesh makes the whole result null; a partial list is never returned.
        val mesh = parseMesh(buffer)
        if (mesh == null) {
            meshes = null
            break
        }
        meshes?.add(mesh)
        buffer.A(endPosition)
        position = endPosition
    }

    return meshes
}

private fun parseMesh(data: w_2): z5.e_2? {
    val coordinateCount = data.d()
    // Negative counts or counts above these caps reject the mesh before any array is sized from
    // them.
    if (coordinateCount < 0 || coordinateCount > 10000) {
        return null
    }
    val coordinates = FloatArray(coordinateCount)
    for (i in 0 until coordinateCount) {
        coordinates[i] = Float.fromBits(data.d())
    }
    val vertexCount = data.d()
    if (vertexCount < 0 || vertexCount > 32000) {
        return null
    }
    val log2 = Math.log(2.0)
    // Sized so a zigzag delta can span the whole coordinate table, e.g. 1000 coordinates give
    // ceil(log2(2000)) = 11 bits.
    val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
    val bits = N4.z_2(data.a, 2, null)
    bits.o(data.b * 8)
    // Five floats per vertex: the first three become positions and the last two texture
    // coordinates below.
    val vertices = FloatArray(vertexCount * 5)
    // One running index per vertex component, so each of the five components is delta-coded
    // against its own previous value.
    val previousIndices = IntArray(5)
    var vertexOffset = 0
    for (i in 0 until vertexCount) {
        for (j in 0 until 5) {
            // Each read takes coordinateIndexBits bits; after zigzag decoding, encoded 3 gives a
            // delta of -2 and 4 gives +2.
            val encoded = bits.i(coordinateIndexBits)
            // Zigzag-encoded delta from the previous index of the same component.
            val index = ((encoded shr 1) xor -(encoded and 1)) + previousIndices[j]
            // An index outside the coordinate table rejects the whole mesh instead of being
            // clamped.
            if (index >= coordinateCount || index < 0) {
                return null
            }
            vertices[vertexOffset] = coordinates[index]
            previousIndices[j] = index
            vertexOffset++
        }
    }
    // Rounds the bit position up to a whole byte before reading the 32-bit sub-mesh count, e.g.
    // bit 1234 becomes 1240; a position already on a byte boundary is unchanged.
    bits.o((bits.g() + 7) and 7.inv())
    val subMeshCount = bits.i(32)
    // Each sub-mesh header takes 48 bits (texture id, mode and index count).
    if (subMeshCount < 0 || subMeshCount.toLong() * 48L > data.c.toLong() * 8L - bits.g().toLong()) {
        return null
    }
    // The bit-budget check above bounds this allocation, so a corrupt count returns null before
    // any array is created.
    val subMeshes = arrayOfNulls<e.j_2>(subMeshCount)
    for (i in 0 until subMeshCount) {
        val textureId = bits.i(8)
        val mode = bits.i(8)
        val indexCount = bits.i(32)
        if (indexCount < 0 || indexCount > 128000) {
            return null
        }
        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
        val positions = FloatArray(indexCount * 3)
        val textureCoords = FloatArray(indexCount * 2)
        // Unlike the vertex table, this delta is shared by all indices of a sub-mesh and restarts
        // at 0 for every sub-mesh.
        var vertexIndex = 0
        for (j in 0 until indexCount) {
            val encoded = bits.i(vertexIndexBits)
            vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + vertexIndex
            if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                return null
            }
            val positionOffset = j * 3
            val vertexBase = vertexIndex * 5
            positions[positionOffset] = vertices[vertexBase]
            positions[positionOffset + 1] = vertices[vertexBase + 1]
            positions[positionOffset + 2] = vertices[vertexBase + 2]
            val textureOffset = j * 2
            textureCoords[textureOffset] = vertices[vertexBase + 3]
            textureCoords[textureOffset + 1] = vertices[vertexBase + 4]
        }
        subMeshes[i] = e.j_2(textureId, mode, positions, textureCoords)
    }
    return z5.e_2(subMeshes)
}

fun PhotoTitleCard(
    photo: Any,
    title: String,
    subtitle: String,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-1743894765)
    // Bit 3 of defaults is the modifier's position; when set, the caller's modifier is ignored.
    val modifier2 = if ((defaults and 0b1000) != 0) Modifier else modifier
    ab.s_2.e(
        androidx.compose.foundation.layout.d_2.o(modifier2, 0.0f, 0.0f, 0.0f, 195, 7),
        bb.a_2.y,
        false,
        null,
        0L,
        0.0f,
        0.0f,
        composableLambda(composer2, 1456101703, true, w.q_2(photo, title, subtitle, 7)),
        composer2,
        12583344,
        120
    )
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = app.ui.lambda.Q_2(photo, title, subtitle, modifier2, changed, defaults)
}

/**
 * Codes other than 3, 5, 9, 14, 15 and 16 return mode unchanged, which may be null.
 */
fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
    if (i == 3) {
        return PorterDuff.Mode.SRC_OVER
    }
    if (i == 5) {
        return PorterDuff.Mode.SRC_IN
    }
    if (i == 9) {
        return PorterDuff.Mode.SRC_ATOP
    }
    if (i == 14) {
        return PorterDuff.Mode.MULTIPLY
    }
    if (i == 15) {
        return PorterDuff.Mode.SCREEN
    }
    if (i != 16) {
        return mode
    }
    return PorterDuff.Mode.ADD
}

fun AssistantResumeCard(
    modifier: Modifier?,
    nameActivity: String,
    amount: Long,
    startTime: String,
    endTime: String,
    stateLabel: String,
    colors: Color?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    flag6: Boolean,
    flag7: Boolean,
    assistantResume: List<*>,
    count: Int,
    onClickItem: mh.a_2,
    flag8: Boolean,
    leftValue: Long,
    rightValue: Long,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    i: Int
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(458845792)
    // Each bit of i matches a parameter position: bit 0 modifier, bit 6 colors (null), bit 7 flag1
    // and bit 11 flag7 (both true).
    val modifier2 = if ((i and 0b0001) != 0) Modifier else modifier
    val colors2 = if ((i and 0b01000000) != 0) null else colors
    val flag1Resolved = if ((i and 0b010000000) != 0) true else flag1
    val flag7Resolved = if ((i and 0b100000000000) != 0) true else flag7
    ab.s_2.e(
        modifier2,
        onClickItem,
        false,
        null,
        kotlin.jvm.internal.k_2.j(2131100406, composer2),
        10f,
        0.0f,
        composableLambda(composer2, -54679916, true, H8.f_2(
                amount,
                nameActivity,
                startTime,
                endTime,
                flag1Resolved,
                colors2,
                stateLabel,
                flag3,
                flag6,
                flag2,
                flag7Resolved,
                assistantResume,
                count,
                flag8,
                leftValue,
                rightValue
            )),
        composer2,
        (changed and 0xe) or 0xc30000 or ((changed1 shr 9) and 0x70),
        76
    )
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = H8.g_2(
        modifier2,
        nameActivity,
        amount,
        startTime,
        endTime,
        stateLabel,
        colors2,
        flag1Resolved,
        flag2,
        flag3,
        flag6,
        flag7Resolved,
        assistantResume,
        count,
        onClickItem,
        flag8,
        leftValue,
        rightValue,
        changed,
        changed1,
        i
    )
}

fun playTogetherWithTotalDuration(set: AnimatorSet, list: ArrayList<Animator>) {
    val size = list.size
    var totalDuration = 0L
    // The longest start delay plus duration wins, e.g. 300 ms with a 100 ms delay against 350 ms
    // gives 400 ms; an empty list gives 0.
    for (index in 0 until size) {
        val animator = list[index]
        val startDelay = animator.startDelay
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    // Placeholder animator spanning the longest child so the set lasts that long.
    val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
    spanAnimator.duration = totalDuration
    // Inserted at index 0, so the caller's list grows by one.
    list.add(0, spanAnimator)
    set.playTogether(list)
}

fun WeekResourcesSection(
    modifier: Modifier?,
    viewModelKey: Boolean,
    viewModel: X8.e_2?,
    color: Long,
    backgroundColorRes: Int,
    showHeader: Boolean,
    listWeekResources: List<*>,
    onSendSelectedDay: mh.c_2,
    headerEnabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-606387122)
    val defaultModifier = Modifier
    val modifier2 = if ((defaults and 1) != 0) defaultModifier else modifier
    val viewModel2: X8.e_2
    val changed2: Int
    if ((defaults and 4) != 0) {
        composer2.startReplaceGroup(-1337933525)
        // Parameters are rebuilt when viewModelKey changes or when nothing has been stored yet.
        val invalid = (((changed and 0x70) xor 0x30) > 32 && composer2.changed(viewModelKey)) || (changed and 0x30) == 32
        var parametersHolder = composer2.rememberedValue()
        val empty = Composer.Empty
        if (invalid || parametersHolder === empty) {
            parametersHolder = W8.a_2(0, viewModelKey)
            composer2.updateRememberedValue(parametersHolder)
        }
        val parameters = parametersHolder as mh.a_2
        composer2.r(false)
        composer2.startReplaceableGroup(1509148312)
        // Throws when no owner is provided, and the next lookup throws when Koin has not been
        // started.
        val owner = C2.b_2.a(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinApplication = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val koinScope = (koinApplication.y as fi.a_2).b
        composer2.startReplaceableGroup(-3686552)
        val parametersChanged = composer2.changed(null) or composer2.changed(parameters)
        var viewModelHolder = composer2.rememberedValue()
        if (parametersChanged || viewModelHolder === empty) {
            val viewModelClass = kotlin.jvm.internal.y_2.a(X8.e_2::class.java)
            val factory = r1_2.W0(owner, viewModelClass, null, parameters, null, koinScope)
            viewModelHolder = m0_2.f(viewModelClass, ViewModelProvider(owner, factory), composer2)
        }
        composer2.r(false)
        val resolvedViewModel = viewModelHolder as ViewModel
        composer2.r(false)
        viewModel2 = resolvedViewModel as X8.e_2
        // The viewModel slot (bits 0x380) is cleared because the value was resolved here rather
        // than passed in.
        changed2 = changed and 0x380.inv()
    } else {
        // With defaults bit 4 clear, the caller must pass a non-null viewModel.
        viewModel2 = viewModel!!
        changed2 = changed
    }
    // Bits 0x20 and 0x100 default showHeader and headerEnabled to false.
    val showHeader2 = if ((defaults and 0x20) != 0) false else showHeader
    val headerEnabled2 = if ((defaults and 0x100) != 0) false else headerEnabled
    val state = kotlin.jvm.internal.k_2.i(viewModel2.G, composer2)
    val columnModifier = androidx.compose.foundation.a_2.f(
        androidx.compose.foundation.layout.d_2.c(modifier2, 1.0f),
        kotlin.jvm.internal.k_2.j(backgroundColorRes, composer2),
        P.a
    )
    val measurePolicy = A.A_2.a(A.o_2.c, Alignment.CenterHorizontally, composer2, 48)
    val compositeKeyHash = composer2.P
    val localMap = composer2.n()
    val materializedModifier = composer2.materialize(columnModifier)
    val nodeFactory = F0.k_2.b
    if (composer2.applier !is Applier<*>) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    Updater<Nothing>(composer2).set(measurePolicy, F0.k_2.f)
    Updater<Nothing>(composer2).set(localMap, F0.k_2.e)
    val setCompositeKeyHash = F0.k_2.i
    // The hash is written only when O is set or the stored value differs.
    if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
        composer2.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
    }
    Updater<Nothing>(composer2).set(materializedModifier, F0.k_2.c)
    composer2.startReplaceGroup(-1672789800)
    if (showHeader2) {
        WeekHeader(
            androidx.compose.foundation.layout.a_2.s(defaultModifier, 16, 8),
            headerEnabled2,
            color,
            (state.value as X8.c_2).c,
            W8.b_2(viewModel2, onSendSelectedDay, 0),
            W8.b_2(viewModel2, onSendSelectedDay, 1),
            v.l0_2(viewModel2, 6, onSendSelectedDay),
            composer2,
            ((changed2 shr 21) and 0x70) or 6 or ((changed2 shr 3) and 0x380),
            0
        )
    }
    composer2.r(false)
    u5.h_2.Z(
        null,
        backgroundColorRes,
        color,
        (state.value as X8.c_2).d,
        (state.value as X8.c_2).b,
        listWeekResources,
        e0_2(viewModel2, 29, onSendSelectedDay),
        composer2,
        ((changed2 shr 9) and 0x70) or 0x41000 or ((changed2 shr 3) and 0x380),
        1
    )
    composer2.r(true)
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = W8.c_2(
        modifier2,
        viewModelKey,
        viewModel2,
        color,
        backgroundColorRes,
        showHeader2,
        listWeekResources,
        onSendSelectedDay,
        headerEnabled2,
        changed,
        defaults
    )
}

fun Context.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    // The flag argument exists only from API 33; older releases take the two-argument form.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}
