/*
 * Paging adapter for a shop category list whose row 0 is a header and whose later rows are product
 * pairs from paged data. The header is bound through CategoriesShopController, and the products
 * through ShopProductHolder. The header is drawn from categorySelected and highlights: the search
 * text, a tab per category, the sort, filter and see-all buttons, an optional highlights strip,
 * filter labels and the current order-by text. When a sort is chosen, onSortSelected stores it on
 * categorySelected and has the fragment behind delegate save the list's scroll state and reload
 * products.
 */
package app.ui.clicklisteners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.MultiLayoutBinding
import androidx.fragment.app.FragmentManager
import app.notification2.SortOption
import app.result2.ClickDispatcher
import app.shop.ShopProductHolder
import app.databinding.TabbedSearchBinding
import app.shop.filter2.ShopHeaderCallbacks
import app.shop.filter2.SortSelectionListener
import com.google.android.material.textfield.TextInputEditText
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * onSortSelected casts delegate to CategoriesShopFragment, so any other delegate type makes that
 * call throw. position is copied onto each new header binding and its sort button.
 */
class ShopSortFragmentCallback(
    val delegate: HeaderShopDelegate,
    val viewPool: FragmentManager,
    categorySelected: CategorySelectedProperties,
    val categoriesDto: ShopCategoriesDto,
    val currency: Currency,
    val position: Int,
) : PagingDataAdapter<Pair<*, *>, RecyclerView.ViewHolder>(ShopProductsDiffCallback),
    SortSelectionListener,
    ShopHeaderCallbacks {

    /**
     * onSortSelected changes this object's orderBy, and every header bind reads it, along with the
     * search text and the selected category.
     */
    var categorySelected = categorySelected
    /**
     * Read only while binding the header. A null value, or one with an empty product list, hides
     * the highlights title and list.
     */
    var highlights: ShopHighlightsProducts? = null

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        // For example, with 20 loaded products the count is 21, and the products sit at adapter
        // positions 1 to 20.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(i: Int): Int {
        // onCreateViewHolder relies on these values: 0 builds the header controller and anything
        // else builds a product holder.
        return if (i == 0) 0 else 1
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int,
    ) {
        if (viewHolder is CategoriesShopController) {
            val selected = this.categorySelected
            val highlights = this.highlights
            val binding = viewHolder.binding
            val searchComponent = binding.searchComponent
            val root = binding.root
            searchComponent.setHint(
                root.context.getString(R.string.shop_categories_search),
            )
            val textWatcher = viewHolder.textWatcher
            (searchComponent.binding.firstView as TextInputEditText).removeTextChangedListener(textWatcher)
            // typeAdapter.second holds the search text, and typeAdapter.first is the mode that
            // picks the header layout further down.
            searchComponent.setText(selected.typeAdapter.second)
            (searchComponent.binding.firstView as TextInputEditText).addTextChangedListener(textWatcher)
            searchComponent.setActionSearch(viewHolder.actionSearch)
            val tabLayout = binding.tabLayout
            val tabSelectedListener = viewHolder.tabSelectedListener
            // The tab listener is likewise taken off until after selectTab, so the selection made
            // in code does not call it.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            val shopCategoriesDto = viewHolder.categories
            // Tabs are added only on the first bind of this holder; rebinding the same holder
            // would otherwise add the full tab set again.
            if (viewHolder.isFirstBind) {
                for (shopCategoryItemDto in shopCategoriesDto.categories) {
                    val newCategoryTab = tabLayout.newTab()
                    newCategoryTab.setText(shopCategoryItemDto.name)
                    tabLayout.addTab(newCategoryTab)
                }
            }
            viewHolder.isFirstBind = false

            // Linear search for the tab whose category id matches the selected category. For
            // example, with category ids 5, 8, 9 and a selected id of 8, tabIndex ends at 1. If
            // nothing matches, or no category is selected, the loop runs out and tabIndex becomes
            // -1.
            val categoryIterator = shopCategoriesDto.categories.iterator()
            var tabIndex = 0
            while (true) {
                if (!categoryIterator.hasNext()) {
                    tabIndex = -1
                    break
                }
                val item = categoryIterator.next()
                val selectedCategory = selected.category
                if (selectedCategory != null && item.id == selectedCategory.id) {
                    break
                }
                tabIndex++
            }

            tabLayout.selectTab(tabLayout.getTabAt(tabIndex), true)

            val sortButton = binding.sortButton
            sortButton.container.visibility = View.VISIBLE
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            sortButton.icon.setImageResource(R.drawable.ic_sort_filled)
            sortButton.label.text = root.context.getString(R.string.sort)
            // The three buttons share the Click class and differ only in the case number, 0 for
            // sort, 1 for filter and 2 for see all.
            val click = Click(viewHolder, 0)
            val sortContainer = sortButton.container
            sortContainer.setOnClickListener(click)
            val click2 = Click(viewHolder, 1)
            binding.filterButton.setOnClickListener(click2)
            val click3 = Click(viewHolder, 2)
            val seeAllButton = binding.seeAllButton
            seeAllButton.setOnClickListener(click3)

            val modeShopAdapterTypeEnum = selected.typeAdapter.first
            // ShopEnumSwitchMap turns the mode's ordinal into a case number. Case 1 fills the full
            // category header, case 2 hands the holder to bindSearchMode, and any other value
            // returns without touching the rest of the header.
            when (ShopEnumSwitchMap.modeShopAdapterTypeEnum[modeShopAdapterTypeEnum.ordinal]) {
                1 -> {
                    binding.focusView.requestFocus()
                    tabLayout.visibility = View.VISIBLE

                    val holderSelected = viewHolder.categorySelected
                    val category3 = holderSelected.category

                    val highlightsTitle = binding.highlightsTitle
                    val highlightsList = binding.highlightsList
                    val itemView = viewHolder.itemView

                    // Records whether highlights was non-null. When it stays null, the check below
                    // hides the title and list, so a null value and an empty product list end up
                    // looking the same.
                    var highlightsShown: Unit? = null
                    if (highlights != null) {
                        if (!highlights.productsHighlights.isEmpty()) {
                            highlightsList.setHasFixedSize(true)
                            highlightsList.setLayoutManager(
                                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false),
                            )
                            // The strip is titled with the holder's selected category, which was
                            // taken from the holder and not from this adapter's categorySelected.
                            highlightsTitle.text = if (category3 != null) category3.name else null
                            highlightsList.setAdapter(
                                ShopHighlightsAdapter(
                                    highlights,
                                    viewHolder.delegate,
                                    viewHolder.currency,
                                ),
                            )
                            highlightsTitle.visibility = View.VISIBLE
                            highlightsList.visibility = View.VISIBLE
                        } else {
                            highlightsTitle.visibility = View.GONE
                            highlightsList.visibility = View.GONE
                        }
                        highlightsShown = Unit
                    }
                    if (highlightsShown == null) {
                        highlightsTitle.visibility = View.GONE
                        highlightsList.visibility = View.GONE
                    }

                    val orderBy = selected.orderBy
                    val filtersLabels = selected.filtersLabelsTvList

                    // Filter area rules: with no subcategories the whole container is hidden. With
                    // at least one filter label, the labels replace the sort button and the
                    // highlights. With subcategories but no labels, the container shows the sort
                    // button and no labels.
                    val children = category3?.children
                    if (children == null || children.isEmpty()) {
                        binding.filtersContainer.visibility = View.GONE
                    } else if (filtersLabels != null && (filtersLabels.isEmpty().not())) {
                        // More than two labels also shows the more button. For example, three
                        // labels are joined into three lines and the button gets ClickDispatcher
                        // case 3.
                        if (filtersLabels.size > 2) {
                            highlightsTitle.visibility = View.GONE
                            highlightsList.visibility = View.GONE
                            // A mutable boolean holder shared with the ClickDispatcher, which can
                            // then keep a flag across clicks.
                            val label = Ref.BooleanRef()

                            val layout = binding.filtersContainer
                            layout.visibility = View.VISIBLE
                            sortContainer.visibility = View.GONE

                            val filters = binding.filtersLabelsContainer
                            filters.visibility = View.VISIBLE
                            val labelsText = binding.filtersLabelsText

                            labelsText.text = filtersLabels.joinToString("\n")

                            val moreButton = binding.filtersMoreButton
                            moreButton.visibility = View.VISIBLE

                            val dispatcher = ClickDispatcher(label, viewHolder, filtersLabels, 3)
                            moreButton.setOnClickListener(dispatcher)
                        } else if (filtersLabels.size <= 2) {
                            highlightsTitle.visibility = View.GONE
                            highlightsList.visibility = View.GONE

                            val layout2 = binding.filtersContainer
                            layout2.visibility = View.VISIBLE
                            sortContainer.visibility = View.GONE

                            val filters2 = binding.filtersLabelsContainer
                            filters2.visibility = View.VISIBLE

                            val labelsText2 = binding.filtersLabelsText
                            labelsText2.text = filtersLabels.joinToString("\n")

                            binding.filtersMoreButton.visibility = View.GONE
                        }
                    } else {
                        binding.filtersContainer.visibility = View.VISIBLE
                        sortContainer.visibility = View.VISIBLE
                        binding.filtersLabelsContainer.visibility = View.GONE
                    }

                    // Maps the sort option's ordinal to a string resource, and a missing sort
                    // counts as ordinal 0. Any ordinal above 3 throws
                    // NoWhenBranchMatchedException.
                    val orderByResId = when (orderBy?.ordinal) {
                        null, 0 -> R.string.order_by_relevance
                        1 -> 2131952722
                        2 -> 2131953219
                        3 -> 2131953220
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val orderByName = itemView.context.getString(orderByResId)
                    val orderByText = binding.orderByText
                    orderByText.text = orderByName
                    orderByText.visibility = View.VISIBLE
                    binding.orderByLabel.visibility = View.VISIBLE

                    val stringResult = "%s %s"
                    val stringResId = itemView.context.getString(R.string.sort_products_by)
                    // With no selected category the second argument is null, and String.format
                    // renders it as the text "null".
                    val builderResult = arrayOf(stringResId, category3?.name)
                    val formatted = String.format(stringResult, *builderResult)
                    binding.title.text = formatted

                    // With no sort chosen the button reads see_more, and once a sort is set it
                    // reads show_all.
                    seeAllButton.text = itemView.context.getString(
                        if (orderBy == null) R.string.see_more else R.string.show_all,
                    )
                    seeAllButton.visibility = View.VISIBLE
                    return
                }
                2 -> {
                    viewHolder.bindSearchMode()
                    return
                }
                else -> return
            }
        }
        if (viewHolder is ShopProductHolder) {
            // Products start after the header row
            val pair = getItem(i - 1)
            if (pair != null) {
                viewHolder.bind(pair)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {
        if (i == 0) {
            // The header binding is created with attachToParent false, because RecyclerView
            // attaches item views itself.
            val banner = TabbedSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            banner.position = position
            banner.sortButton.position = position

            // The adapter passes itself twice, once in each of two constructor slots, so the
            // controller can call back into it.
            return CategoriesShopController(
                banner,
                delegate,
                categorySelected,
                categoriesDto,
                this,
                this,
                viewPool,
                currency,
            )
        }
        return ShopProductHolder(
            MultiLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ),
            delegate,
            currency,
        )
    }

    /**
     * The sort is stored before the reload so that the next header bind shows the new order-by
     * text. The fragment's scroll state is saved before refreshProducts so it can be restored
     * after the list changes. With no selected category, loadProducts receives a null id.
     */
    override fun onSortSelected(sort: SortOption?) {
        this.categorySelected.orderBy = sort
        val shopFragment = delegate as CategoriesShopFragment
        shopFragment.binding.progressView.visibility = View.VISIBLE
        val layoutManager = shopFragment.binding.productsList.layoutManager
        shopFragment.listState = layoutManager?.onSaveInstanceState()
        val category = shopFragment.categorySelected.category
        shopFragment.viewModel.loadProducts(if (category != null) category.id else null)
        shopFragment.refreshProducts()
    }
}
