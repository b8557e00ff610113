package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.register.adapter.PrefixHost
import app.ui.listeners.ClickHandler
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode

/**
 * The country phone codes of the sign-up prefix picker (PhonePrefixFragment, filled by its
 * observer, FragmentDataObserver kind 24), one row each: the country's name and dial code. A tap
 * runs ClickHandler kind 3: the country becomes the fragment's selection, the confirm button is
 * enabled and the new and the previous rows redraw. The selected row shows in [primaryColor], the
 * others in [secondaryColor].
 */
class CountryAdapter(
    @JvmField val countries: ArrayList<CountryPhoneCode>,
    @JvmField val listener: PrefixHost,
    private val primaryColor: Int,
    private val secondaryColor: Int,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /** Code of the selected country, null for none. */
    @JvmField
    var selectedCountryCode: String? = null

    /** Position of the selected country in [countries], -1 for none. */
    @JvmField
    var selectedIndex = -1

    class CountryViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CountryViewHolder(text)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        val selected = country.countryCode == selectedCountryCode
        holder.text.text = "${country.name} (${country.codeDial})"
        holder.text.isSelected = selected
        holder.text.setTextColor(if (selected) primaryColor else secondaryColor)
        holder.text.setOnClickListener(ClickHandler(position, 3, this))
    }

    override fun getItemCount(): Int = countries.size

    /** Redraws the row at [position] after its selection changed. */
    fun toggleSelection(position: Int) {
        notifyItemChanged(position)
    }
}
