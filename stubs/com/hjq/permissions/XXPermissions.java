/*
 * Stand-in for the XXPermissions library, which no reachable registry serves: it checks the
 * permissions for real, asks for the missing ones through a headless fragment and answers once
 * the user comes back.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        activity = (FragmentActivity) context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (missing().isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        Asker asker = new Asker();
        asker.request = this;
        asker.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(asker, null).commitAllowingStateLoss();
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = MANAGE.equals(permission) ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!held) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void answer(OnPermissionCallback callback) {
        List<String> denied = missing();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // This stub always passes false for never, while XXPermissions passes true when a
            // denial is permanent.
            callback.onDenied(denied, false);
        }
    }

    /**
     * Asks for the runtime permissions first, then opens the all-files access settings.
     */
    public static class Asker extends Fragment {
        XXPermissions request;
        OnPermissionCallback callback;
        private int step;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            ask();
        }

        private void ask() {
            List<String> missing = request.missing();
            boolean manage = missing.remove(MANAGE);
            if (step == 0 && !missing.isEmpty()) {
                step = 1;
                requestPermissions(missing.toArray(new String[0]), 1);
            } else if (step < 2 && manage) {
                step = 2;
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 2);
            } else {
                request.answer(callback);
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ask();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ask();
        }
    }
}
