/*
 * Sets Glide's caches: a 200 MB disk cache in a "glide" folder under the app's internal cache
 * directory and a 50 MB LRU memory cache, while registering no extra components.
 */
package com.ralnonia.core.picture

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

class YzGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //定义缓存大小
        val diskCacheSizeBytes: Long = 1024 * 1024 * 200
        // 1024 * 1024 * 50 is 52,428,800 bytes, which fits in an Int and is widened to Long for
        // LruResourceCache.
        val memoryCacheSizeBytes = 1024 * 1024 * 50
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                "glide",
                diskCacheSizeBytes
            )
        )
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }

    companion object
}
