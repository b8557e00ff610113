package app.ui.lambda

/**
 * 항상 `true` 를 돌려주는 인자 없는 람다.
 */
object AlwaysTrueLambda : () -> Any {
    /**
     * The result is a boxed Boolean because the declared result type is Any.
     */
    override fun invoke(): Any = true
}
