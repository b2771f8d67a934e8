/*
 * Test fixtures shared by the activity tests: storage fakes the external directory and the
 * all-files access app-op, make writes a patterned PNG, serve installs a fake media provider that
 * returns the given paths, and saved lists what MediaUtils.save wrote. Tests usually call storage,
 * make and serve before building an activity, then read saved afterwards.
 */
package com.tu.pian.quan;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test pictures, a media store that serves them, and the all-files access that screens ask for.
 */
public class Pictures {

    public static void storage(boolean held) {
        Application app = RuntimeEnvironment.getApplication();
        // Gives getExternalStoragePublicDirectory a place to resolve, which is where save writes
        // and saved reads.
        ShadowEnvironment.addExternalDir("sdcard");
        // The op mode for this app's uid and package is what the screens' access check sees:
        // MODE_ALLOWED when held, MODE_ERRORED otherwise.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), held ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * A picture whose red repeats along x and whose blue repeats along y.
     */
    public static String make(int width, int height) throws IOException {
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            // i % width is x and i / width is y; red is 30 + (x * 5) % 200, so it steps 5 per
            // pixel and repeats every 40, with x 10 giving 80 and x 30 giving 180; blue does the
            // same along y and green stays 120.
            colors[i] = Color.rgb(30 + i % width * 5 % 200, 120, 30 + i / width * 5 % 200);
        }
        // A fresh file per call in the app cache, so paths never collide.
        File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file keeps exactly these colours.
            Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static void serve(String... paths) {
        // Registered under the media authority, so MediaStore image queries reach this provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Columns are named after the requested projection, so a DATA-only query reads
                // each path from column 0; rows come in argument order, and selection and sort
                // order are ignored.
                MatrixCursor cursor = new MatrixCursor(projection);
                for (String path : paths) {
                    cursor.addRow(new Object[]{path});
                }
                return cursor;
            }

            // Only query is used; the other operations do nothing.
            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    public static File[] saved() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the folder doesn't exist, as before the first save, and that
        // is mapped to an empty array.
        return files == null ? new File[0] : files;
    }
}
