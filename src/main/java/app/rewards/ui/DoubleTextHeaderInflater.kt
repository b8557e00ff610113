/*
 * Inflates the double-text header layout by its resource id and binds ItemHeaderDoubleTextBinding
 * to the new view.
 */
package app.rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltalin.common.databinding.ItemHeaderDoubleTextBinding

class DoubleTextHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHeaderDoubleTextBinding {

	 public override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHeaderDoubleTextBinding {
        // Inflated with the parent but without attaching, and the attaching is done below by hand.
        val view = layoutInflater.inflate(2131558708, parent, false)
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or the !! throws a
            // NullPointerException.
            parent!!.addView(view)
        }
        return ItemHeaderDoubleTextBinding.bind(view)
    }

	companion object {
        public val inflater: DoubleTextHeaderInflater = DoubleTextHeaderInflater()
    }
}
