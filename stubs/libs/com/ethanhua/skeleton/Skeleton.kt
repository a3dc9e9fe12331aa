// Stand-in for com.ethanhua:skeleton (not served by the Maven registry): placeholder rows in a
// RecyclerView while its data loads. Only what the app calls.
package com.ethanhua.skeleton

import androidx.recyclerview.widget.RecyclerView

object Skeleton {

    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder =
        RecyclerViewSkeletonScreen.Builder(recyclerView)
}
