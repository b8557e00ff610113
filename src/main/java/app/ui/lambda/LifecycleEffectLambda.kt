/*
 * Serves as a one-argument callback whose behavior is chosen by index: focus control,
 * measured-item value selection, click semantics, resume handling, constraint linking, navigation
 * route registration or URL byte encoding. Every branch reuses the same target and enabled values
 * and casts target to the type it needs. Indices 3 and 5 both route lifecycle events through
 * onLifecycleEvent, which launches work in the view model's scope. Only index 1 returns a value;
 * every other branch returns Unit.
 */
package app.ui.lambda

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope

import codec.UrlCodec

import composable.ComposableLambdaImpl

import constraint.ConstrainScope
import constraint.LayoutReference

import focus.FocusProperties
import focus.FocusPropertiesImpl

import graph.NavGraphBuilders

import kotlinx.coroutines.launch

import lazy.MeasuredItem

import material.ActionState
import material.ContextContentLambda
import material.StateActionLambda

import navigation.NavGraphBuilder

import reloadable.ReloadTask
import reloadable.ReloadableViewModel

import resumable.ResumableViewModel
import resumable.ResumeTask

import route.ScreenRoute

import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver

import support.ComposeExtensions

/**
 * 인덱스별로 동작이 다른 Function1 람다.
 * 포커스 가능 여부, 측정 항목 값 선택, 클릭 시맨틱스, ON_RESUME 생명주기 처리,
 * 제약 연결, 내비게이션 그래프 등록, URL 바이트 인코딩을 담당한다.
 */
class LifecycleEffectLambda(
    val target: Any?,
    val enabled: Boolean,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * Accepts enabled before target, for callers that pass arguments in that order; both
     * constructors store the same fields.
     */
    constructor(enabled: Boolean, target: Any?, index: Int) : this(target, enabled, index)

    /**
     * Index 3 launches ResumeTask on every ON_RESUME and passes enabled along to it. Any other
     * index launches ReloadTask only when the event is ON_RESUME and enabled is true. Other events
     * do nothing on either path.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (index) {
            3 -> {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val viewModel = target as ResumableViewModel
                        viewModel.viewModelScope.launch(block = ResumeTask(viewModel, enabled, null))
                    }
                    else -> {}
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME && enabled) {
                    val viewModel = target as ReloadableViewModel
                    viewModel.viewModelScope.launch(block = ReloadTask(viewModel, null))
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val properties = p1 as FocusProperties
                // Focus is allowed only when enabled is false and the target predicate returns
                // true. The predicate is not even called when enabled is true.
                val canFocus = !enabled && (target as () -> Boolean)()
                (properties as FocusPropertiesImpl).setCanFocus(canFocus)
            }
            1 -> {
                val idx = p1 as Number
                // An index outside the list throws IndexOutOfBoundsException; enabled selects
                // primary, otherwise secondary.
                val item = (target as List<*>)[idx.toInt()] as MeasuredItem
                return if (enabled) {
                    item.primary
                } else {
                    item.secondary
                }
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The disabled marker is set only when enabled is false, but the click action is
                // attached in both cases.
                if (!enabled) {
                    (receiver as SemanticsConfiguration).set(SemanticsProperties.disabled, Unit)
                }
                val action = StateActionLambda(target as ActionState, 1)
                (receiver as SemanticsConfiguration).set(
                    SemanticsActions.onClick,
                    AccessibilityAction(null, action),
                )
            }
            3 -> onLifecycleEvent(p1 as Lifecycle.Event)
            4 -> {
                val scope = p1 as ConstrainScope
                val parentTop = scope.parent.top
                // The top is linked to the parent's top with a 4f margin when enabled and 0f
                // otherwise. Start and end are aligned with the target reference.
                val margin = if (enabled) 4.0f else 0.0f
                ComposeExtensions.linkHorizontal(scope.top, parentTop, margin, 4)
                val other = target as LayoutReference
                ComposeExtensions.linkVertical(scope.start, other.start, 0.0f, 6)
                ComposeExtensions.linkVertical(scope.end, other.end, 0.0f, 6)
            }
            5 -> onLifecycleEvent(p1 as Lifecycle.Event)
            6 -> {
                val builder = p1 as NavGraphBuilder
                val route = ScreenRoute()
                // The route's content captures the context and the enabled flag.
                val content = ContextContentLambda(target as Context, enabled, 1)
                NavGraphBuilders.composable(
                    builder,
                    route,
                    ComposableLambdaImpl(content, true, 173573848),
                )
            }
            else -> {
                val byteValue = (p1 as Number).toByte()
                val sb = target as StringBuilder
                // Bytes in either allowed set are appended as a character. A space becomes '+'
                // only when enabled; with enabled false it goes to percentEncode like any other
                // byte.
                if (UrlCodec.urlAlphabet.contains(byteValue) || UrlCodec.specialCharacters.contains(byteValue)) {
                    sb.append(byteValue.toInt().toChar())
                } else if (enabled && byteValue == ' '.code.toByte()) {
                    sb.append('+')
                } else {
                    sb.append(UrlCodec.percentEncode(byteValue))
                }
            }
        }
        return Unit
    }
}
