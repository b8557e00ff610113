package accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.login.Account

/**
 * The login's account selector list: one row per account the login returned (its center and the
 * member's name). A blocked device's account has its own row (item_account_selector_blocked).
 * Tapping a row marks it as the selected one and hands the account to [observer], which decides
 * what a blocked account means.
 */
class AccountAdapter(
    val items: MutableList<Account>,
    val observer: ModelDataObserver,
    val isDarkTheme: Boolean
) : RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

    /** Position of the row last tapped; -1 until the member taps one. */
    var selectedPosition = -1

    class AccountViewHolder(view: View, val center: TextView, val member: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = if (items[position].isDeviceBlocked) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.item_account_selector_blocked, parent, false)
            AccountViewHolder(view, view.findViewById(R.id.label_start), view.findViewById(R.id.label_end))
        } else {
            val view = inflater.inflate(R.layout.item_account_selector, parent, false)
            AccountViewHolder(view, view.findViewById(R.id.switch_settings_first_text), view.findViewById(R.id.switch_settings_second_text))
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = items[position]
        holder.center.text = account.centerName
        holder.member.text = account.name
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            observer.selectAccount(account)
        }
    }

    override fun getItemCount(): Int = items.size
}
