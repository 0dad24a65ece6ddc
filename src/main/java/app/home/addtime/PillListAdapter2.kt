/*
 * Binds a list of pill entries into rows showing a 1-based ordinal label, the pill name, its image
 * and a quantity text whose unit string switches once the count exceeds one. Each tappable view
 * gets its own listener object built from this adapter, the row position and the pill, and four
 * nullable callbacks taking a position and a pill are exposed as fields.
 */
package app.home.addtime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.pillcalendar.R
import com.talmevia.common.uikit.loadImageUrl
import app.ui.binding.ImageInfoBinding
import com.talmevia.pillcalendar.model.TimeSetupModel

/**
 * 药片适配器
 * @property context 上下文
 */
class PillListAdapter2(
    val context: Context,
    var pills: ArrayList<TimeSetupModel.PillInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = pills.size

    class PillViewHolder(val binding: ImageInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding =
            ImageInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = PillViewHolder(viewBinding)
        /**
         * Marking holders non-recyclable keeps each row's views out of the recycled pool, so rows
         * are not rebound onto another row's holder.
         */
        holder.setIsRecyclable(false)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as PillViewHolder
        val binding = viewHolder.binding
        val item = pills[position]
        val url = item.imgPath
        // An empty path loads nothing, leaving the image view with whatever it already shows.
        if (url.isNotEmpty()) {
            binding.ivPillImg.loadImageUrl(item.imgPath,R.drawable.img_1000)
        }
        val index = position + 1
        // 第几个药片
        binding.nameText.text = context.getString(R.string.tablet_count).plus(index)
        // 药片名称
        binding.titleText.text = item.name
        // 药片数量
        binding.levelText.text = "${item.num} ${context.getString(if (item.num>1) R.string.tablets else R.string.untreasured_currency_tablets)}"
        // The score text is disabled while only one pill is in the list.
        binding.scoreText.isEnabled = pills.size>1
        // 数量修改
        binding.levelText.setOnClickListener (PillInfoFourthListener(this, position, item))
        binding.ivPillImg.setOnClickListener(PillInfoSecondListener(this, position, item))
        binding.scoreText.setOnClickListener(PillInfoThirdListener(this,position, item))
        binding.titleText.setOnClickListener(PillInfoItemListener(this, position, item))
    }

    @JvmField
    var onEditClick: ((Int, TimeSetupModel.PillInfo) -> Unit)? = null
    @JvmField
    var onDeleteClick: ((Int, TimeSetupModel.PillInfo) -> Unit)? = null
    @JvmField
    var onNameClick: ((Int, TimeSetupModel.PillInfo) -> Unit)? = null
    @JvmField
    var onCountClick: ((Int, TimeSetupModel.PillInfo) -> Unit)? = null
}
