/*
 * Shows tutorial records with name, duration and cover image. The adapter owns a mutable list that
 * callers fill through tutorials. Tapping a row passes the adapter and the record to
 * TutorialVideoClickListener. onTutorialSelected holds a string callback that starts as a no-op.
 */
package app.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talmevia.common.uikit.loadImage
import com.talmevia.fl_mine.databinding.ItemPersonTuroralListBinding
import com.talmevia.pillcalendar.model.TutorialListModel

class TutorialAdapter(private val context: Context) :
    RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

    /**
     * Created on first access. Callers add to it and must notify the adapter themselves.
     */
    val tutorials: MutableList<TutorialListModel.DataBean.RecordsBean> by lazy { ArrayList() }
    var onTutorialSelected: (string: String) -> Unit = {}

    override fun getItemCount(): Int = tutorials.size

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        val tutorial = tutorials[holder.adapterPosition]
        val binding = holder.binding
        // A null name or duration becomes empty text, so a recycled row does not keep the previous
        // item's text.
        binding.tvVideoInfo.text = tutorial.tutorialName ?: ""
        binding.tvTime.text = tutorial.tutorialDuration ?: ""
        // Without a photo the cover view is cleared, and any load still running for it is cancelled,
        // so it does not keep a previous image.
        val photo = tutorial.tutorialPhoto
        if (photo != null) binding.ivVideoCover.loadImage(photo) else Glide.with(context).clear(binding.ivVideoCover)

        // The listener captures the record itself, not its position.
        binding.root.setOnClickListener(TutorialVideoClickListener(this, tutorial))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding = ItemPersonTuroralListBinding.inflate(LayoutInflater.from(context), parent, false)
        return TutorialViewHolder(binding)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class TutorialViewHolder(val binding: ItemPersonTuroralListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
