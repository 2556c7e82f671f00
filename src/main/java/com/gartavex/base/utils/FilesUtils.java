/*
 * Static file helpers: writing a stream to a file for downloads, creating directories, copying
 * through channels, deleting recursively, and turning decoded images into single-line PNG Base64
 * text.
 */
package com.gartavex.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.gartavex.http.down.JsDownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 文件工具
 */
public class FilesUtils {

    /**
     * 把流写入文件（覆盖），写完关闭流
     */
    public static void writeFile(InputStream inputStream, String filePath) throws IOException {
        File file = new File(filePath);
        // Missing parent directories are created first; otherwise FileOutputStream would fail with
        // FileNotFoundException.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams close even when a read or write throws, and the exception then reaches the
        // caller.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream, and writing just len bytes keeps a short
            // final read from adding stale buffer bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 下载写文件；进度由 HttpConfig 的下载拦截器回报给 listener，失败抛出由调用方 onFail
     */
    public static void writeFile(InputStream inputStream, String filePath, JsDownloadListener listener) throws IOException {
        writeFile(inputStream, filePath);
    }

    /**
     * 目录不存在则创建
     */
    public static File toMarker(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        // The destination file is created or truncated, and its parent directory must already
        // exist.
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(dest).getChannel()) {
            out.transferFrom(in, 0, in.size());
        }
    }

    /**
     * 删除文件或整个目录
     */
    public static void remove(File file) {
        // listFiles returns null for a plain file, which ends the recursion. Children are deleted
        // first because a non-empty directory cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                remove(child);
            }
        }
        file.delete();
    }

    /**
     * 图片资源转 Base64（PNG），供标签打印
     */
    public static String getResources(Resources resources, int id) {
        return toBase64(BitmapFactory.decodeResource(resources, id));
    }

    /**
     * 本地图片转 Base64（PNG），供标签打印
     */
    public static String getFilePath(String path) {
        return toBase64(BitmapFactory.decodeFile(path));
    }

    private static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. A path or resource that does not
        // decode gives a null bitmap, and this call then throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
