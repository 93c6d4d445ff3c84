/*
 * Shows a splash animation built from numbered PNG assets, then opens the game activity whose
 * class name SdkInfo supplies. onCreate runs initView before initVariable, and the order matters:
 * initView fills the shared frame list, and initVariable uses its size to set the launch delay.
 * The image frames play once at 2500 ms each. A one-off Timer then resolves the class by name,
 * starts it and finishes the splash. The Back key does nothing while the splash is showing.
 */
package com.talleno.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.talleno.sdk.common.base.SdkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 这是一个启动页Activity，在AndroidManifest.xml里面登陆这个Activity后会先打开这个Activity
 * 闪屏页会播放assets/xgJuhesdk/splash_x.png的x.png图片
 * 请自行制作图片
 *
 * 播放完成后会打开游戏主Activity，主Activity在AndroidManifest.xml里面登陆meta-data为GAME_ACTIVITY
 */
public class SplashActivity extends Activity {
    /**
     * 每个闪屏图片播放的时间
     */
    private static final int DELAY_TIME = 2500;

    /**
     * Decoded splash frames. Its size gives both the next asset index to load and the number of
     * frames that set the launch delay.
     */
    final List<Drawable> list = new ArrayList<Drawable>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initVariable();
    }

    protected void initView() {
        InputStream is = null;

        // 开始按照顺序读取 xgJuhesdk/splash_x.png
        boolean hasNext = true;
        // The index is list.size(), so splash_0, splash_1 and so on are read in order until the
        // first missing file throws. For example, three files give three frames, and opening
        // splash_3 ends the loop.
        while (hasNext) {
            try {
                is = getAssets().open(String.format(Locale.getDefault(), "xgJuhesdk/splash_%d.png", list.size()));
                list.add(Drawable.createFromStream(is, null));
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                hasNext = false;
            }
        }

        // With no images, no content view is set and the list stays empty, so the delay works out
        // to zero and the game starts at once.
        if (list.isEmpty()) return;

        // 创建可以看到动画的ImageView
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Plays once so the last frame stays on screen until the timer fires, rather than looping.
        animationDrawable.setOneShot(true);
        for (Drawable drawable : list) {
            animationDrawable.addFrame(drawable, DELAY_TIME);
        }
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageDrawable(animationDrawable);
        // 设置ImageView背景颜色
        iv.getRootView().setBackgroundColor(getResources().getColor(android.R.color.white));
        // 播放动画
        animationDrawable.start();
        setContentView(iv);
    }

    protected void initVariable() {
        // 从AndroidManifest.xml的meta-data中获取GAME_ACTIVITY的值，作为闪屏后打开的Activity
        // GAME_ACTIVITY是游戏主Activity
        final String gameActivity = SdkInfo.getGameActivity();
        // A missing value stops the splash with an exception before any timer is scheduled.
        if (gameActivity.isEmpty()) {
            throw new NullPointerException("AndroidManifest.xml 没有指定meta-data为GAME_ACTIVITY的值，请看文档接入");
        }

        // 开启定时器在 DELAY_TIME*list.size()时间后启动主Activity
        startGameActivityDelay(gameActivity, DELAY_TIME * list.size());
    }

    private void startGameActivityDelay(final String gameActivity, int time) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling after the single run lets the timer's thread end. The launch itself
                // runs on that thread, not the UI thread.
                timer.cancel();
                startGameActivity(gameActivity);
            }
        }, time);
    }

    private void startGameActivity(final String gameActivity) {
        Class<?> mainClass;
        try {
            // Any failure here, whether in resolving the class or in starting it, is rethrown as
            // IllegalArgumentException on the timer thread.
            mainClass = Class.forName(gameActivity);
            Intent intent = new Intent(this, mainClass);
            startActivity(intent);

            // Removes the splash from the back stack, so leaving the game does not return to it.
            finish();
        } catch (Exception e) {
            // 没有这个Activity，或没有在AndroidManifest.xml配置
            throw new IllegalArgumentException("没有这个Activity，请检查meta-data为GAME_ACTIVITY设的值");
        }
    }

    @Override
    public void onBackPressed() {
        // 保证在播放闪屏页时点击返回键不会退出应用
    }
}
