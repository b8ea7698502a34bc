/*
 * Base for the app's activities. Subclasses override getLayoutId and initContent, and call
 * checkPermissions with a callback. The callback runs at once if every permission is already held,
 * otherwise only after the system dialog grants all of them. Only one callback waits at a time, so
 * a second request replaces the first. goBack pops the fragment back stack before it finishes the
 * activity.
 */
package base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import home.HomePermissionCallback;

/**
 * Activity base: a subclass that names a layout gets it set, bound and initialised; permission
 * requests run their callback once every permission is granted.
 */
public class BaseActivity extends AppCompatActivity {

    public static final int PERMISSION_REQUEST_CODE = 100;
    public HomePermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id means the subclass sets up its content on its own, so ButterKnife binding and
        // initContent are skipped as well.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            initContent(savedInstanceState);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void checkPermissions(HomePermissionCallback callback, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is missing, then asks for the whole array, not
            // only the missing ones.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallback = callback;
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        callback.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted. In that case, and on any denial
        // below, the callback stays stored and is not run.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Cleared before running, so one grant runs the callback once, and a callback that
        // requests again stores a new one.
        HomePermissionCallback callback = permissionCallback;
        permissionCallback = null;
        callback.run();
    }

    public void goBack() {
        // Pops one fragment per call. The activity finishes only when no fragment is left on the
        // stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
