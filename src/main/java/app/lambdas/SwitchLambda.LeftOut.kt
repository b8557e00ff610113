// Left out of the build (README, part F-compose-core): the kinds of app.lambdas.SwitchLambda that
// are library code the merge joined into the app's class (Compose layout, text and popup internals,
// Health Connect protos, coil's bitmap decoder, lifecycle's saved-state provider) or classes of
// another version that nothing in this version creates. Moved here unchanged from SwitchLambda.kt,
// which keeps the kinds the app creates (23, 24, 26, 27); these reach private library internals or
// classes no file has, so they cannot compile.
package app.lambdas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.J_2
import androidx.health.platform.client.proto.M0_2
import callbacks.IndexedCallback
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import dialogs.BaseDialog
import exif.ExifReader
import filters.FilterBottomSheet
import filters.FiltersViewModel
import handlers.HandlerOwner
import healthclient.ClientInfo
import healthdata.ProtoMessageHolder
import healthrecords.RecordInfo
import imagedecode.BitmapDecoder
import imagedecode.DecodePaints
import imagedecode.ExceptionCatchingSource
import imagedecode.ExifData
import imagedecode.ExifInputStream
import imagedecode.ExifMimeTypes
import imagedecode.ExifPolicy
import imagedecode.ResourceMetadata
import imagedecode.getResultDrawable
import imageloader.ImageLoaderImpl
import imagesize.ScaleMode
import imagesize.TargetSize
import imageutil.SizeUtils
import itemlists.ItemsList
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import locationdata.FilterLocationData
import locationdata.LocationDataConfig
import okio.buffer
import pager.PagerScrollState
import platform.CallbackSlot
import platform.ScopeOwner
import popup.PopupLayout
import scroll.ScrollableState
import sync.SyncController
import textinput.InputMethodHost
import textinput.ShadowedLayout
import textmeasure.DensityMeasurer
import textmeasure.MeasureState
import textstyle.BrushSpan
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

/**
 * Each instance runs one action picked by caseIndex on the single captured value; invoke returns
 * the action's result, and the indices that only cause effects return through perform.
 */
class SwitchLambdaLeftOutCases(@JvmField val caseIndex: Int, @JvmField val capturedValue: Any?) {
    fun invoke(): Any? {
        val capturedValue = this.capturedValue
        return when (caseIndex) {
            // These indices and 17 and 18 only cause effects, so invoke returns perform's Unit for
            // them.
            0, 1, 2, 3, 4, 5, 6 -> perform()
            // Takes the input method service from the context of the host's view and casts it to
            // InputMethodManager.
            7 -> {
                (capturedValue as InputMethodHost).view.context.getSystemService("input_method") as InputMethodManager
            }
            8 -> {
                // The false argument marks the connection as not a full editor, so the platform's
                // base editing behaviour applies to the shadowed view.
                BaseInputConnection((capturedValue as ShadowedLayout).view, false)
            }
            9 -> {
                val span = capturedValue as BrushSpan
                // 9205357640488583168L packs two NaN dimensions
                if (span.sizeState.value.packedValue != 9205357640488583168L && !span.sizeState.value.isEmpty()) {
                    span.shaderBrush.shader
                } else {
                    null
                }
            }
            10 -> {
                val popup = capturedValue as PopupLayout
                // True only when the parent's coordinates exist and are attached and the popup
                // content has a measured size; either missing gives false.
                popup.parentLayoutCoordinates?.takeIf { it.isAttached } != null && popup.popupContentSize != null
            }
            11 -> {
                DensityMeasurer((capturedValue as MeasureState).density)
            }
            12 -> {
                // The version call runs every time; the name call runs only for a non-null name,
                // so an absent name adds nothing to the built object.
                val builder = J_2.w()
                val clientInfo = capturedValue as ClientInfo
                val version = clientInfo.version
                builder.c()
                J_2.r(builder.z as J_2, version)
                val name = clientInfo.name
                if (name != null) {
                    builder.c()
                    J_2.s(builder.z as J_2, name)
                }
                builder.a() as J_2
            }
            13 -> {
                // The byte array is sized by the first call's result and returned after the
                // writes. An IOException while writing is rethrown as an unchecked
                // RuntimeException that names the message class.
                val message = (capturedValue as ProtoMessageHolder).toProto()
                try {
                    val size = (message as androidx.health.platform.client.proto.V_2).c(null)
                    val bytes = ByteArray(size)
                    val output = androidx.health.platform.client.proto.m_2(bytes, size)
                    message.d(output)
                    output.P()
                    bytes
                } catch (e: IOException) {
                    throw RuntimeException(
                        "Serializing " + message.javaClass.name + " to a byte array threw an IOException (should never happen).",
                        e
                    )
                }
            }
            14 -> {
                val recordInfo = capturedValue as RecordInfo
                // The id, value and flag calls always run, each preceded by builder.c(); the label
                // call runs only when the label is non-null.
                val builder = M0_2.z()
                val id = recordInfo.id
                builder.c()
                M0_2.r(builder.z as M0_2, id)
                builder.c()
                M0_2.s(builder.z as M0_2, recordInfo.value)
                val label = recordInfo.label
                if (label != null) {
                    builder.c()
                    M0_2.t(builder.z as M0_2, label)
                }
                builder.c()
                M0_2.u(builder.z as M0_2, recordInfo.flag)
                builder.a() as M0_2
            }
            15 -> {
                androidx.lifecycle.V_2.e(capturedValue as ViewModelStoreOwner)
            }
            16 -> {
                val config = capturedValue as LocationDataConfig
                // Builds the location filter data from the config's context and store.
                FilterLocationData(config.context, config.store)
            }
            17, 18 -> perform()
            19 -> {
                (capturedValue as ImageLoaderImpl).lazyDefaults.value
            }
            20 -> {
                val decoder = capturedValue as BitmapDecoder
                val newOptions = BitmapFactory.Options()
                val imageSource = decoder.source
                // Every read goes through the catching source, so after each BitmapFactory call
                // the exception it recorded, if any, is rethrown; a decode failure then surfaces
                // with its cause and not as a bare null bitmap.
                val catchingSource = ExceptionCatchingSource(imageSource.openSource())
                val bufferedSource = catchingSource.buffer()
                newOptions.inJustDecodeBounds = true
                // First pass reads only the bounds and MIME type; peek() reads a copy of the
                // buffered bytes, so the full decode later still starts at the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, newOptions)
                catchingSource.exception?.let { throw it }
                newOptions.inJustDecodeBounds = false
                val outMimeType = newOptions.outMimeType
                val policy = decoder.exifPolicy
                // IGNORE never reads EXIF; SUPPORTED_ONLY reads it only for a known MIME type in
                // ExifMimeTypes.supported; ALWAYS reads it whatever the type.
                val transformationResult = when (policy) {
                    ExifPolicy.IGNORE -> ExifData.NONE
                    ExifPolicy.SUPPORTED_ONLY, ExifPolicy.ALWAYS -> {
                        if (policy == ExifPolicy.SUPPORTED_ONLY &&
                            (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType))
                        ) {
                            ExifData.NONE
                        } else {
                            val exifReader = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                            val orientation = exifReader.readOrientation()
                            // mirrored orientations
                            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            ExifData(
                                when (exifReader.readOrientation()) {
                                    // The standard EXIF orientation values map to clockwise
                                    // degrees; 1 and unknown values give 0.
                                    3, 4 -> 180
                                    5, 8 -> 270
                                    6, 7 -> 90
                                    else -> 0
                                },
                                isFlipped
                            )
                        }
                    }
                }
                catchingSource.exception?.let { throw it }
                newOptions.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    newOptions.inPreferredColorSpace = colorSpace
                }
                newOptions.inPremultiplied = decodeOptions.premultiplied
                val rotationDegrees = transformationResult.rotationDegrees
                var bitmapConfig = decodeOptions.config
                val isFlipped = transformationResult.isFlipped
                // A flipped or rotated image is later drawn onto a Canvas, so a null or HARDWARE
                // config is swapped for ARGB_8888 before decoding.
                if ((isFlipped || rotationDegrees > 0) && (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)) {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is used only for JPEG input and only when
                // the options allow it and the config is ARGB_8888.
                if (decodeOptions.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && newOptions.outMimeType == "image/jpeg") {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                newOptions.inPreferredConfig =
                    if (newOptions.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        bitmapConfig
                    }
                val metadata = imageSource.metadata
                val context = decodeOptions.context
                val targetSize = decodeOptions.size
                // A resource image at original size is left to BitmapFactory's own density
                // scaling, from the resource's density to the screen's dpi, with no sampling.
                if (metadata is ResourceMetadata && targetSize == TargetSize.ORIGINAL) {
                    newOptions.inSampleSize = 1
                    newOptions.inScaled = true
                    newOptions.inDensity = metadata.density
                    newOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    if (newOptions.outWidth > 0 && newOptions.outHeight > 0) {
                        // With a 90 or 270 degree rotation the decoded width becomes the shown
                        // height, so the source sides are swapped before comparing with the
                        // target.
                        val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                        val srcWidth = if (isRotated) newOptions.outHeight else newOptions.outWidth
                        val srcHeight = if (isRotated) newOptions.outWidth else newOptions.outHeight
                        val scale = decodeOptions.scale
                        val dstWidth =
                            if (targetSize == TargetSize.ORIGINAL) srcWidth else SizeUtils.toPx(targetSize.width, scale)
                        val dstHeight =
                            if (targetSize == TargetSize.ORIGINAL) srcHeight else SizeUtils.toPx(targetSize.height, scale)
                        // highestOneBit keeps the sample a power of two. Example: source
                        // 4000x3000, target 1000x1000 gives width 4 and height highestOneBit(3) =
                        // 2; a target larger than the source gives 0, raised to 1 below.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        // FILL takes the smaller sample so both sides still cover the target; FIT
                        // takes the larger so both fit inside. In the example FILL gives 2, FIT
                        // gives 4.
                        val sampleSize = when (scale) {
                            ScaleMode.FILL -> minOf(widthSampleSize, heightSampleSize)
                            ScaleMode.FIT -> maxOf(widthSampleSize, heightSampleSize)
                        }.coerceAtLeast(1)
                        newOptions.inSampleSize = sampleSize
                        // Scale left after sampling. Example FILL with sample 2: 1000/2000 = 0.5
                        // and 1000/1500 ≈ 0.667, max 0.667; FIT with sample 4: 1.0 and ≈1.333, min
                        // 1.0, so no scaling.
                        val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                        val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                        var scaleFactor = when (scale) {
                            ScaleMode.FILL -> maxOf(widthScale, heightScale)
                            ScaleMode.FIT -> minOf(widthScale, heightScale)
                        }
                        // With inexact size allowed the image is never enlarged beyond its sampled
                        // size.
                        if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        newOptions.inScaled = scaleFactor != 1.0
                        if (newOptions.inScaled) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity; putting
                                // Int.MAX_VALUE on one side keeps that ratio as exact as an int
                                // allows. Factor 2.0 gives inDensity about 1073741824 against
                                // Int.MAX_VALUE.
                                newOptions.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                newOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                newOptions.inDensity = Int.MAX_VALUE
                                newOptions.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // Unknown bounds (zero or negative) decode at full size without scaling.
                        newOptions.inSampleSize = 1
                        newOptions.inScaled = false
                    }
                }
                // use closes the buffered source, and with it the catching source, once decoding
                // ends, whether it succeeds or throws.
                val decodedBitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, newOptions) }
                catchingSource.exception?.let { throw it }
                var bitmap = checkNotNull(decodedBitmap) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
                // The bitmap is stamped with the screen density so drawing it does not rescale it
                // again.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // Flip and rotation are both about the centre; the flip goes first, so a
                    // mirrored orientation is mirrored, then turned.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Turning a non-square bitmap about its centre moves it off the origin.
                    // Example: 200x100 turned 90 maps to left 50, top -50, so it is shifted by
                    // (-50, 50) to sit at 0,0.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // A quarter turn needs a bitmap with width and height swapped; 180 keeps the
                    // size.
                    val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.filterPaint)
                    // The source bitmap is recycled once drawn, so only the transformed copy is
                    // handed on.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                // The second argument is true when sampling or density scaling changed the decoded
                // size from the source size.
                getResultDrawable(BitmapDrawable(resources, bitmap), newOptions.inSampleSize > 1 || newOptions.inScaled)
            }
            21 -> {
                IndexedCallback(2, capturedValue as HandlerOwner)
            }
            22 -> {
                val scrollState = capturedValue as ScrollableState
                val pagerState = scrollState as? PagerScrollState
                // Null when the state is not a pager's; otherwise the current page held in its
                // state.
                pagerState?.currentPageState?.value
            }
            25 -> {
                // Wraps the single details item in a new one-element list.
                ItemsList(arrayListOf(capturedValue as ActivityOrSportDetailsData))
            }
        }
    }

    /**
     * Runs the effect-only indices; any index not listed, 28 excepted, falls to the last branch
     * and launches the filter sheet's coroutine.
     */
    fun perform() {
        val capturedValue = this.capturedValue
        when (caseIndex) {
            0 -> {
                // Both the measure pass and, when present, the lookahead pass mark their child
                // delegates dirty.
                val delegate = (capturedValue as LayoutNode).layoutDelegate
                delegate.measurePassDelegate.childDelegatesDirty = true
                delegate.lookaheadPassDelegate?.childDelegatesDirty = true
            }
            1 -> {
                val measureDelegate = capturedValue as MeasurePassDelegate
                val owner = measureDelegate.owner
                // Placement restarts numbering from 0; each child placed during placeChildren
                // below takes the next order.
                owner.nextChildPlaceOrder = 0
                val children = owner.layoutNode.childrenVector
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.measurePassDelegate
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE means not placed in this pass, so any child still holding
                        // it afterwards was skipped.
                        child.placeOrder = Int.MAX_VALUE
                        child.placedByParent = false
                        if (child.measuredByParent == 2) {
                            child.measuredByParent = 3
                        }
                    } while (++index < childCount)
                }
                // The before and after placement hooks bracket the layout's own placeChildren, so
                // child owners see the pass begin and end around the actual placing.
                measureDelegate.forEachChildOwner(ChildOwnerActions.BEFORE_PLACEMENT)
                measureDelegate.innerCoordinator.measureResult.placeChildren()
                val layoutNode = measureDelegate.owner.layoutNode
                val nodes = layoutNode.childrenVector
                val nodeCount = nodes.size
                if (nodeCount > 0) {
                    val content = nodes.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutNode
                        // A changed place order means the drawing order changed, so the node lays
                        // out again and redraws its layers; a child left at Int.MAX_VALUE also has
                        // its subtree marked as not placed.
                        if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.placeOrder) {
                            layoutNode.requestRelayout()
                            layoutNode.invalidateLayers()
                            if (child.placeOrder == Int.MAX_VALUE) {
                                child.layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced()
                            }
                        }
                    } while (++index < nodeCount)
                }
                measureDelegate.forEachChildOwner(ChildOwnerActions.AFTER_PLACEMENT)
            }
            2 -> {
                val delegate = capturedValue as LayoutDelegate
                // Measures the outer coordinator with the constraints the delegate kept for this
                // measure pass.
                delegate.outerCoordinator.measure(delegate.performMeasureConstraints)
            }
            3 -> {
                (capturedValue as NodeCoordinator).wrappedBy?.invalidateLayer()
            }
            4 -> {
                (capturedValue as ScopeOwner).coroutineScope.cancel(null)
            }
            5 -> {
                (capturedValue as CallbackSlot).callback = null
            }
            6 -> {
                ((capturedValue as Ref.ObjectRef<*>).element as () -> Any?).invoke()
            }
            17 -> {
                (capturedValue as Job).cancel(null)
            }
            18 -> {
                (capturedValue as SyncController).trigger.post(Unit)
            }
            28 -> {
                (capturedValue as BaseDialog).dismissDialog(false, false)
            }
            else -> {
                val viewModel = capturedValue as FiltersViewModel
                // The launch runs in the ViewModel's scope, so the sheet's work is cancelled when
                // the ViewModel is cleared.
                viewModel.viewModelScope.launch(block = FilterBottomSheet(viewModel, null))
            }
        }
    }
}
