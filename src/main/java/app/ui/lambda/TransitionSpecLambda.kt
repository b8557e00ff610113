/*
 * Resolves enter and exit animation parameters from a pair of enter and exit transitions, with the
 * index choosing both the kind of result and which setting is read. Indices 0 and 2 return an
 * animation spec for a segment, and 1 and 3 return a target float for a state. Indices 0 and 1
 * read the fade setting, and the rest read the scale setting.
 */
package app.ui.lambda

import motion.FiniteAnimationSpec
import motion.Segment
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * 진입/퇴장 전환 설정에서 값을 꺼내는 Function1 람다.
 * 인덱스 0·2 는 전환 구간별 애니메이션 spec 을, 1·3 은 [EnterExitState] 별 목표 값을 돌려준다.
 * 0·1 은 fade 설정, 2·3 은 scale 설정을 쓰며, 설정이 없으면 기본값으로 대체한다.
 */
class TransitionSpecLambda(
    val fromState: EnterTransition,
    val toState: ExitTransition,
    val index: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (index) {
        0 -> resolveAnimation(p1 as Segment)
        1 -> resolveFloat(p1 as EnterExitState)
        2 -> resolveAnimation(p1 as Segment)
        else -> resolveFloat(p1 as EnterExitState)
    }

    /**
     * A segment from PreEnter to Visible uses the enter transition's spec, and one from Visible to
     * PostExit uses the exit transition's. Any other segment, or a missing setting, falls back to
     * a spring with medium-low stiffness.
     */
    fun resolveAnimation(segment: Segment): FiniteAnimationSpec = when (index) {
        0 -> {
            when {
                segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    fromState.data.fade?.animationSpec ?: spring<Float>(stiffness = Spring.StiffnessMediumLow)
                segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    toState.data.fade?.animationSpec ?: spring<Float>(stiffness = Spring.StiffnessMediumLow)
                else -> spring<Float>(stiffness = Spring.StiffnessMediumLow)
            }
        }
        else -> {
            when {
                segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    fromState.data.scale?.animationSpec ?: spring<Float>(stiffness = Spring.StiffnessMediumLow)
                segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    toState.data.scale?.animationSpec ?: spring<Float>(stiffness = Spring.StiffnessMediumLow)
                else -> spring<Float>(stiffness = Spring.StiffnessMediumLow)
            }
        }
    }

    /**
     * Visible always gives 1f. PreEnter and PostExit take alpha or scale from the enter or exit
     * setting, or 1f when that setting is absent. For example, a fade with alpha 0 gives 0f for
     * PreEnter and 1f for Visible.
     */
    fun resolveFloat(state: EnterExitState): Float = when (index) {
        1 -> {
            when (state) {
                EnterExitState.PreEnter -> fromState.data.fade?.alpha ?: 1f
                EnterExitState.Visible -> 1f
                EnterExitState.PostExit -> toState.data.fade?.alpha ?: 1f
            }
        }
        else -> {
            when (state) {
                EnterExitState.PreEnter -> fromState.data.scale?.scale ?: 1f
                EnterExitState.Visible -> 1f
                EnterExitState.PostExit -> toState.data.scale?.scale ?: 1f
            }
        }
    }
}
