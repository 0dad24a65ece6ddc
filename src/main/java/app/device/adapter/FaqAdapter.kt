/*
 * Shows FAQ records as rows holding the question title and detail text. Tapping a row hands that
 * row's binding to ToggleVisibilityListener.
 */
package app.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLabelBinding
import com.talmevia.pillcalendar.model.FaqListModel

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
        // A new listener is made at each bind from this holder's binding, so it acts on the views
        // of the row being bound, even after recycling.
        binding.root.setOnClickListener(ToggleVisibilityListener(binding))
    }

    /**
     * Passing false lets RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemLabelBinding.inflate(LayoutInflater.from(context), parent, false)
        return FaqViewHolder(binding)
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class FaqViewHolder(val binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
