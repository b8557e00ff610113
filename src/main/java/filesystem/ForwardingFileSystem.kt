/*
 * Wraps another okio FileSystem and forwards nearly every operation unchanged. It differs in three
 * ways: directory listings come back sorted, sink first creates any missing parent directories,
 * and toString names this class together with the delegate.
 */
package filesystem

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class ForwardingFileSystem(
    val delegate: FileSystem,
) : FileSystem() {
    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = metadata.symlinkTarget ?: return metadata
        // Returns a copy carrying the same symlink target. Metadata without a target is returned
        // as is.
        return metadata.copy(symlinkTarget = symlinkTarget)
    }

    /**
     * Copies the delegate's list into a mutable list and sorts it by Path's natural order, so
     * callers get a stable order.
     */
    override fun list(dir: Path): List<Path> =
        delegate.list(dir).toMutableList().also { it.sort() }

    /**
     * A null result from the delegate stays null and is not sorted.
     */
    override fun listOrNull(dir: Path): List<Path>? =
        delegate.listOrNull(dir)?.toMutableList()?.also { it.sort() }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(
        file: Path,
        mustCreate: Boolean,
        mustExist: Boolean,
    ): FileHandle = delegate.openReadWrite(file, mustCreate, mustExist)

    override fun createDirectory(
        dir: Path,
        mustCreate: Boolean,
    ) = delegate.createDirectory(dir, mustCreate)

    override fun atomicMove(
        source: Path,
        target: Path,
    ) = delegate.atomicMove(source, target)

    override fun createSymlink(
        source: Path,
        target: Path,
    ) = delegate.createSymlink(source, target)

    override fun delete(
        path: Path,
        mustExist: Boolean,
    ) = delegate.delete(path, mustExist)

    override fun sink(
        file: Path,
        mustCreate: Boolean,
    ): Sink {
        // Creates the missing parent directories, outermost first.
        val missingParents = ArrayDeque<Path>()
        var parent = file.parent
        // exists goes through this class's metadataOrNull and so through the delegate. The walk
        // stops at the first existing ancestor or at the root.
        while (parent != null && !exists(parent)) {
            // Adding at the front puts outer directories first. For a/b/c.txt where only a exists,
            // the deque holds [a/b], so a/b is created.
            missingParents.addFirst(parent)
            parent = parent.parent
        }
        for (dir in missingParents) {
            // Uses the default mustCreate=false, so a directory that already exists does not cause
            // an error.
            delegate.createDirectory(dir)
        }
        // mustCreate applies only to the file, not to the parents made above.
        return delegate.sink(file, mustCreate)
    }

    override fun appendingSink(
        file: Path,
        mustExist: Boolean,
    ): Sink = delegate.appendingSink(file, mustExist)

    override fun source(file: Path): Source = delegate.source(file)

    /**
     * Uses the runtime simple class name, so the text reads like
     * "ForwardingFileSystem(<delegate>)".
     */
    fun describe(): String {
        return "${this::class.simpleName}($delegate)"
    }

    override fun toString(): String {
        return describe()
    }
}
