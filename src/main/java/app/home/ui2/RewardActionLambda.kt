/*
 * Wraps one of two deferred actions behind a no-argument function, and the constructor used
 * decides which one. The callback constructor sets mode 0, and invoking then calls the item-click
 * callback with the stored product and index. The count, name and descriptor constructor sets mode
 * 1, and invoking then builds an array of count elements.
 */
package app.home.ui2

import Hh.g_2
import Hh.k_2
import Hh.o_2
import Jh.A_2
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

class RewardActionLambda private constructor(
    val mode: Int,
    val number: Int,
    val value1: Any?,
    val value2: Any?
) : () -> Any? {

    constructor(count: Int, serialName: String, descriptor: A_2) : this(1, count, serialName, descriptor)

    constructor(
        onItemClick: (RewardRedeemProduct, Int) -> Unit,
        product: RewardRedeemProduct,
        index: Int
    ) : this(0, index, onItemClick, product)

    override fun invoke(): Any? {
        // Any mode other than 0 builds the array, which reads e[0] through e[number - 1].
        when (mode) {
            0 -> {
                (value1 as (RewardRedeemProduct, Int) -> Unit).invoke(value2 as RewardRedeemProduct, number)
                return Unit
            }
            else -> {
                // One descriptor per element, named "<serialName>.<elementName>"
                return Array<g_2>(number) { i ->
                    c_2.F((value1 as String) + "." + (value2 as A_2).e[i], o_2.d, arrayOf<g_2>(), k_2.y)
                }
            }
        }
    }
}
