package app.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talmevia.pillcalendar.databinding.FaqsRecycleItemBinding
import com.talmevia.pillcalendar.model.FaqListModel

/**
 * FAQ rows are read by index, and the count follows the list's size.
 */
class FaqAdapter(
    private val context: Context,
    private val faqs: List<FaqListModel.DataBean.RecordsBean>
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    override fun getItemCount(): Int = faqs.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val binding = holder.binding
        val faq = faqs[position]

        // 设置 FAQ 数据
        binding.labelText.text = faq.feedbackQuestion // 设置问题标题
        binding.fontFitText.text = faq.detailContent // 设置问题内容
        // Each row gets its own listener that holds this row's binding.
        binding.root.setOnClickListener(ToggleVisibilityListener(binding))
    }

    /**
     * The inflate method is static, so it is invoked with a null receiver. Passing false lets
     * RecyclerView attach the view itself. getMethod throws NoSuchMethodException if no method
     * with that name and signature exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        // The binding's static inflate method is looked up reflectively
        val binding = FaqsRecycleItemBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            LayoutInflater.from(context),
            parent,
            false
        ) as FaqsRecycleItemBinding
        return FaqViewHolder(binding)
    }

    class FaqViewHolder(val binding: FaqsRecycleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
