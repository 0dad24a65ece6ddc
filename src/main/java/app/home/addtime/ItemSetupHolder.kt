/*
 * Wraps a FeedCardBinding as a RecyclerView view holder rooted at its root view.
 */
package app.home.addtime

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeedCardBinding

class ItemSetupHolder(val binding: FeedCardBinding) : RecyclerView.ViewHolder(binding.root)
