/*
 * Wraps PictureSelector for taking a photo, picking from the gallery and previewing images,
 * building a new selector from the stored context on each call. Both capture and gallery send
 * every result through compressEngine. It decodes each image at a reduced sample size, rewrites it
 * as a JPEG in picturesDir and reports the new path back to the selector. imageEngine loads
 * thumbnails and previews with Glide.
 */
package com.gartavex.library.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片工具：拍照、相册选择（结果都经压缩，取 getCompressPath）、图片预览。
 * 拍照和压缩的文件放在应用的 Pictures 目录。
 */
public class PictureTool {
    private static final int MAX_SIDE = 1600;
    private final Context context;
    private final String picturesDir;

    private PictureTool(Context context) {
        this.context = context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Uses the app's external Pictures folder. If getExternalFilesDir returns null, it falls
        // back to a Pictures folder under internal storage.
        this.picturesDir = (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES)).getAbsolutePath();
    }

    public static PictureTool create(Context context) {
        return new PictureTool(context);
    }

    /**
     * 拍照
     */
    public void setCamera(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setOutputCameraDir(picturesDir)
                .setCompressEngine(compressEngine)
                .forResult(listener);
    }

    /**
     * 相册选择，最多 max 张
     */
    public void setPicture(int max, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(imageEngine)
                .setMaxSelectNum(max)
                .isDisplayCamera(false)
                .setCompressEngine(compressEngine)
                .forResult(listener);
    }

    /**
     * 预览网络（或本地路径）图片
     */
    public void setHttpPreview(List<String> urls, int position) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            medias.add(LocalMedia.generateHttpAsLocalMedia(url));
        }
        preview(medias, position);
    }

    /**
     * 预览本地图片
     */
    public void setLocalPreview(List<String> paths, int position) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(LocalMedia.generateLocalMedia(context, path));
        }
        preview(medias, position);
    }

    /**
     * position is an index into medias, which keeps the order of the caller's list.
     */
    private void preview(ArrayList<LocalMedia> medias, int position) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(imageEngine)
                .startActivityPreview(position, false, medias);
    }

    /**
     * Writes each picture again as a JPEG whose longer side is at most MAX_SIDE; a picture that
     * cannot be read gets no compressed path.
     */
    private final CompressFileEngine compressEngine = (ctx, source, call) -> {
        // The callback fires exactly once for each source URI. The path is null when compress
        // returns null or throws, so one failed image does not stop the others.
        for (Uri uri : source) {
            String compressPath = null;
            try {
                compressPath = compress(ctx, uri);
            } catch (Exception ignored) {
            }
            call.onCallback(uri.toString(), compressPath);
        }
    };

    private String compress(Context ctx, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels. The stream is opened
        // again for the second pass because the first pass has consumed it.
        options.inJustDecodeBounds = true;
        try (InputStream in = open(ctx, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits within MAX_SIDE. For 4000x3000,
        // 4000/1 and 4000/2 both exceed 1600 but 4000/4 = 1000 does not, so the image decodes at
        // 1000x750. If the bounds could not be read, both sizes are -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(ctx, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A null bitmap means the data could not be decoded, and the selector then gets no
        // compressed path for this image.
        if (bitmap == null) {
            return null;
        }
        File dir = new File(picturesDir);
        dir.mkdirs();
        // Adding the URI hash to the time keeps names of different images apart when they are
        // written in the same millisecond.
        File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        bitmap.recycle();
        return out.getAbsolutePath();
    }

    private static InputStream open(Context ctx, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        // A URI with no scheme is treated as a plain file path, like a file: URI. Any other scheme
        // is opened through the ContentResolver.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return ctx.getContentResolver().openInputStream(uri);
    }

    /**
     * 相册和预览用 Glide 加载图片
     */
    private final ImageEngine imageEngine = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Limits the decode to the requested bounds. The album cover and grid loaders instead
            // crop the image to fill their view.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming apply to all Glide requests bound to that context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };
}
