/*
 * Bundles many small callbacks into one function class whose tag picks the branch and decides what
 * type payload and the argument are cast to. A mismatched payload or argument therefore throws at
 * the cast. invoke dispatches to the helpers invoke(Throwable?), createDisposeResult, onValue,
 * applyLayer and drawLayer, and each switches on the same tag again. A tag's branch in invoke and
 * its branch in the helper must therefore stay in step. Instances hold only the two immutable
 * fields, and tag 3 creates a fresh tag-3 instance to walk linked nodes recursively.
 */
package app.ui.core

import android.os.CancellationSignal
import android.view.View
import androidx.appcompat.widget.TypeGuard
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.TransformOrigin
import androidx.fragment.app.FragmentContainerView
import awaiting.AwaitingHandler
import bootstrap.ApplicationSetup
import cache.JournalCache
import channels.SignalChannel
import collection.DependencySet
import collection.ValueSet
import com.Zaltalin.TgApp.application.App
import concurrency.ResumableContinuation
import di.acacia.acaciaModule
import di.alder.alderModule
import di.ash.ashModule
import di.aspen.aspenModule
import di.birch.birchModule
import di.cedar.cedarModule
import di.cypress.cypressModule
import di.elder.elderModule
import di.fir.firModule
import di.hazel.hazelLeafModule
import di.hazel.hazelModule
import di.hazel.hazelNutModule
import di.hemlock.hemlockModule
import di.holly.hollyModule
import di.juniper.juniperModule
import di.larch.larchModule
import di.laurel.laurelModule
import di.linden.lindenModule
import di.magnolia.magnoliaModule
import di.maple.mapleModule
import di.myrtle.myrtleModule
import di.oak.oakModule
import di.olive.oliveBarkModule
import di.olive.oliveBranchModule
import di.olive.oliveFlowerModule
import di.olive.oliveFruitModule
import di.olive.oliveLeafModule
import di.olive.oliveModule
import di.olive.oliveRootModule
import di.olive.oliveSeedModule
import di.olive.oliveStemModule
import di.palm.palmModule
import di.pine.pineModule
import di.poplar.poplarModule
import di.redwood.redwoodModule
import di.rowan.rowanModule
import di.sequoia.sequoiaModule
import di.spruce.spruceModule
import di.sycamore.sycamoreModule
import di.tamarack.tamarackModule
import di.walnut.walnutModule
import di.willow.willowModule
import di.yew.yewModule
import drawing.CanvasScope
import effects.DisposeAction
import flow.ValueSink
import focus.FocusLinkNode
import focus.FocusLinkTarget
import fonts.FontRequest
import fonts.FontResolver
import fragments.FragmentTransactionRecord
import fragments.ScreenFragmentManager
import gesture.GestureEvent
import graphics.CompositingMode
import graphics.LayerModifierNode
import graphics.LayerScope
import graphics.ReusableLayerScope
import input.InputSession
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import layout.AlignmentLine
import layout.LevelLogger
import layout.SlotHandle
import layout.SlotHost
import modules.ModuleDefinition
import motion.TransformSpec
import navigation.NavigationCallback
import navigation.NavigationEntry
import navigation.NavigationEntryHolder
import navigation.NavigationTarget
import node.AlignmentLines
import node.AlignmentOwner
import node.LayoutNodeHost
import node.NodeTraversal
import node.TraversalAction
import observe.ObservedState
import observe.StateHolderNode
import platform.DrawLayerHost
import platform.EffectOwner
import platform.FrameSignal
import platform.InputHost
import registry.InstanceRegistry
import semantics.PropertyHolder
import semantics.PropertyReceiver
import semantics.PropertyWriter
import snapshots.ObservedValue
import snapshots.ReadObserver
import startup.EffectSource
import startup.ModuleInitializer
import tasks.TaggedTask
import units.DensityValue
import vector.ItemVector

// Shared function object: [tag] selects the behaviour, [payload] carries the captured value.
class TaggedLambda(@JvmField val tag: Int, @JvmField val payload: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Any tag without its own branch, including 6, falls to the else branch and is handled as
     * application setup. Most branches return Unit, but tags 3, 9, 11, 12, 18, 23 and 24 return a
     * value the caller inspects, and tag 19 never returns.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            // Tags 0, 1, 2 and 13 all delegate to onValue, which switches on the tag again, and
            // tag 13 reaches its else branch there.
            0 -> {
                onValue(value)
                return Unit
            }
            1 -> {
                onValue(value)
                return Unit
            }
            2 -> {
                onValue(value)
                return Unit
            }
            3 -> {
                val focusNode = value as FocusLinkNode
                val action: TraversalAction
                // A detached node has its whole subtree skipped, while an attached node keeps the
                // traversal going after its link is handled.
                if (!focusNode.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val linked = focusNode.linkedNode
                    action = TraversalAction.ContinueTraversal
                    // The linked node is visited first by a fresh tag-3 visitor with the same
                    // payload. Only if that visit returns ContinueTraversal, meaning the linked
                    // node is attached, are its descendants walked with the same visitor, so
                    // chains of links unwind recursively.
                    if (linked != null) {
                        val target = payload as FocusLinkTarget
                        val linkedNode = linked as FocusLinkNode
                        val visitor = TaggedLambda(3, target)
                        if (visitor.invoke(linkedNode as Any?) == action) {
                            NodeTraversal.traverseDescendants(linkedNode, visitor)
                        }
                    }
                    // Clearing both link fields after the walk means a later traversal of this
                    // node no longer reaches the linked subtree.
                    focusNode.linkedNode = null
                    focusNode.linkedState = null
                }
                return action
            }
            4 -> {
                applyLayer(value as LayerScope)
                return Unit
            }
            5 -> {
                applyLayer(value as LayerScope)
                return Unit
            }
            7 -> {
                val state = value as ObservedState
                val holder = payload as StateHolderNode
                // The holder is updated before onChanged runs, so the callback observes the new
                // state.
                holder.update(state)
                val onChanged = holder.onChanged
                if (onChanged != null) {
                    onChanged.invoke(state)
                }
                return Unit
            }
            8 -> {
                // Tags 8, 16, 25, 26 and 27 forward the value as a nullable Throwable to
                // invoke(Throwable?), and a null value is accepted.
                invoke(value as Throwable?)
                return Unit
            }
            9 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key
                val handle = entry.value as SlotHandle
                val host = payload as SlotHost
                // The entry is kept only if its key sits inside the first activeCount slot ids.
                // For example, with slotIds [a, b, c] and activeCount 2, key c gives index 2 and
                // key d gives -1; both have their handle disposed and return true.
                val index = host.slotIds.indexOf(key)
                if (index < 0 || index >= host.activeCount) {
                    handle.dispose()
                    return true
                }
                return false
            }
            10 -> {
                val owner = value as AlignmentOwner
                // Unplaced owners contribute nothing. A placed owner with dirty lines lays out its
                // children first so that the values read next are current.
                if (owner.isPlaced()) {
                    if (owner.alignmentLines().dirty) {
                        owner.layoutChildren()
                    }
                    val lineValues = owner.alignmentLines().lineValues
                    val lines = payload as AlignmentLines
                    for ((line, position) in lineValues) {
                        AlignmentLines.addAlignmentLine(lines, line as AlignmentLine, (position as Number).toInt(), owner.innerCoordinator())
                    }
                    // Starting at the wrapper of the owner's inner coordinator, each coordinator
                    // up to the payload owner's inner coordinator adds its lines. The chain must
                    // reach that coordinator, or the !! throws when wrappedBy runs out.
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != lines.owner.innerCoordinator()) {
                        for (line in lines.linesFor(coordinator).keys) {
                            AlignmentLines.addAlignmentLine(lines, line as AlignmentLine, lines.positionOf(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            11 -> {
                // Every event is collected into the payload vector and reported as handled with
                // true.
                val event = value as GestureEvent
                (payload as ItemVector).add(event)
                return true
            }
            12 -> return createDisposeResult(value as DisposableScope)
            13 -> {
                onValue(value)
                return Unit
            }
            14 -> {
                drawLayer(value as CanvasScope)
                return Unit
            }
            15 -> {
                val session = value as InputSession
                // The open connection is closed and cleared before the session is removed from the
                // host.
                val connection = session.connection
                if (connection != null) {
                    session.closeConnection(connection)
                    session.connection = null
                }
                val host = payload as InputHost
                val sessions = host.sessions
                val size = sessions.size
                // The session is matched by comparing each weak reference's referent with ==. A
                // cleared reference never matches, and only the first match is removed.
                var index = -1
                if (size > 0) {
                    val content = sessions.content
                    var position = 0
                    do {
                        if ((content[position] as WeakReference<*>).get() == session) {
                            index = position
                            break
                        }
                    } while (++position < size)
                }
                val vector = host.sessions
                if (index >= 0) {
                    vector.removeAt(index)
                }
                // onEmpty runs whenever the vector ends up empty, even if the session was never
                // found in it.
                if (vector.isEmpty()) {
                    host.onEmpty.invoke()
                }
                return Unit
            }
            16 -> {
                invoke(value as Throwable?)
                return Unit
            }
            17 -> {
                // Copies the captured holder's current value into the receiver through
                // PropertyWriter.
                PropertyWriter.write(value as PropertyReceiver, (payload as PropertyHolder).value)
                return Unit
            }
            18 -> {
                val request = value as FontRequest
                val resolver = payload as FontResolver
                val weight = request.weight
                // The request is rebuilt with its first field set to null while weight, style,
                // synthesis and cacheKey are kept, and the resolved result's value is returned.
                return resolver.resolve(FontRequest(null, weight, request.style, request.synthesis, request.cacheKey)).getValue()
            }
            19 -> {
                // This branch never yields a value, because TypeGuard.fail runs and a
                // NullPointerException follows.
                TypeGuard.fail(value)
                throw NullPointerException()
            }
            20 -> {
                val view: View = value as FragmentContainerView
                // Nothing happens when there is no manager, no fragment matches the view id, or
                // the manager's state is already saved.
                val manager = payload as ScreenFragmentManager?
                val fragment = manager?.findById(view.id)
                if (fragment != null && !manager!!.isStateSaved()) {
                    val transaction = FragmentTransactionRecord(manager)
                    transaction.remove(fragment)
                    if (transaction.addingToBackStack) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    // The removal is enqueued with back-stack use disabled, so it cannot be added
                    // to the back stack later.
                    transaction.backStackAllowed = false
                    transaction.manager.enqueue(transaction, false)
                }
                return Unit
            }
            21 -> {
                val density = value as DensityValue
                (payload as LayoutNodeHost).applyDensity(density)
                return Unit
            }
            22 -> {
                applyLayer(value as LayerScope)
                return Unit
            }
            23 -> return createDisposeResult(value as DisposableScope)
            24 -> {
                // The entry only has to be a NavigationEntry. The result depends solely on the
                // payload and is true when no target was captured.
                value as NavigationEntry
                val target = payload as NavigationTarget?
                return target == null
            }
            25 -> {
                invoke(value as Throwable?)
                return Unit
            }
            26 -> {
                invoke(value as Throwable?)
                return Unit
            }
            27 -> {
                invoke(value as Throwable?)
                return Unit
            }
            28 -> {
                // A value that is not an IOException throws at the cast; otherwise the cache is
                // flagged as having journal errors.
                value as IOException
                (payload as JournalCache).hasJournalErrors = true
                return Unit
            }
            else -> {
                val setup = value as ApplicationSetup
                val app = payload as App
                val container = setup.container
                // Logging at level 2 on the container's logger announces the Android Context
                // declaration before it happens.
                if ((container.logger as LevelLogger).isAtLevel(2)) {
                    val logger = container.logger as LevelLogger
                    logger.log(2, "[init] declare Android Context")
                }
                // The Context-declaring module is built and loaded on its own, with the flag true,
                // before the large module list is handled.
                val declaration = ModuleInitializer(app, 18)
                val module = ModuleDefinition(false)
                declaration.invoke(module)
                container.loadModules(listOf(module), true)
                // The modules are handed over in this order.
                val list = listOf(
                    ashModule, birchModule, cedarModule, cypressModule, elderModule, firModule,
                    hazelModule, hazelNutModule, hemlockModule, hollyModule, juniperModule, larchModule,
                    laurelModule, lindenModule, magnoliaModule, mapleModule, myrtleModule, oakModule,
                    oliveModule, oliveBranchModule, oliveRootModule, oliveLeafModule, oliveSeedModule, palmModule,
                    oliveBarkModule, oliveFruitModule, oliveFlowerModule, oliveStemModule, pineModule, poplarModule,
                    redwoodModule, hazelLeafModule, rowanModule, sequoiaModule, spruceModule, sycamoreModule,
                    tamarackModule, walnutModule, willowModule, yewModule, acaciaModule, alderModule,
                    aspenModule
                )
                // At logging level 2 the list is passed to a timed TaggedTask rather than to
                // loadModules here. The elapsed nanoseconds divided by 1E06 give milliseconds, so
                // 2,500,000 ns logs as 2.5 ms, alongside the registry's instance count.
                if ((container.logger as LevelLogger).isAtLevel(2)) {
                    val task = TaggedTask(setup, 15, list)
                    val nanoTime = System.nanoTime()
                    task.invoke()
                    val doubleValue = (System.nanoTime() - nanoTime) / 1E06
                    val size = ((container.registry as InstanceRegistry).instances as Map<*, *>).size
                    val logger = container.logger as LevelLogger
                    val s = "loaded $size definitions - $doubleValue ms"
                    logger.log(2, s)
                } else {
                    // Without level-2 logging the list loads directly, honouring the setup's
                    // allowOverride flag.
                    container.loadModules(list, setup.allowOverride)
                }
                return Unit
            }
        }
    }

    /**
     * This is the completion path for tags 8, 16, 25, 26 and 27. Tag 27 falls to the else branch,
     * which resumes the continuation with Unit and ignores the error.
     */
    fun invoke(error: Throwable?) {
        when (tag) {
            8 -> {
                val handler = payload as AwaitingHandler
                val continuation = handler.continuation
                if (continuation != null) {
                    // The pending continuation is cancelled with the given error, and the
                    // handler's reference is cleared even when none was pending.
                    continuation.cancel(error)
                }
                handler.continuation = null
            }
            // A null error leaves the signal untouched, so only a real failure cancels it.
            16 -> if (error != null) {
                (payload as CancellationSignal).cancel()
            }
            // Both navigation tags complete with null regardless of the error passed in.
            25 -> ((payload as NavigationEntryHolder).sink as ValueSink).complete(null)
            26 -> (payload as NavigationCallback).complete(null)
            else -> (payload as ResumableContinuation).resumeWith(Unit)
        }
    }

    /**
     * Tag 12 builds a DisposeAction from an EffectOwner payload, and tag 23 falls to the else
     * branch, which builds one from an EffectSource.
     */
    fun createDisposeResult(scope: DisposableScope): DisposeResult =
        when (tag) {
            12 -> {
                val owner = payload as EffectOwner
                DisposeAction(6, owner)
            }
            else -> {
                val source = payload as EffectSource
                DisposeAction(9, source)
            }
        }

    /**
     * Tags 0 to 2 record the value into the payload's read tracking. Any other tag, in practice
     * 13, offers Unit to the channel only when it switches FrameSignal.pending from false to true,
     * so repeated calls while the flag stays true send nothing more.
     */
    fun onValue(value: Any?) {
        when (tag) {
            0 -> (payload as ReadRecorder as CompositionOwner).recordRead(value)
            1 -> {
                // Only ObservedValue instances get flag 4 added, but every value, including null
                // or other types, goes into the set.
                if (value is ObservedValue) {
                    value.addFlags(4)
                }
                (payload as ValueSet).add(value)
            }
            2 -> {
                val observer = payload as ReadObserver
                // A paused observer records nothing. Otherwise the recording happens under the
                // observer's lock, and currentMap and its currentScope must both be set or the !!
                // throws.
                if (!observer.isPaused) {
                    synchronized(observer.lock) {
                        val readMap = observer.currentMap!!
                        val scope = readMap.currentScope!!
                        val token = readMap.currentToken
                        var reads = readMap.currentReads
                        // The first read in a scope lazily creates its DependencySet and registers
                        // it in scopeReads. Later reads in the same scope then reuse the set
                        // without another lookup.
                        if (reads == null) {
                            reads = DependencySet()
                            readMap.currentReads = reads
                            readMap.scopeReads.set(scope, reads)
                        }
                        readMap.recordRead(value, token, scope, reads)
                    }
                }
            }
            else -> if (FrameSignal.pending.compareAndSet(false, true)) {
                (payload as SignalChannel).offer(Unit)
            }
        }
    }

    /**
     * Tags 4 and 5 copy every property from the captured element or node. The else branch, reached
     * by tag 22, applies only the fields of the TransformSpec that are set.
     */
    fun applyLayer(scope: LayerScope) {
        when (tag) {
            4 -> {
                val element = payload as ShadowGraphicsLayerElement
                val elevation = element.elevation
                val layer = scope as ReusableLayerScope
                // Elevation is scaled by the layer's density, so an elevation of 4 at density 2.0
                // sets a shadow elevation of 8.
                layer.setShadowElevation(layer.densityHolder.density() * elevation)
                layer.setShape(element.shape)
                layer.setClip(element.clip)
                layer.setAmbientShadowColor(element.ambientColor)
                layer.setSpotShadowColor(element.spotColor)
            }
            5 -> {
                val node = payload as LayerModifierNode
                val scaleX = node.scaleX
                val layer = scope as ReusableLayerScope
                layer.setScaleX(scaleX)
                layer.setScaleY(node.scaleY)
                layer.setAlpha(node.alpha)
                layer.setTranslationX(node.translationX)
                layer.setTranslationY(node.translationY)
                layer.setShadowElevation(node.shadowElevation)
                layer.setRotationX(node.rotationX)
                layer.setRotationY(node.rotationY)
                layer.setRotationZ(node.rotationZ)
                val cameraDistance = node.cameraDistance
                // cameraDistance is assigned directly, so its mutatedFields bit is raised by hand
                // and only when the value actually changes.
                if (layer.cameraDistance != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.setTransformOrigin(node.transformOrigin)
                layer.setShape(node.shape)
                layer.setClip(node.clip)
                if (null != null) {
                    layer.mutatedFields = layer.mutatedFields or 0x20000
                }
                layer.setAmbientShadowColor(node.ambientShadowColor)
                layer.setSpotShadowColor(node.spotShadowColor)
                val strategy = node.compositingStrategy
                // The compositing strategy is also assigned directly, so the mutatedFields bit is
                // raised only when CompositingMode.isSame reports a difference.
                if (!CompositingMode.isSame(layer.compositingStrategy, strategy)) {
                    layer.mutatedFields = layer.mutatedFields or 0x8000
                    layer.compositingStrategy = strategy
                }
            }
            else -> {
                val spec = payload as TransformSpec
                // A NaN field means the field is unset and is skipped. If only one pivot is set,
                // the other defaults to 0.5, so pivotX 0.2 with a NaN pivotY gives origin (0.2,
                // 0.5).
                if (!spec.pivotX.isNaN() || !spec.pivotY.isNaN()) {
                    val origin = TransformOrigin(
                        if (spec.pivotX.isNaN()) 0.5f else spec.pivotX,
                        if (!spec.pivotY.isNaN()) spec.pivotY else 0.5f
                    )
                    (scope as ReusableLayerScope).setTransformOrigin(origin)
                }
                if (!spec.rotationX.isNaN()) {
                    val rotationX = spec.rotationX
                    (scope as ReusableLayerScope).setRotationX(rotationX)
                }
                if (!spec.rotationY.isNaN()) {
                    val rotationY = spec.rotationY
                    (scope as ReusableLayerScope).setRotationY(rotationY)
                }
                if (!spec.rotationZ.isNaN()) {
                    val rotationZ = spec.rotationZ
                    (scope as ReusableLayerScope).setRotationZ(rotationZ)
                }
                if (!spec.translationX.isNaN()) {
                    val translationX = spec.translationX
                    (scope as ReusableLayerScope).setTranslationX(translationX)
                }
                if (!spec.translationY.isNaN()) {
                    val translationY = spec.translationY
                    (scope as ReusableLayerScope).setTranslationY(translationY)
                }
                if (!spec.shadowElevation.isNaN()) {
                    val shadowElevation = spec.shadowElevation
                    (scope as ReusableLayerScope).setShadowElevation(shadowElevation)
                }
                // Scale is applied as a pair, with a missing axis defaulting to 1.0, so scaleX 2
                // with a NaN scaleY sets (2, 1).
                if (!spec.scaleX.isNaN() || !spec.scaleY.isNaN()) {
                    val scaleX = if (spec.scaleX.isNaN()) 1.0f else spec.scaleX
                    val layer = scope as ReusableLayerScope
                    layer.setScaleX(scaleX)
                    layer.setScaleY(if (!spec.scaleY.isNaN()) spec.scaleY else 1.0f)
                }
                if (!spec.alpha.isNaN()) {
                    val alpha = spec.alpha
                    (scope as ReusableLayerScope).setAlpha(alpha)
                }
            }
        }
    }

    /**
     * The host's drawBlock is called with the current canvas and the draw context's layer, and
     * nothing is drawn when no block is set.
     */
    fun drawLayer(scope: CanvasScope) {
        val host = payload as DrawLayerHost
        val canvas = scope.drawContext().canvas()
        val drawBlock = host.drawBlock
        if (drawBlock != null) {
            drawBlock.invoke(canvas, scope.drawContext().layer)
        }
    }
}
