/*
 * Shows each splash news item as an image row in a RecyclerView, with DiffCallback letting
 * ListAdapter work out updates from submitted lists. Binding loads the image through one Glide
 * request manager, created from the first bound view's context and reused by every holder. Binding
 * also makes a row open its forward URL in a viewing activity when tapped.
 */
package com.t2p.developer.snp.v2.util.widget.dialog.splash

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.t2p.developer.snp.R
import com.t2p.developer.snp.v2.model.news.News
import kotlinx.android.extensions.LayoutContainer

class SplashListAdapter : ListAdapter<News, SplashListAdapter.SplashViewHolder>(DiffCallback) {
    private var glide: RequestManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplashViewHolder =
        SplashViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_splash, parent, false))

    override fun onBindViewHolder(holder: SplashViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SplashViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(news: News?): Unit? =
            news?.let { data ->
                glide = glide ?: Glide.with(containerView.context)
                // A 200 ms fade with cross-fading on, so any previous drawable fades out while the
                // new image fades in.
                val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build()
                // Disk caching is off, so a rebind reloads the image unless Glide's memory cache
                // still holds it.
                glide?.load(data.imageUrl)?.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    ?.transition(DrawableTransitionOptions.withCrossFade(factory))
                    ?.into(containerView.findViewById<AppCompatImageView>(R.id.ivSplash))
                // Cleared first because holders are recycled; without this, a row whose item has
                // no fwdUrl would keep the listener of the item it showed before.
                containerView.setOnClickListener(null)
                data.fwdUrl?.let { url ->
                    containerView.setOnClickListener {
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            ContextCompat.startActivity(containerView.context, intent, null)
                        }
                    }
                }
            }
    }

    object DiffCallback : DiffUtil.ItemCallback<News>() {
        /**
         * Rows match by id, so an item whose fields change but whose id stays the same is rebound
         * in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem
    }
}
