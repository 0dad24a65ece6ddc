package app.home.addtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.common.uikit.R
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.pillcalendar.bluetooth.EasyBluetoothUtil
import com.talmevia.pillcalendar.databinding.PillBoxRecycleItemBinding
import com.talmevia.pillcalendar.model.entry.DeviceEntity
import com.talmevia.pillcalendar.publicplace.PublicHolder

/**
 * Adapter listing paired devices: each row shows one device's image, name, MAC and connection
 * state.
 */
class DeviceListAdapter(
    val context: Context,
    val devices: MutableList<DeviceEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = devices.size

    class DeviceViewHolder(val binding: PillBoxRecycleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PillBoxRecycleItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        val viewHolder = DeviceViewHolder(binding)
        /**
         * One view per created holder, not per item, so this list grows only as RecyclerView
         * inflates new holders.
         */
        itemViews.add(viewHolder.binding.imageView5)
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
        binding.ivDeviceImg.loadImageUrl(item.imgPath, R.drawable.img_1001)
        val macAddress = item.macAddress
        // A blank MAC means the row shows no model number or connection state.
        if (macAddress.isNotEmpty() && macAddress.isNotBlank()) {
            binding.tvModelNum.text = item.macAddress
            // Requires isConnectedPairLiveData to already hold a value; the !! throws when it is
            // null.
            val connectResult = EasyBluetoothUtil.isConnectedPairLiveData.value!!
            // Connected only when the pair names this item's MAC and its second value, cast to
            // Boolean, is true.
            val isConnected: Boolean =
                connectResult.first == item.macAddress && connectResult.second as Boolean
            binding.tvConnectState.isSelected = isConnected
            binding.tvConnectState.setText(if (isConnected) R.string.already_bound else R.string.non_binding)
        } else {
            binding.tvModelNum.visibility = View.GONE
            binding.tvConnectState.visibility = View.GONE
            binding.tvConnectState.isSelected = false
        }
        binding.subtitleText.text = item.name
        // The marker shows only on the device whose boxId equals PublicHolder.selectedBoxId.
        binding.imageView5.visibility = if (PublicHolder.selectedBoxId != item.boxId) View.GONE else View.VISIBLE
        binding.root.setOnClickListener(CallbackClickListener(this, position))
    }
    var onItemClick: ((Int) -> Unit)? = null
}
