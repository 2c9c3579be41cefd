// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for permissions through the current activity: calls onGranted at once when all are held,
 * else shows the description and, when the user goes on, asks the system and calls onGranted once
 * all are granted.
 */
public class StkPermissionHelper {
    /**
     * Stands for the permissions that reading the device's pictures and videos takes.
     */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ACallback callback;

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Collections.addAll(helper.permissions, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                helper.permissions.add(permission);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        if (allGranted(activity)) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(desc)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    RequestFragment fragment = new RequestFragment();
                    fragment.helper = this;
                    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                    fragment.requestPermissions(permissions.toArray(new String[0]), 1);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private boolean allGranted(FragmentActivity activity) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Receives the system's answer to the request.
     */
    public static class RequestFragment extends Fragment {
        StkPermissionHelper helper;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commit();
            if (helper.allGranted(getActivity())) {
                helper.callback.onGranted();
            }
        }
    }
}
