/*
 * Picture I/O helpers: loadPictures reads file paths from the media store into MediaModel lists,
 * decode loads a file with power-of-two downsampling, and save writes a JPEG into the public
 * Pictures folder and registers it. Screens call loadPictures to fill the grid, decode before
 * editing or joining, and save with the final bitmap.
 */
package com.tu.pian.quan.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tu.pian.quan.entity.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the device's pictures from the media store, decodes them small and saves edited ones.
 */
public class MediaUtils {

    public interface LoadMediaCallback {
        void callback(ArrayList<MediaModel> medias);
    }

    /**
     * Calls back on the UI thread with every picture's path, newest first.
     */
    public static void loadPictures(Activity activity, LoadMediaCallback callback) {
        ArrayList<MediaModel> medias = new ArrayList<>();
        // Only the DATA column is requested, so column 0 is the file path; try-with-resources
        // closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor gives an empty list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                medias.add(new MediaModel(cursor.getString(0)));
            }
        }
        // The query itself runs on the caller's thread; only the callback goes to the UI thread.
        activity.runOnUiThread(() -> callback.callback(medias));
    }

    /**
     * Decodes the picture halved until its longer side is at most maxSide.
     */
    public static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles until the scaled longer side fits: 4000 x 3000 with maxSide 1000 stops at 4,
        // since 4000/2 = 2000 is too big and 4000/4 = 1000 is not; a maxSide at or above the size
        // keeps 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // BitmapFactory returns null when the file can't be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Saves the picture as a new JPEG in the public Pictures folder, scans it into the media store
     * and tells where in a toast.
     */
    public static void save(Context context, Bitmap picture) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored; a missing folder surfaces as an IOException from
        // createTempFile and the failure toast.
        folder.mkdirs();
        try {
            // createTempFile picks a fresh unique name each time, so saves never overwrite one
            // another.
            File file = File.createTempFile("tupian_", ".jpg", folder);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the least lossy JPEG setting, but JPEG keeps no transparency.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Scanning adds the file to the media store so galleries and loadPictures can see it.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            Toast.makeText(context, "已保存到 " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
