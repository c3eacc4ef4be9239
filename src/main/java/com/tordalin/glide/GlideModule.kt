/*
 * Configures Glide through an annotated AppGlideModule with manifest scanning turned off.
 * applyOptions gives Glide a 512 MiB disk cache in a named folder under the app's internal cache.
 * It also gives Glide an LRU memory cache capped at the smaller of 200 MiB and Glide's
 * device-based default. registerComponents replaces the GlideUrl-to-InputStream loader, so image
 * downloads go through an OkHttp client that carries ProgressInterceptor.
 */
package com.tordalin.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    //禁止mainfest解析
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    //注册自定义组件
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor()).build()
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client) //将Glide默认的网络框架，改成OkHttp
        )
    }

    // 设置指定大小的缓存，1024 1024个字节的1M 100 * 2 * 1M = 200M
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder
            .setDiskCache(
                InternalCacheDiskCacheFactory(
                    context,
                    diskCacheFolderName(context),
                    diskCacheSizeBytes()
                )
            ) //缓存文件夹名字
            // 内存缓存不超过 Glide 按设备堆大小计算的默认值
            .setMemoryCache(
                LruResourceCache(
                    minOf(
                        memoryCacheSizeBytes(),
                        MemorySizeCalculator.Builder(context).build().memoryCacheSize
                    ).toLong()
                )
            )
    }

    /**
     * 缓存文件夹存储路径
     * @param context Context?
     * @return String?
     */
    private fun diskCacheFolderName(context: Context?): String? {
        return "wuge-image-cache"
    }

    /**
     * 磁盘缓存大小
     * @return Long
     */
    private fun diskCacheSizeBytes(): Long {
        // 512.toLong() makes the product a Long: 1,048,576 times 512 gives 536,870,912 bytes.
        return 1024 * 1024 * 512.toLong()
    }

    /**
     * 内存缓存大小
     * @return Int
     */
    private fun memoryCacheSizeBytes(): Int {
        // This is 209,715,200 bytes, and applyOptions uses Glide's computed size instead whenever
        // that is smaller.
        return 1024 * 1024 * 200
    }
}
