package app.dialog.config

/** The no-op back action of a rating bar dialog's config (DialogRatingBarConfig.onClickBack). */
object EmptyLambdaFragment : () -> Unit {
    override fun invoke() = Unit
}
