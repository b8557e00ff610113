@file:JvmName("CanvasUtils")

package graphics.canvas

import android.graphics.Canvas

/** A single empty Canvas instance. */
@JvmField
val placeholderCanvas: Canvas = Canvas()

/** Returns the platform [Canvas] that backs this canvas. */
val DrawingCanvas.nativeCanvas: Canvas
  get() = (this as PlatformCanvasHolder).platformCanvas
