/*
 * Shows the shop's category list and hands a tapped category on to the next screen. onCreateView
 * inflates the layout into binding. onViewCreated gives the list a vertical layout, collects the
 * view model's shopState for as long as the view lives, and starts the category load. Each
 * non-null list hides the progress bar and becomes a fresh CategoriesAdapter. Its rows route a tap
 * through ClickDispatcher to openCategory, which navigates with the picked category and the whole
 * list as arguments.
 */
package com.zalnerix.shop.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderProgressBinding
import app.result2.ClickDispatcher
import app.shop.CategorySelectedAction
import app.shop.HomeViewModel
import app.shop.PublishListCoroutine
import app.shop.ui.CategoryBindingInflater
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.R
import com.zalnerix.shop.databinding.ItemCategoryBinding
import fragment.BaseFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The shop's start (the shop graph's first screen, fragment_main_shop): the shop's categories as
 * the backend serves them (HomeViewModel's PublishListCoroutine); a tapped category opens its
 * products (CategoriesShopFragment), with all the categories as that screen's tabs.
 */
class MainShopFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HeaderProgressBinding

    val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main_shop, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val categoriesList = view.findViewById<RecyclerView>(R.id.results_list)
        categoriesList.layoutManager = LinearLayoutManager(requireContext())
        // The view's lifecycle scope cancels this collection when the view is destroyed, so it
        // never writes to a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null states are dropped, so the progress bar stays up until a first list arrives;
            // each later list replaces the adapter.
            viewModel.shopState.filterNotNull().collect { categories ->
                binding.progressBar.visibility = View.GONE
                categoriesList.adapter = CategoriesAdapter(categories as List<ShopCategoryItemDto>, ::openCategory)
            }
        }
        // This runs on every onViewCreated, so a recreated view asks for the categories again;
        // launched in the view model's scope, the load is not cancelled with the view.
        viewModel.viewModelScope.launch { viewModel.PublishListCoroutine() }
    }

    /** A category picked: its products, with all the categories as the tabs. */
    fun openCategory(action: CategorySelectedAction) {
        // The bundle keys must match the argument names the categories destination reads.
        findNavController().navigate(
            R.id.categoriesShopFragment,
            bundleOf("categorySelected" to action.categorySelected, "categories" to action.categories)
        )
    }

    /** The start's category rows (item_category); a tapped row hands its category on (ClickDispatcher kind 2). */
    class CategoriesAdapter(
        val categories: List<ShopCategoryItemDto>,
        val onCategory: (CategorySelectedAction) -> Unit,
    ) : RecyclerView.Adapter<CategoriesAdapter.Holder>() {

        class Holder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(CategoryBindingInflater(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.binding.root.text = category.name
            // A new listener is set on each bind, so a recycled row passes on the category now at
            // its position rather than the one it showed before.
            holder.binding.root.setOnClickListener(ClickDispatcher(onCategory, category, categories, 2))
        }
    }
}
