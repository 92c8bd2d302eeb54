/*
 * Glide app module that sizes the memory cache, bitmap pool and disk cache. It also routes
 * GlideUrl loads through OkHttp and registers a loader that accepts ImageModel objects directly.
 */
package com.evrodor.common.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import model.ImageModel;

import utils.LogUtils;

import java.io.InputStream;

public class GlideConfigModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        LogUtils.logLong("GlideConfigModule", "GlideConfigModule update custom glide config");
        // The calculator gives Glide's default sizes for this device, which are then passed
        // explicitly to the LRU caches.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        // 修改缓存大小
        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        // 修改图片池缓存大小
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));
        // 修改磁盘缓存大小 300M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 300 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        LogUtils.logLong("GlideConfigModule", "GlideConfigModule registerComponents OkHttpClient");

        // 使用 okhttp3 加载网络图片
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        // The ImageModel loader resolves GlideUrl loading through the registry when it is built,
        // so it uses the OkHttp loader set just above.
        registry.append(ImageModel.class, InputStream.class, new GlideUrlLoader.GlideUrlLoaderFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide does not scan the manifest for legacy GlideModule entries.
        return false;
    }
}
