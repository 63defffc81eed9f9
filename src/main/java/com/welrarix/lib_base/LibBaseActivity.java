package com.welrarix.lib_base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrarix.lib_base.net.LibApi;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, creates the request api, pads the title
 * below the status bar, then hands over to onBaseCreate.
 */
public abstract class LibBaseActivity extends AppCompatActivity {

    private BroadcastReceiver receiver;

    public abstract int getLayoutId();

    public abstract View getTitleView();

    public abstract void onBaseCreate(Bundle savedInstanceState);

    public abstract LibApi onLibApiCreate();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        onLibApiCreate();
        initTitle();
        onBaseCreate(savedInstanceState);
    }

    /** The screens draw their own title bar: the status bar is laid over it and the title is padded below it. */
    public void initTitle() {
        View title = getTitleView();
        if (title == null) return;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // A DrawerLayout lays its children out over its padding: its content and drawer are padded instead.
        if (title instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) title;
            for (int i = 0; i < drawer.getChildCount(); i++) padBelow(drawer.getChildAt(i), height);
        } else {
            padBelow(title, height);
        }
    }

    private static void padBelow(View view, int height) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Receives the given broadcast actions until the screen is destroyed; each goes to onReceive. */
    public void registeReceiver(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LibBaseActivity.this.onReceive(intent.getAction(), intent);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    public void onReceive(String action, Intent intent) {
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }
}
