/*
 * A drag-and-drop tree node that routes drag callbacks either to itself or down to one child
 * target. lastChild remembers the target found under the pointer on the previous location event,
 * and delegate is a second node that receives events when no child applies. dispatchDragLocation
 * is the only method that picks a new lastChild, and dispatchDragEnded clears it. reset clears
 * both links.
 */
package app.ui.dragdrop

import app.home.ui.DropLookupLambda
import app.lambdas.DropTarget
import app.lambdas.DropTargetLookup
import velvevio.IconPainters
import kotlin.jvm.internal.Ref
import nodes.ViewNodeBase
import velvevio.G_2

class DropTargetNode : ViewNodeBase(), DropTarget, DropNode {
    /**
     * Target chosen by the last dispatchDragLocation call. It stays null until a location event
     * finds one.
     */
    var lastChild: DropNode? = null
    var delegate: DropNode? = null
    override fun getValue(): Any = DropTraverseKey
    override fun reset() { this.delegate = null; this.lastChild = null }
    /**
     * Tries lastChild first and falls back to delegate. It returns false when neither exists.
     */
    fun dispatchDragStarted(dragEvent: ConfigInitializer): Boolean {
        val node = this.lastChild
        if (node != null) return (node as DropTargetNode).dispatchDragStarted(dragEvent)
        val node2 = this.delegate
        if (node2 != null) return (node2 as DropTargetNode).dispatchDragStarted(dragEvent)
        return false
    }
    /**
     * Unlike drag start, this prefers delegate over lastChild, and only one of them receives the
     * call.
     */
    fun dispatchDragExited(dragEvent: ConfigInitializer) {
        val node = this.delegate
        if (node != null) { (node as DropTargetNode).dispatchDragExited(dragEvent) }
        else { val node2 = this.lastChild; if (node2 != null) (node2 as DropTargetNode).dispatchDragExited(dragEvent) }
    }
    /**
     * Both links are notified, and lastChild is then cleared so the next drag starts with no
     * remembered target.
     */
    fun dispatchDragEnded(dragEvent: ConfigInitializer) {
        val node = this.delegate
        if (node != null) (node as DropTargetNode).dispatchDragEnded(dragEvent)
        val node2 = this.lastChild
        if (node2 != null) (node2 as DropTargetNode).dispatchDragEnded(dragEvent)
        this.lastChild = null
    }
    fun dispatchDragLocation(dragEvent: ConfigInitializer) {
        val dragEvent2 = dragEvent.dragEvent
        var dropTarget: DropNode?; var isInside: Boolean
        // Old target from the previous event. It is compared below with the new one to decide
        // which nodes are notified.
        val dropNode = this.lastChild
        if (dropNode != null) {
            // If this check succeeds, the old target is kept and no tree lookup is made.
            val hasOffset = com.bumptech.glide.d_2.w(dropNode, G_2.a(dragEvent2.x, dragEvent2.y))
            isInside = hasOffset
            dropTarget = dropNode
        } else {
            isInside = false; dropTarget = null
        }
        var dropTarget2: DropNode?
        if (isInside) dropTarget2 = dropTarget else {
            var objectRef: Ref.ObjectRef<DropTarget?>?
            if (node.isAttached) {
                objectRef = Ref.ObjectRef()
                // The lookup lambda is given objectRef, so any target it finds is read from
                // objectRef.element afterwards.
                DropTargetLookup.find(this, DropLookupLambda(objectRef, this, dragEvent, 18))
            } else objectRef = null
            dropTarget2 = objectRef?.element as DropNode?
        }
        val dropTarget3 = dropTarget2
        // Transitions: a new target with no old one gets exited plus location calls, and delegate
        // gets ended. No new target but an old one: delegate gets exited plus location, and the
        // old target gets ended. Two different targets: the new one gets exited plus location, and
        // the old one gets ended. The same target only gets location. No target at all forwards
        // location to delegate.
        if (dropTarget3 != null && dropNode == null) {
            val dropTargetNode = dropTarget3 as DropTargetNode
            dropTargetNode.dispatchDragExited(dragEvent)
            dropTargetNode.dispatchDragLocation(dragEvent)
            val dropNode2 = this.delegate
            if (dropNode2 != null) (dropNode2 as DropTargetNode).dispatchDragEnded(dragEvent)
        } else if (dropTarget3 == null && dropNode != null) {
            val dropNode3 = this.delegate
            if (dropNode3 != null) { val dropTargetNode2 = dropNode3 as DropTargetNode; dropTargetNode2.dispatchDragExited(dragEvent); dropTargetNode2.dispatchDragLocation(dragEvent) }
            (dropNode as DropTargetNode).dispatchDragEnded(dragEvent)
        } else if (dropTarget3 != dropNode) {
            if (dropTarget3 != null) { val dropTargetNode3 = dropTarget3 as DropTargetNode; dropTargetNode3.dispatchDragExited(dragEvent); dropTargetNode3.dispatchDragLocation(dragEvent) }
            if (dropNode != null) (dropNode as DropTargetNode).dispatchDragEnded(dragEvent)
        } else if (dropTarget3 != null) {
            (dropTarget3 as DropTargetNode).dispatchDragLocation(dragEvent)
        } else { val dropNode4 = this.delegate; if (dropNode4 != null) (dropNode4 as DropTargetNode).dispatchDragLocation(dragEvent) }
        // Stored last, so the next event compares against the target chosen now. It can be null.
        this.lastChild = dropTarget3
    }
    /**
     * Prefers delegate and otherwise uses lastChild, so at most one node receives the drop.
     */
    fun dispatchDrop(dragEvent: ConfigInitializer) {
        val node = this.delegate
        if (node != null) (node as DropTargetNode).dispatchDrop(dragEvent)
        else { val node2 = this.lastChild; if (node2 != null) (node2 as DropTargetNode).dispatchDrop(dragEvent) }
    }
}
