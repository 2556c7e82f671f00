// Stand-in for XUI's ImageLoader (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * Loads an image (URL, file, Uri, resource id, ...) into an ImageView through Glide; a Drawable is
 * set directly.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, Object path) {
        loadImage(imageView, path, null, null);
    }

    public void loadImage(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        if (path instanceof Drawable) {
            imageView.setImageDrawable((Drawable) path);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(path).placeholder(placeholder);
        if (strategy != null) {
            request = request.diskCacheStrategy(strategy.getStrategy());
        }
        request.into(imageView);
    }
}
