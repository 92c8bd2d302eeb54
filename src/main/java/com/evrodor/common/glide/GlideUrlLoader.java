/*
 * Glide model loader that turns an ImageModel into a URL for the requested size. The resulting
 * GlideUrl goes to whichever GlideUrl-to-stream loader is registered, and model-to-URL results are
 * cached.
 */
package com.evrodor.common.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

import model.ImageModel;

public class GlideUrlLoader extends BaseGlideUrlLoader<ImageModel> {

    public GlideUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, ModelCache<ImageModel, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    @Override
    public String getUrl(ImageModel model, int width, int height, Options options) {
        // The target width and height are passed to the model, so each requested size can map to
        // its own URL.
        return model.getUrl(width, height);
    }

    @Override
    public boolean handles(ImageModel model) {
        // Every ImageModel is accepted, with no filtering.
        return true;
    }

    public static class GlideUrlLoaderFactory implements ModelLoaderFactory<ImageModel, InputStream> {
        /**
         * One cache of up to 500 entries, shared by every loader this factory builds.
         */
        public final ModelCache<ImageModel, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public ModelLoader<ImageModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class), cache);
        }

        @Override
        public void teardown() {

        }
    }
}
