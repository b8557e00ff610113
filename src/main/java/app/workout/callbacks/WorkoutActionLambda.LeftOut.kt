// Left out of the build (README, part P-workout-ui): the kinds of the merged
// app.workout.callbacks.WorkoutActionLambda that nothing in this version creates (only kinds 0-4, the
// back/finish actions of the workout activities' compose contents, are created), moved here unchanged
// from WorkoutActionLambda.kt: view-model actions of another version (ProgramViewModel, ReloadViewModel,
// RetryViewModel, RefreshViewModel, ActionHolder, which stand in no file) and library copies under R8
// names (Koin parameter holders, a lazy-list offset search, ktor's engine context, kotlinx-serialization
// descriptors, okio's zip file system over class-loader roots).
package app.workout.callbacks

import Jf.r1_2
import Ph.N
import Qf.B3_2
import Qf.k_2
import Qf.s3_2
import actions.ActionHolder
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.MyTrainingActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import app.core.S_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import programs.ProgramUiState
import programs.ProgramViewModel
import workouts.RefreshViewModel
import workouts.ReloadViewModel
import workouts.RetryViewModel
import kotlinx.coroutines.SupervisorJob
import java.lang.Integer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import okio.Path
import okio.buffer

/**
 * Runs one action picked by kind and casts payload to the type that kind expects, so a payload of
 * any other type makes the cast throw ClassCastException. A null payload passes only where the
 * code accepts it, as in kind 7.
 */
class WorkoutActionLambdaLeftOutCases(
    val kind: Int,
    val payload: Any?,
) {
    /**
     * Kinds 0 to 6, 8, 11, 13 and 22 run an action and return Unit. Kinds 7, 9, 10 and 12 return a
     * ParametersHolder. Any kind not listed, such as 23 or -1, falls to the last branch, which
     * casts payload to ParametersHolder and returns a string built from it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 8, 11, 13, 22 -> runAction()
            7 -> createResult()
            9, 10 -> createResult()
            12 -> createResult()
            14 -> lastItemWithinOffset()
            15 -> engineCoroutineContext()
            16 -> (payload as eg.p_2).c
            17 -> {
                // The bytes are fed into a fresh builder. If anything throws, the builder is
                // closed before the error is rethrown; on success the value of builder.l() is the
                // result and the builder is not closed here.
                val bytes = payload as ByteArray
                val builder = yg.c_2()
                try {
                    r1_2.P1(builder, bytes)
                    builder.l()
                } catch (e: Throwable) {
                    builder.close()
                    throw e
                }
            }
            18 -> O5.a_2.H1(payload as Array<Any?>)
            19 -> payload.polymorphicDescriptor()
            20 -> payload.descriptorValue()
            21 -> payload.platformClassLoaderRoots()
            else -> "| put parameters on stack ${payload as ParametersHolder} "
        }

    /**
     * Kinds 0 to 4 and 22 take the last branch. For kinds 6 and 11 the view model's state is
     * changed before the coroutine block is handed to Bf.g_2.A0: kind 6 sets a
     * ProgramUiState(true), and kind 11 clears loadedFlag.
     */
    private fun runAction() {
        when (kind) {
            5 -> (payload as ActionHolder).action.invoke()
            6 -> {
                val viewModel = payload as ProgramViewModel
                viewModel.uiState.k(ProgramUiState(true))
                Bf.g_2.A0(viewModel.viewModelScope, null, null, Sf.g_2(viewModel, null), 3)
            }
            8 -> {
                val viewModel = payload as ReloadViewModel
                Bf.g_2.A0(viewModel.viewModelScope, null, null, k_2(viewModel, null), 3)
            }
            11 -> {
                val viewModel = payload as RetryViewModel
                viewModel.loadedFlag.set(false)
                Bf.g_2.A0(viewModel.viewModelScope, null, null, s3_2(viewModel, null), 3)
            }
            13 -> {
                val viewModel = payload as RefreshViewModel
                Bf.g_2.A0(viewModel.viewModelScope, null, null, B3_2(viewModel, null), 3)
            }
            else -> ((payload as W3.a_2).z as i7.h_2).g()
        }
    }

    /**
     * Kind 12 takes the last branch, so its payload must be a ProgramItemDetailsDto. Kind 7 falls
     * back to 5 when the payload or its y is null.
     */
    private fun createResult(): ParametersHolder =
        when (kind) {
            7 -> parametersOf((payload as ab.h_2?)?.y ?: 5)
            9 -> parametersOf(payload as WorkoutSeries)
            10 -> parametersOf(payload as rb.b_2)
            else -> parametersOf(payload as ProgramItemDetailsDto)
        }

    // Last item whose offset does not exceed the limit computed for it
    private fun lastItemWithinOffset(): Xf.c_2? {
        val listState = payload as Xf.b_2
        val items = (listState.a.h() as B.v_2).j.asSequence().filter(Xf.a_2.y)
        var lastMatch: Xf.c_2? = null
        for (element in items) {
            val item = element as Xf.c_2
            // Each item's m is compared with the limit that listState.b returns for that item, and
            // a later match overwrites an earlier one. For m values 10, 40 and 25 with a limit of
            // 30 each, the result is the third item; with no match it is null.
            if ((item.a as B.w_2).m <= (listState.b.invoke(listState, item) as Number).toInt()) {
                lastMatch = item
            }
        }
        return lastMatch
    }

    /**
     * The context starts from a SupervisorJob plus S0.x_2(1), then takes in engine.z and a
     * CoroutineName. An engine whose y is "cio" gives the name "cio-context".
     */
    private fun engineCoroutineContext(): CoroutineContext {
        val parentContext = (SupervisorJob(null) + S0.x_2(1))
        val engine = payload as bg.d_2
        return parentContext
            .O(engine.z)
            .O(CoroutineName("${engine.y}-context"))
    }

    private fun Any?.polymorphicDescriptor(): Any {
        val serializer = this as Gh.d_2
        // The descriptor gets the name "kotlinx.serialization.Polymorphic" and an empty array, and
        // it is then wrapped together with serializer.a.
        val descriptor = com.bumptech.glide.c_2.F(
            "kotlinx.serialization.Polymorphic",
            Hh.c_2.a,
            arrayOf<Hh.g_2>(),
            Yf.a_2(16, serializer),
        )
        return Hh.b_2(descriptor, serializer.a)
    }

    private fun Any?.descriptorValue(): Any {
        val descriptor = this as Hh.h_2
        return r1_2.Z0(descriptor, descriptor.k)
    }

    private fun Any?.platformClassLoaderRoots(): Any {
        val loader = this as ClassLoader
        // Only resource directories whose URL protocol is "file" become roots. The returned list
        // puts the archive roots from the manifests first, followed by these directory roots.
        val directoryRoots = buildList<Pair<Any, Path>> {
            for (url in Collections.list(loader.getResources(""))) {
                if (url.protocol == "file") {
                    add(Ph.p_2.a to ua.b_2.f(File(url.toURI())))
                }
            }
        }

        val manifestRoots = buildList<Pair<Any, Path>> {
            for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                val zipRoot = zipRootOf(url.toString())
                if (zipRoot != null) {
                    add(zipRoot)
                }
            }
        }
        return manifestRoots + directoryRoots
    }

    private fun zipRootOf(spec: String): Pair<N, Path>? {
        // Only URLs of the form jar:file:...!... are read. For
        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, separator) gives
        // "file:/a/b.jar", which becomes the archive path.
        if (!spec.startsWith("jar:file:")) {
            return null
        }
        val separator = spec.lastIndexOf("!")
        if (separator == -1) {
            return null
        }
        val zipPath = ua.b_2.f(File(URI.create(spec.substring(4, separator))))
        val fileSystem = Ph.p_2.a
        val zipFileSystem = fileSystem.j(zipPath).use { fileHandle ->
            // Scan backwards for the end of central directory record
            var scanOffset = fileHandle.e() - 22
            // The backward scan starts 22 below fileHandle.e(). A negative start means the file
            // cannot hold the record, so it is rejected at once.
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + fileHandle.e())
            }
            // The scan goes at most 65536 offsets below its start, and never below 0. For e() =
            // 1000, the scan covers offsets 978 down to 0.
            val stopOffset = maxOf(scanOffset - 65536L, 0L)
            lateinit var record: S_2
            while (true) {
                val source = fileHandle.f(scanOffset).buffer()
                try {
                    // The int read at each offset is compared with the record's signature. On a
                    // match, the 16-bit fields are masked with 0xffff so they read as
                    // non-negative.
                    if (source.N() == 101010256) {
                        val diskNumber = source.e().toInt() and 0xffff
                        val diskWithCentralDir = source.e().toInt() and 0xffff
                        val entryCount = (source.e().toInt() and 0xffff).toLong()
                        val totalEntryCount = (source.e().toInt() and 0xffff).toLong()
                        // The reader accepts only single-disk archives: both disk numbers must be
                        // 0 and both entry counts must match.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        source.d(4L)
                        // Masking to 32 bits keeps offsets above 2^31 positive.
                        val centralDirectoryOffset = source.N().toLong() and 0xffffffffL
                        val commentByteCount = source.e().toInt() and 0xffff
                        record = S_2(entryCount, commentByteCount, centralDirectoryOffset)
                        source.f(commentByteCount.toLong())
                        break
                    }
                } finally {
                    // The source opened at this offset is closed whether or not it matched, before
                    // the scan moves one offset lower.
                    source.close()
                }
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator before the record points to the record that replaces it
            val zip64LocatorOffset = scanOffset - 20
            // The locator can sit only 20 bytes before the record, so it is looked for only when
            // that offset is positive. Without the locator's signature, the first record stands.
            if (zip64LocatorOffset > 0L) {
                fileHandle.f(zip64LocatorOffset).buffer().use { locator ->
                    if (locator.N() == 117853008) {
                        val diskWithCentralDir = locator.N()
                        val zip64RecordOffset = locator.S()
                        // The locator must name disk 0 and a total of 1 disk; otherwise the
                        // archive counts as spanned.
                        if (locator.N() != 1 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        fileHandle.f(zip64RecordOffset).buffer().use { zip64Source ->
                            val signature = zip64Source.N()
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + Integer.toHexString(101075792) +
                                        " but was " + Integer.toHexString(signature)
                                )
                            }
                            zip64Source.d(12L)
                            val diskNumber = zip64Source.N()
                            val diskWithCentralDirStart = zip64Source.N()
                            val entryCount = zip64Source.S()
                            if (entryCount != zip64Source.S() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            zip64Source.d(8L)
                            val centralDirectoryOffset = zip64Source.S()
                            // The replacement takes its entry count and directory offset from the
                            // zip64 record, but keeps the comment length of the first record.
                            record = S_2(entryCount, record.c, centralDirectoryOffset)
                        }
                    }
                }
            }

            // Exactly record.a entries are read one after another from record.b. An entry whose g
            // is at or past record.b rejects the whole archive, and only entries passing o8.s_2.r
            // are kept.
            val entries = ArrayList<Qh.c_2>()
            fileHandle.f(record.b).buffer().use { source ->
                val entryCount = record.a
                var index = 0L
                while (index < entryCount) {
                    val entry = th.v_2.z0(source)
                    if (entry.g >= record.b) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    if (o8.s_2.r(entry.a)) {
                        entries.add(entry)
                    }
                    index++
                }
            }
            // The handle opened by fileSystem.j is closed by use once the entries are read, so the
            // result is built only from the path, the file system and the collected entries.
            N(zipPath, fileSystem, th.v_2.b0(entries))
        }
        return zipFileSystem to Qh.b_2.c
    }
}
