package app.animation

import app.ui.workout.SportOrActivityViewHolder
import androidx.lifecycle.viewModelScope
//region needs videocall/JoinRoomTask.kt videocall/VideoCallNavigator.kt callbacks/RoomCallback.kt
import callbacks.RoomCallback
//endregion
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.zalnerix.common.entities.api.shop.Price
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.UrlImage
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
//region needs shop/ProductClickListener.kt
import shop.ProductClickListener
//endregion
import com.zalnerix.shop.databinding.ItemProductBinding
//region needs videocall/JoinRoomTask.kt videocall/VideoCallNavigator.kt callbacks/RoomCallback.kt
import videocall.JoinRoomTask
//endregion
//region needs videocall/JoinRoomTask.kt videocall/VideoCallNavigator.kt callbacks/RoomCallback.kt
import videocall.VideoCallNavigator
//endregion
import app.booking.flow.VideoCallViewModel
import android.widget.CompoundButton

/**
 * One function object shared by several UI callbacks; [caseIndex] selects which callback runs,
 * [captured] and [extra] hold the values that callback works on.
 */
class ActionHandler : Lambda<Any?>, (Any?) -> Any?, CompoundButton.OnCheckedChangeListener {
    val caseIndex: Int
    val captured: Any?
    val extra: Any?

    constructor(cas: Any?, caseIndex: Int, extra: Any?) : super(1) {
        this.caseIndex = caseIndex
        this.captured = cas
        this.extra = extra
    }

    /**
     * This gives the same field assignment as the first constructor, for when the captured value
     * is itself a one-argument function.
     */
    constructor(cas: (Any?) -> Any?, caseIndex: Int, extra: Any?) : super(1) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.captured = cas
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts captured, extra and value to the types that its own caller supplies.
        // Pairing a case index with objects of other types fails at the first cast with a
        // ClassCastException. Any index not listed here falls through to onToggle.
        return when (caseIndex) {
            //region needs videocall/JoinRoomTask.kt videocall/VideoCallNavigator.kt callbacks/RoomCallback.kt
            4 -> {
                invoke(value as String)
                Unit
            }
            //endregion

            //region needs shop/ProductClickListener.kt
            27 -> {
                val binding = value as ItemProductBinding
                val item = extra as Product
                val urlDefaultImage: UrlImage? = item.urlDefaultImage
                val url = urlDefaultImage?.url
                val ivShopProductImage: ShapeableImageView = binding.ivShopProductImage
                (Glide.with(ivShopProductImage)
                    .load(url)
                    .error(Glide.with(ivShopProductImage).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>)
                    .into(ivShopProductImage)
                val priceProduct: Price? = item.getPriceProduct()
                binding.tvPrice.setText(priceProduct?.price.toString())
                val priceProductBeforeDiscount: Price? = item.getPriceProduct()
                binding.tvOldPrice.setText(priceProductBeforeDiscount?.priceBeforeDiscount.toString())
                binding.tvName.setText(item.name)
                binding.root.setOnClickListener(ProductClickListener(captured as (Any?) -> Any?, item, 1))
                Unit
            }

            //endregion
            else -> {
                onToggle(value as Boolean)
                Unit
            }
        }
    }

    //region needs videocall/JoinRoomTask.kt videocall/VideoCallNavigator.kt callbacks/RoomCallback.kt
    @Suppress("UNCHECKED_CAST")
    fun invoke(value: String) {
        when (caseIndex) {
            4 -> {
                val viewModel = captured as VideoCallViewModel
                val onRoomResult = RoomCallback(5, extra as VideoCallNavigator, value)
                viewModel.viewModelScope.launch(
                    block = JoinRoomTask(viewModel, value, onRoomResult, null)
                )
            }
        }
    }
    //endregion

    /** Kind 29 is the switch listener of an activity row: a check change runs its toggle. */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        invoke(isChecked)
    }

    fun onToggle(value: Boolean) {
        when (caseIndex) {
            else -> {
                // The row's own check state decides, not the passed value
                val holder = captured as SportOrActivityViewHolder
                // The checkbox state decides whether the activity is added or removed. The Boolean
                // passed in is not read.
                val isChecked = holder.binding.switchView.isChecked
                val selection: ElementsSelectedToAddOrReplace = holder.elementsSelected
                if (isChecked) {
                    selection.activitiesSelected.add(extra as com.zalnerix.common.entities.api.training.addreplace.Activity)
                } else {
                    selection.activitiesSelected.remove(extra as com.zalnerix.common.entities.api.training.addreplace.Activity)
                }
                // The screen is told after every toggle so its confirm button reflects the updated
                // selection.
                holder.delegate.updateConfirmButton()
            }
        }
    }
}