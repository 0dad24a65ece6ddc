/*
 * Binds a fixed list of DeviceEntity records to RecyclerView rows, showing each device's image,
 * name and MAC address. Connection state is not kept on the entity. Each bind reads
 * BluetoothUtil.connectResultLiveData instead, whose pair of MAC and flag marks at most one device
 * as connected. Button and row clicks go to DeviceClickListener and IndexClickListener, which get
 * this adapter and the row position. The two nullable lambda fields hold callbacks that the caller
 * sets.
 */
package app.device.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.BluetoothUtil
import com.talmevia.common.uikit.loadImageUrl
import com.talmevia.pillcalendar.R
import com.talmevia.fl_device_detail.databinding.BuletoothDeviceRecycleItemBinding
import com.talmevia.pillcalendar.model.entry.DeviceEntity

class DeviceAdapter(
    private val context: Context,
    private val devices: List<DeviceEntity>,
) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    var onItemClickListener: ((DeviceEntity, Int) -> Unit)? = null
    var onPositionSelectedListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val binding = holder.binding
        val device = devices[position]

        // 加载设备图像
        binding.ivDeviceImg.loadImageUrl(device.imgPath, R.drawable.img_category_default)

        // 设置设备名称和 MAC 地址
        binding.tvDeviceName.text = device.name
        binding.tvModelNum.text = device.macAddress

        // 判断设备连接状态
        if (device.macAddress.isNotEmpty()) {
            binding.tvConnectState.visibility = View.VISIBLE
            binding.tvModelNum.visibility = View.VISIBLE

            // A row counts as connected only if the live data's MAC equals this device's and its
            // flag is true. A null value becomes an empty MAC and false, which never matches here
            // because this branch has a non-empty MAC.
            val isConnected = (BluetoothUtil.connectResultLiveData.value?.first
                ?: "") == device.macAddress && (BluetoothUtil.connectResultLiveData.value?.second
                ?: false)
            // 更新按钮状态和链接状态
            Log.i("TAG", "onBindViewHolder: $device")

            binding.tvConnectState.setText(if (isConnected) R.string.connected_message else R.string.link_faild)
            binding.tvConnectState.setTextColor(
                context.resources.getColor(
                    if (isConnected) R.color.register_password_valid else R.color.text_black
                )
            )
            // The connect button shows only while not connected, though its listener is attached
            // either way.
            binding.btnConn.visibility = if (isConnected) View.GONE else View.VISIBLE
            binding.btnConn.setOnClickListener(DeviceClickListener(this, device, position))

        } else {
            binding.btnConn.visibility = View.GONE
            binding.tvConnectState.visibility = View.GONE
            binding.tvModelNum.visibility = View.GONE

        }

        // The row click listener is set in both branches and captures the position as it was at
        // bind time.
        binding.root.setOnClickListener(IndexClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = BuletoothDeviceRecycleItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return DeviceViewHolder(binding)
    }

    class DeviceViewHolder(val binding: BuletoothDeviceRecycleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
