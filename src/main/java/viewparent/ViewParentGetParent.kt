/*
 * Function object returning a ViewParent's own parent, or null when it has none, shared through
 * the single GET_PARENT instance.
 */
package viewparent

import android.view.ViewParent

class ViewParentGetParent private constructor() :
    Function1<ViewParent, ViewParent?> {

    override fun invoke(vp: ViewParent): ViewParent? = vp.parent

    companion object {
        val GET_PARENT: Function1<ViewParent, ViewParent?> = ViewParentGetParent()
    }
}
