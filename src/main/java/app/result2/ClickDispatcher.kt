/*
 * Handles clicks for three kinds of views, choosing the branch by kind and casting the three
 * untyped payloads to what that branch needs. Kind 1 makes a group of radio buttons act as a
 * single choice, stores the chosen option as a form response on the question, then broadcasts an
 * intent. Kind 2 forwards a shop category selection to a callback. Any other kind flips a shared
 * boolean holder and expands or collapses a filters text. Payload order and types must match the
 * kind, or a cast fails at click time.
 */
package app.result2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
//region needs app/databinding3/PickerBaseBinding.java
import app.databinding3.PickerBaseBinding
//endregion
import app.questionnaire2.RadioAnswerBinder
import app.shop.CategorySelectedAction
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import app.ui.clicklisteners.CategoriesShopController
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: questionnaire radio option (1) (kind 0 stands in ClickDispatcher.LeftOut.kt),
 * shop category tab (2) and filters expand toggle (3).
 */
class ClickDispatcher(
    val payloadA: Any,
    val payloadB: Any,
    val payloadC: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val listRadioButtons = payloadA as ArrayList<RadioButton>
                val radioAnswerBinder = payloadB as RadioAnswerBinder
                val context = payloadC as Context
                for (index in listRadioButtons.indices) {
                    // Only the button whose id equals the clicked view's id stays checked; if no
                    // id matches, every button ends up unchecked and the next loop leaves
                    // selectedIndex at -1.
                    listRadioButtons[index].isChecked = listRadioButtons[index].id == view.id
                }
                val results = ArrayList<FormMapper.FormResponse>()
                var selectedIndex = -1
                // The position of the checked button is used as the index into question.options,
                // so the button list must be in the same order as the options.
                for (i in listRadioButtons.indices) {
                    if (listRadioButtons[i].isChecked) {
                        selectedIndex = i
                        break
                    }
                }
                val question = radioAnswerBinder.question
                // With nothing selected, results stays empty and the question's result is still
                // replaced by that empty list at the end.
                if (selectedIndex != -1) {
                    if (radioAnswerBinder.multiple) {
                        val idOptionSelected = question.options[selectedIndex].idOption
                        val lastResponse = radioAnswerBinder.selectedResponse
                        if (lastResponse != null) {
                            // Picking a different option copies the earlier response with the new
                            // option id and marks the question updated; picking the same one
                            // reuses the earlier response and clears the flag.
                            if (lastResponse.idOption != idOptionSelected) {
                                val aux = lastResponse.copy()
                                aux.idOption = question.options[selectedIndex].idOption
                                results.add(aux)
                                question.update = true
                            } else {
                                results.add(lastResponse)
                                question.update = false
                            }
                        } else {
                            // With no earlier response, a new response is added for the selected
                            // option with update=true, and the stored result is re-bound to the
                            // buttons.
                            results.add(FormMapper.FormResponse(idOptionSelected))
                            question.update = true
                            // This reads the result stored before the assignment further down, so
                            // the buttons are re-bound from the earlier result, not from the new
                            // response.
                            val result = question.result
                            if (result != null) {
                                radioAnswerBinder.bindSelections(listRadioButtons, result)
                            }
                        }
                    } else {
                        // In single mode a fresh response is always created and question.update is
                        // left as it was.
                        results.add(FormMapper.FormResponse(question.options[selectedIndex].idOption))
                    }
                }
                question.result = results
                context.sendBroadcast(Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"))
            }
            2 -> {
                val callbackShop = payloadA as (CategorySelectedAction) -> Unit
                val selectedCategory = payloadB as ShopCategoryItemDto
                val categories = payloadC as List<ShopCategoryItemDto>
                callbackShop.invoke(CategorySelectedAction(selectedCategory, ShopCategoriesDto(categories)))
            }
            else -> { // filters expand / collapse
                val filtersExpand = payloadA as Ref.BooleanRef
                val product = payloadB as CategoriesShopController
                val arrayList = payloadC as ArrayList<*>
                // The flag lives in the shared Ref, so it persists between clicks: a false flag
                // turns true and expands the text (maxLines 1000, arrow at 180 degrees), and the
                // next click collapses it to three lines with the arrow at 360.
                filtersExpand.element = !filtersExpand.element
                val binding = product.binding
                if (filtersExpand.element) {
                    binding.filtersText.maxLines = 1000
                    binding.expandArrow.rotation = 180f
                    binding.filtersText.text = arrayList.joinToString("\n")
                } else {
                    binding.filtersText.maxLines = 3
                    binding.expandArrow.rotation = 360f
                    binding.filtersText.text = arrayList.joinToString("\n")
                }
            }
        }
    }
}
