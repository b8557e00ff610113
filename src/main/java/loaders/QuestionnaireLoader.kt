package loaders

/**
 * Something SelectQuestionnairesFragment holds while it lives and frees with it (onDestroy).
 */
interface QuestionnaireLoader {
    fun release()
}
