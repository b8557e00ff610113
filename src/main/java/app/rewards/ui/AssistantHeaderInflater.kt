/*
 * Inflates the assistant header item through its generated view binding. It is shaped as a
 * function so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) binding inflater
 * is expected.
 */
package app.rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.commonfunctions.databinding.ItemHeaderAssistantBinding

class AssistantHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHeaderAssistantBinding {

	 public override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHeaderAssistantBinding {
        return ItemHeaderAssistantBinding.inflate(
            layoutInflater,
            parent, attachToParent
        )
    }

	companion object {
        public val inflater: AssistantHeaderInflater = AssistantHeaderInflater()
    }
}
