/*
 * Copies a bundled asset file into a directory on disk, at most once per target path.
 */
package com.melbebex.www.jcprintersdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把 assets/assetDir/fileName 复制到 targetDir，目标已存在时不覆盖
     */
    public static boolean copyAssetFile(Context context, String assetDir, String fileName, String targetDir) {
        File target = new File(targetDir, fileName);
        // An existing file counts as done without its contents being checked, so a changed asset
        // is not copied over an older copy.
        if (target.exists()) {
            return true;
        }
        // try-with-resources closes both streams before the catch runs, so the delete below acts
        // on a closed file.
        try (InputStream in = context.getAssets().open(assetDir + "/" + fileName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the asset, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // A partial file would pass the exists check on the next call, so it is removed to let
            // a later call copy again.
            target.delete();
            return false;
        }
    }
}
