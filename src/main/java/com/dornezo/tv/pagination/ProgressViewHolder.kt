package com.dornezo.tv.pagination

import androidx.recyclerview.widget.RecyclerView
import com.dornezo.tv.databinding.PaginationProgressLayoutBinding

/**
 * The row shown for a null entry of a paged list while the next page loads.
 */
class ProgressViewHolder(binding: PaginationProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root)
