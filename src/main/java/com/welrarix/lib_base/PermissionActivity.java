/*
 * Runs as a short screen started for a result. onCreate reads the permission names from the
 * intent. It finishes at once with RESULT_OK when the list is absent or every permission is
 * already held, and otherwise asks the system. onRequestPermissionsResult then turns the answer
 * into the result and finishes.
 */
package com.welrarix.lib_base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Asks for the runtime permissions of the extra "PERMISSIONS" (String[]) and finishes with
 * RESULT_OK when all are granted, RESULT_CANCELED otherwise.
 */
public class PermissionActivity extends Activity {

    /**
     * Only one request is ever made, so onRequestPermissionsResult does not look at the code.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("PERMISSIONS");
        if (permissions == null || allGranted(permissions)) {
            setResult(RESULT_OK);
            finish();
        } else {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty answer, or one shorter than the request, counts as refused. For example, 5
        // asked and 5 granted gives true, and 0 results gives false.
        boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
