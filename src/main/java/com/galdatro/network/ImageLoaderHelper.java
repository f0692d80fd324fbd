/*
 * Wraps the process-wide Universal Image Loader singleton: the constructor initializes it once
 * with the default configuration and keeps per-instance cache options, and load hands a request to
 * the library and relays its outcome to a caller's IListener. All instances share one ImageLoader,
 * so only the first constructor's Context configures it; later ones only pick their own caching.
 */
package com.galdatro.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loads images with Universal Image Loader, which it sets up on first use. An empty URI ends in
 * onLoadingComplete with no bitmap.
 */
public class ImageLoaderHelper {

    private final DisplayImageOptions options;

    public ImageLoaderHelper(Context context, boolean cacheInMemory, boolean cacheOnDisk) {
        // The isInited check keeps a later helper from configuring the shared singleton again.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk)
                .build();
    }

    /**
     * Shows the image in view when it is an ImageView; either way the listener hears the result.
     */
    public void load(View view, String uri, final IListener listener) {
        // Only failure and completion reach the IListener; start and cancel keep
        // SimpleImageLoadingListener's empty defaults.
        SimpleImageLoadingListener loadingListener = new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }
        };
        // Any other view is not touched: loadImage only fetches the bitmap, which the caller gets
        // through onLoadingComplete.
        if (view instanceof ImageView)
            ImageLoader.getInstance().displayImage(uri, (ImageView) view, options, loadingListener);
        else
            ImageLoader.getInstance().loadImage(uri, options, loadingListener);
    }

    public interface IListener {
        void onLoadingFailed(String imageUri, View view, FailReason failReason);

        void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
    }
}
