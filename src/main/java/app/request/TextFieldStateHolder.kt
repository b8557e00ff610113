/*
 * Holds the editing and display state of one text field: the layout delegate, an edit processor,
 * focus and layout coordinates, and a set of MutableState values, each made through k_2.u with
 * structural equality. setDragStartOffset and setDragEndOffset write the two handle ranges, and
 * hasSelection reads them together. updateState runs on each refresh. It replaces the callbacks
 * and keyboard wiring, then swaps in a new TextDelegate only when a layout input has changed, and
 * marks isFirstLayout when it does.
 */
package app.request

import app.graphics.canvas.Color
import app.graphics.canvas.Paint
import app.text.AnnotatedText
import app.text.AnnotatedTexts
import app.text.TextRange
import app.text.TextStyle
import app.text.font.FontResolver
import app.text.input.EditProcessor
import app.text.input.EditingBuffer
import app.text.input.InputSession
import app.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import app.ui.core.RecomposeScope
import app.ui.core.RecomposeScopeImpl
import app.ui.core.StructuralEqualityPolicy
import app.ui.focus.FocusManager
import app.ui.layout.LayoutCoordinates
import app.ui.platform.KeyboardController
import app.ui.unit.Density
import app.ui.unit.Dp

class TextFieldStateHolder(
  var layoutState: TextDelegate,
  recomposeScope: RecomposeScopeImpl,
  density: KeyboardController
) {
  var textValue: InputSession? = null
  var focusedState: LayoutCoordinates? = null
  var inputSession: AnnotatedText? = null

  val recomposeScope: RecomposeScope = recomposeScope
  val density: KeyboardController = density
  val fontResolver: EditProcessor

  /**
   * The processor's value and buffer both start from the same empty text and zero selection, so
   * they agree before the first edit.
   */
  init {
    val processor = EditProcessor()
    val text = AnnotatedTexts.EMPTY
    val emptyRange = TextRange.ZERO
    val value = TextFieldValue(text, emptyRange, null)
    processor.value = value
    processor.buffer = EditingBuffer(text, value.selection)
    this.fontResolver = processor
  }

  val textFieldState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(false, StructuralEqualityPolicy.INSTANCE)
  val minHeightState: MutableState<Dp> =
          kotlin.jvm.internal.k_2.u(Dp(0f), StructuralEqualityPolicy.INSTANCE)
  val layoutResultState: MutableState<TextLayoutResultProxy?> =
          kotlin.jvm.internal.k_2.u(null, StructuralEqualityPolicy.INSTANCE)
  val selectionState: MutableState<HandleState> =
          kotlin.jvm.internal.k_2.u(HandleState.None, StructuralEqualityPolicy.INSTANCE)
  val showToolbarState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(false, StructuralEqualityPolicy.INSTANCE)
  val showStartHandleState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(false, StructuralEqualityPolicy.INSTANCE)
  val showEndHandleState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(false, StructuralEqualityPolicy.INSTANCE)
  val showCursorHandleState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(false, StructuralEqualityPolicy.INSTANCE)
  /**
   * Starts as true, and updateState sets it back to true each time it replaces the delegate.
   */
  var isFirstLayout: Boolean = true
  val touchModeState: MutableState<Boolean> =
          kotlin.jvm.internal.k_2.u(true, StructuralEqualityPolicy.INSTANCE)
  val keyboardRunner: KeyboardActionRunner = KeyboardActionRunner(density)
  var onValueChange: Function1<*, *> = ValueChangeDefaults.NO_OP
  /**
   * Both listeners hold a reference to this holder. They differ only in the tag passed: 4 for the
   * start handle and 3 for the end handle.
   */
  val startHandleListener: TextFieldStateLambda = TextFieldStateLambda(this, 4)
  val endHandleListener: TextFieldStateLambda = TextFieldStateLambda(this, 3)
  val pathCache: Paint = androidx.compose.ui.graphics.Paint()
  /**
   * Starts as Color.Unspecified, and every updateState call replaces it with the
   * selectionBackground argument.
   */
  var cachedOffset: Long = Color.Unspecified
  val startHandleOffsetValue: MutableState<TextRange> =
          kotlin.jvm.internal.k_2.u(
                  TextRange(TextRange.ZERO),
                  StructuralEqualityPolicy.INSTANCE
          )
  val endHandleOffsetValue: MutableState<TextRange> =
          kotlin.jvm.internal.k_2.u(
                  TextRange(TextRange.ZERO),
                  StructuralEqualityPolicy.INSTANCE
          )

  /**
   * Reads selectionState, not touchModeState.
   */
  val touchMode: HandleState
    get() = this.selectionState.value

  fun isFocused(): Boolean {
    return this.textFieldState.value
  }

  /**
   * Returns the stored coordinates only while they are attached. Null coordinates and detached
   * coordinates both give null.
   */
  fun getActiveTextLayout(): LayoutCoordinates? {
    val coordinates = this.focusedState
    return if (null != coordinates && coordinates.isAttached()) coordinates else null
  }

  val layoutResult: TextLayoutResultProxy?
    get() =
      this.layoutResultState.value

  /**
   * True when either handle range is not collapsed. A start of (3, 3) with an end of (2, 5) gives
   * true, and two collapsed ranges give false.
   */
  fun hasSelection(): Boolean {
    return !TextRange.isCollapsed(this.startHandleOffsetValue.value.packedValue) ||
            !TextRange.isCollapsed(this.endHandleOffsetValue.value.packedValue)
  }

  /**
   * Wraps the raw packed long in a TextRange without checking it.
   */
  fun setDragEndOffset(offset: Long) {
    this.endHandleOffsetValue.value = TextRange(offset)
  }

  fun setDragStartOffset(offset: Long) {
    this.startHandleOffsetValue.value = TextRange(offset)
  }

  /**
   * Parameters are used by position, not by name. viewModel becomes inputSession; onValueChange is
   * the delegate text; interactionSource is its style; textStyle is its softWrap; colors is its
   * density; selectionController is its font resolver. visualTransformation becomes the stored
   * onValueChange callback, imeAction and keyboardActions become the runner's actions and focus
   * manager, and selectionBackground becomes cachedOffset.
   */
  fun updateState(
    viewModel: AnnotatedText,
    onValueChange: AnnotatedText,
    interactionSource: TextStyle,
    textStyle: Boolean,
    colors: Density,
    selectionController: FontResolver,
    visualTransformation: Function1<*, *>,
    imeAction: KeyboardActions,
    keyboardActions: FocusManager,
    selectionBackground: Long,
  ) {
    // The callbacks and keyboard wiring are replaced on every call, whether or not the layout
    // changes.
    this.onValueChange = visualTransformation
    this.cachedOffset = selectionBackground
    val runner = this.keyboardRunner
    runner.keyboardActions = imeAction
    runner.focusManager = keyboardActions
    this.inputSession = viewModel
    var delegate = this.layoutState
    // This is a fresh empty list. The != check compares by equals, so a delegate that already
    // holds an empty placeholder list still matches.
    val placeholders = emptyList<Nothing>()
    // A new delegate is built only when one of its layout inputs differs.
    if (delegate.text != onValueChange || delegate.style != interactionSource || delegate.softWrap != textStyle ||
            !com.bumptech.glide.e_2.y0(delegate.overflow, 1) || delegate.maxLines != Int.MAX_VALUE ||
            delegate.minLines != 1 || delegate.density != colors || delegate.placeholders != placeholders ||
            delegate.fontFamilyResolver !== selectionController) {
      // The rebuilt delegate always uses Int.MAX_VALUE for max lines and 1 for min lines, the same
      // values the check above expects. As a result, an unchanged set of inputs does not trigger
      // another rebuild on the next call.
      delegate = TextDelegate(onValueChange, interactionSource, Int.MAX_VALUE, 1, textStyle, 1, colors, selectionController, placeholders)
    }
    // This identity check must come before the assignment below, because afterwards the two would
    // always be the same object. It is true only when the delegate was just rebuilt.
    if (this.layoutState !== delegate) {
      this.isFirstLayout = true
    }
    this.layoutState = delegate
  }
}
