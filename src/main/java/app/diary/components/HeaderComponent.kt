/*
 * Handles the diary header row. bind stores the header binding and attaches three
 * NavigationClickListener instances, one each for the right, left and wallet actions. Each gets
 * this component and the index 0, 1 or 2. clear does nothing, so the listeners set in bind stay in
 * place.
 */
package app.diary.components

import androidx.navigation.NavController
import app.binding.HeaderFrameBinding
import app.diary2.DiaryComponentHandler
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum

class HeaderComponent(
    @JvmField val host: NavController?
) : DiaryComponentHandler {

    /**
     * Assigned only in bind.
     */
    lateinit var binding: HeaderFrameBinding
    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.HEADER

    override fun clear() {
        // Nothing to reset for the header
    }

    override fun bind(o: Any) {
        binding = o as HeaderFrameBinding
        binding.headerAssistant.setOnClickRightListener(
            NavigationClickListener(
                this,
                0
            )
        )
        binding.headerAssistant.setOnClickLeftListener(
            NavigationClickListener(
                this,
                1
            )
        )
        binding.headerAssistant.setOnClickWalletListener(
            NavigationClickListener(
                this,
                2
            )
        )
    }
}
