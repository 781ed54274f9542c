/*
 * Shows the launch screen and then moves on to the lock gate or the main screen. onCreate sets up
 * full-screen bars, a gradient background and a looping logo animation. It then hands control to
 * StepProcessor.preCheckLoading. The progress animation runs between stepInLoadingStart and
 * stepInLoadingEnd. navigateNext finishes the flow by choosing the next activity from the
 * privacy-lock setting. onDestroy cancels both animators and any pending handler messages.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivitySplashBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 启动页
 * */
public class SplashActivity extends BaseActivity {
    /**
     * Created only in startProgressAnimation, so it stays null until that runs. onDestroy and
     * SplashPolicyCallback both check for null.
     */
    public ValueAnimator progressAnimator;

    public ImageView logoImage;
    public TextView progressText;

    public FrameLayout adContainer;
    public LinearProgressIndicator progressIndicator;

    public AnimatorSet animatorSet;

    /**
     * Main-looper handler whose pending messages are all removed in onDestroy.
     */
    public Handler mainHandler;

    //完成loading，进入应用锁页面或主页
    public static void navigateNext(SplashActivity activity){
        // Tells StepProcessor that loading has ended, passing a SplashRemoveProgressListener.
        StepProcessor.stepInLoadingEnd(activity,new SplashRemoveProgressListener(activity));
        // Opens AppLockGateActivity when the privacy lock is on, otherwise MainActivity.
        Intent intent=AppDataManager.getInstance(activity).getSettings().isPrivacyLock()
                ? new Intent(activity,AppLockGateActivity.class) : new Intent(activity, MainActivity.class);
        // From API 34 the fade is set through SplashTransition; on older versions it uses
        // overridePendingTransition with the platform fade animations.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)SplashTransition.fadeOnOpen(activity);
        else activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.startActivity(intent);
        // Finishing the splash screen keeps it out of the back stack.
        activity.finish();
    }

    public final void startProgressAnimation() {
        StepProcessor.stepInLoadingStart(this);
        // Counts from 0 to 100 over 3300 ms. A repeat count of 2 makes three passes, up to 9900 ms
        // in total unless it is paused or cancelled.
        progressAnimator=ValueAnimator.ofInt(0,100);
        progressAnimator.setDuration(3300);
        progressAnimator.setRepeatCount(2);
        progressAnimator.setInterpolator(new DecelerateEaseInterpolator());

        // Progress display and the end of the run are handled by AnimationUpdateListener and
        // AnimationEndHandler, both built with code 0.
        progressAnimator.addUpdateListener(new AnimationUpdateListener(this,0));
        progressAnimator.addListener(new AnimationEndHandler(0,this));

        progressAnimator.start();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding=ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(((ActivitySplashBinding)binding).getRoot());
        // From API 30 the window draws behind the system bars. The navigation bar is hidden and
        // comes back when the user swipes. Older versions use the system UI visibility flags
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SplashWindowCalls.layoutBehindSystemBars(getWindow());
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
               SplashWindowCalls.showBarsOnSwipe(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//沉浸式粘性模式
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION//布局延伸到导航栏下
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//布局延伸到状态栏下
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏
            );
        }
        setLightStatusBars(true);

        int start=0xFFFF6B35;
        int middle=0xFFE84B1A;
        int end=0xFFC73A10;
        // Three ARGB colours, drawn as a gradient from top-right to bottom-left.
        int[] colors=new int[]{start,middle,end};
        GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
        ((ActivitySplashBinding)binding).rootFrame.setBackground(gradientDrawable);
        logoImage=((ActivitySplashBinding)binding).ivLogo;
        progressText=((ActivitySplashBinding)binding).tvProgress;
        progressIndicator=((ActivitySplashBinding)binding).progressBar;
        adContainer=((ActivitySplashBinding)binding).adContainer;

        // The indicator works on a 0–100 scale, which matches the range of progressAnimator.
        progressIndicator.setMax(100);
        progressIndicator.setProgress(0);

        mainHandler=new Handler(Looper.getMainLooper());

        // The logo goes to 1.05 times its size and back, and turns 5° one way, then 5° the other.
        // Reverse mode keeps it moving back and forth without a jump.
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(logoImage, "scaleX", 1.0f, 1.05f, 1.0f);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(logoImage, "scaleY", 1.0f, 1.05f, 1.0f);

        ValueAnimator rotationAnimator = ObjectAnimator.ofFloat(logoImage, "rotation", 0f, 5f, -5f, 0f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);

        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);

        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, rotationAnimator);
        // The set's duration applies to each of the three child animators, so each cycle takes
        // 3000 ms.
        animatorSet.setDuration(3000);
        animatorSet.start();

        // Back presses go to AppLockBackCallback with code 1, registered against this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new AppLockBackCallback(this, 1));

        // Starts the loading check. The progress animation starts only through code reached from
        // this call, for example SplashPolicyCallback.onSure.
        StepProcessor.preCheckLoading(new SplashLoadingCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            // Removing the update listeners stops any further progress callbacks from reaching
            // this destroyed activity.
            progressAnimator.removeAllUpdateListeners();
        }
    }
}
