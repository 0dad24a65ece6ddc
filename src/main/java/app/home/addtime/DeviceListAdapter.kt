/*
 * Shows each device entity as an image card with its cover image and name. Devices with a
 * non-blank MAC address also show that address and a bound or unbound badge taken from the current
 * Bluetooth connection state. The marker icon appears only on the card whose box id matches the
 * shared selected box id. Each created holder's icon view is collected in itemViews, and taps go
 * through a per-position CallbackClickListener; onItemClick is an optional callback taking a
 * position.
 */
package app.home.addtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.loadImageUrl
import app.bluetooth.BluetoothUtil
import app.ui.binding.ImageCardBinding
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder

class DeviceListAdapter(
    val context: Context,
    val devices: MutableList<DeviceEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = devices.size

    class DeviceViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ImageCardBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        val viewHolder = DeviceViewHolder(binding)
        /**
         * Collects the icon view of every holder created; nothing in this class removes entries,
         * so the list only grows as holders are inflated.
         */
        itemViews.add(viewHolder.binding.iconView)
        return viewHolder
    }

    val itemViews by lazy {
        arrayListOf<View>()
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as DeviceViewHolder
        val binding = viewHolder.binding
        val item = devices[position]
        binding.coverView.loadImageUrl(item.imgPath, R.drawable.img_1001)
        val macAddress = item.macAddress
        if (macAddress.isNotEmpty() && macAddress.isNotBlank()) {
            binding.titleText.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
            binding.titleText.text = item.macAddress
            // Requires the live data to already hold a pair; a card reads bound only when the
            // pair's first element equals this MAC and its second is true, e.g. (mac, false) still
            // shows unbound.
            val connectResult = BluetoothUtil.connectResultLiveData.value!!
            val isConnected: Boolean =
                connectResult.first == item.macAddress && connectResult.second
            binding.priceText.isSelected = isConnected
            binding.priceText.setText(if (isConnected) R.string.already_bound else R.string.non_binding)
        } else {
            // Blank addresses hide both texts and clear the selected state, so a reused card does
            // not keep a previous device's bound badge.
            binding.titleText.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            binding.priceText.isSelected = false
        }
        binding.subtitleText.text = item.name
        // Only the card whose boxId equals the shared selected id shows the icon.
        binding.iconView.visibility = if (PublicHolder.selectedBoxId != item.boxId) View.GONE else View.VISIBLE
        binding.root.setOnClickListener(CallbackClickListener(this, position))
    }
    var onItemClick: ((Int) -> Unit)? = null
}
