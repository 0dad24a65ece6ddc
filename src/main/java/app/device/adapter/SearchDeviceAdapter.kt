/*
 * Lists DeviceInfo search results. Each row shows the device name as title and "MAC:" followed by
 * the address as subtitle. The row button passes the device and this adapter to
 * DeviceInfoClickListener.
 */
package app.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.DeviceInfo
import app.ui.binding.RoundButtonBinding

class SearchDeviceAdapter(
    private val context: Context,
    private val devices: ArrayList<DeviceInfo>
) : RecyclerView.Adapter<SearchDeviceAdapter.SearchDeviceViewHolder>() {
    /**
     * JvmField exposes the callback to Java as a plain public field. It defaults to a no-op, so
     * calling it before it is set does nothing.
     */
    @JvmField
    var onSearchTextChanged: (string: String) -> Unit = {}

    /**
     * The count follows the list the caller passed in. Whoever changes that list must notify the
     * adapter.
     */
    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: SearchDeviceViewHolder, position: Int) {
        val binding = holder.binding
        val device = devices[position]

        binding.subtitleText.text = "MAC:" + device.getMacAddress()
        binding.titleText.text = device.getDeviceName()
        binding.button.setOnClickListener(DeviceInfoClickListener(device, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDeviceViewHolder {
        val binding = RoundButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchDeviceViewHolder(binding)
    }

    class SearchDeviceViewHolder(val binding: RoundButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
