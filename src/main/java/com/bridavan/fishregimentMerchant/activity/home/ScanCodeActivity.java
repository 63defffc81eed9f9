/*
 * Sets a title and a back button, then posts one scan to the main thread and returns its text to
 * the caller through setResult.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.net.Api;

/**
 * QR scanner for order verification and black-pit grades. Once the screen is up it reads the
 * camera's code and returns it as "result_type" 1 with "result_string", or "result_type" 2 when
 * no code is found.
 */
public class ScanCodeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_nav_title)).setText("扫一扫");
        findViewById(R.id.iv_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Posting defers the scan until onBaseCreate has returned. If the activity is already
        // finishing by then, for example after back, nothing is returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    returnResult(CodeUtils.scanCameraPicture());
                }
            }
        });
    }

    /**
     * The activity result is always RESULT_OK, so callers tell success from failure by the
     * RESULT_TYPE value. A failed scan carries an empty string rather than no string.
     */
    private void returnResult(String text) {
        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, text);
        } else {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
