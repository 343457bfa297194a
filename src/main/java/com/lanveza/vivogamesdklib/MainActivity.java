/*
 * Bridges a Unity game to the vivo union and ad SDKs. Unity calls the static methods, which hop
 * onto the UI thread through the activity stored in mContext during onCreate, so onCreate must run
 * before any of them. initSdk stores the placement ids that loadInterstitialAd and loadVideo later
 * read when they build their ad objects, so it has to come before those loads. Load results come
 * back through the two shared listeners, which set isInterstitialAdReady or store
 * mVideoAdResponse; the show and play methods consume that state and start another load when
 * nothing is ready. A finished rewarded video is reported to Unity by a message to the "SochoSdk"
 * object.
 */
package com.lanveza.vivogamesdklib;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends UnityPlayerActivity so Unity's own player setup stays in place; the ad state lives in
 * static fields so the static entry points can reach it without an instance.
 */
public class MainActivity extends UnityPlayerActivity {
    private static final String APP_DESC = "让天下没有难做的广告";
    private static final String APP_TITLE = "HEYTAP广告联盟";
    private static final int FETCH_TIME_OUT = 3000;
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    public static final String SPLASH_POS_ID = "23213";
    private static final String TAG = "SochoOppoSdk";
    private static ActivityBridge mActivityBridge;
    private static RelativeLayout mAdContainer;
    /**
     * Set in onCreate and read by every static entry point; calling one of them before onCreate
     * throws a NullPointerException on mContext.runOnUiThread.
     */
    private static Activity mContext;
    /**
     * Set only by onAdLoad and cleared when a playback ends, closes or fails, so playVideo can use
     * it as its "video ready" test.
     */
    private static VideoAdResponse mVideoAdResponse;
    private static VivoInterstitialAd mVivoInterstitialAd;
    private static VivoVideoAd mVivoVideoAd;
    private static String app_id = "";
    private static String rewarded_video_id = "";
    private static String banner_id = "";
    private static String interstitial_id = "";
    private static int interAdCnt = 0;
    /**
     * Cleared before each load and on each show, and set again by onAdReady, so it is true only
     * while a loaded interstitial has not yet been shown.
     */
    public static boolean isInterstitialAdReady = false;
    /**
     * The single interstitial instance uses this shared listener. Apart from the toasts, it drives
     * the ready flag and reloads after each close.
     */
    private static IAdListener mInterstitialAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VADLog.i(MainActivity.TAG, "onAdShow");
            MainActivity.showTip("广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            VADLog.i(MainActivity.TAG, "reason: " + reason);
            MainActivity.showTip("广告加载失败：" + reason.getErrorMsg());
        }

        @Override
        public void onAdReady() {
            VADLog.i(MainActivity.TAG, "onAdReady");
            // A failed load never reaches this line, so after onAdFailed the flag stays false and
            // showInterstitialAd falls back to loading again.
            MainActivity.isInterstitialAdReady = true;
            MainActivity.interAdCnt = 0;
        }

        @Override
        public void onAdClick() {
            VADLog.i(MainActivity.TAG, "onAdClick");
            MainActivity.showTip("广告被点击");
        }

        @Override
        public void onAdClosed() {
            VADLog.i(MainActivity.TAG, "onAdClosed");
            MainActivity.showTip("广告关闭");
            // Keeps one ad buffered: the close starts a load, and its onAdReady sets the flag for
            // the next showInterstitialAd.
            if (MainActivity.mVivoInterstitialAd != null) {
                MainActivity.mVivoInterstitialAd.load();
            }
        }
    };
    /**
     * Every path that ends a playback (completion, user close, close after completion, error)
     * clears mVideoAdResponse, so one loaded response is played at most once.
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad(VideoAdResponse response) {
            MainActivity.showTip("广告请求成功");
            MainActivity.mVideoAdResponse = response;
        }

        @Override
        public void onAdFailed(String msg) {
            MainActivity.showTip("广告请求失败：" + msg);
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoCompletion() {
            // The reward goes to Unity only on completion; the game object and method names must
            // match the receiving script on the Unity side.
            UnityPlayer.UnitySendMessage("SochoSdk", "WatchVideoSuccess", "");
            MainActivity.mVideoAdResponse = null;
            MainActivity.showTip("视频播放完成，奖励发放成功");
        }

        @Override
        public void onVideoClose(int position) {
            // An interrupted video clears the response without sending WatchVideoSuccess, so no
            // reward is granted.
            MainActivity.mVideoAdResponse = null;
            MainActivity.showTip("视频播放被用户中断");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            MainActivity.mVideoAdResponse = null;
            MainActivity.showTip("视频播放完成，回到游戏界面");
        }

        @Override
        public void onVideoError(String msg) {
            MainActivity.mVideoAdResponse = null;
            MainActivity.showTip("视频播放错误：" + msg);
        }

        @Override
        public void onRequestLimit() {
        }

        @Override
        public void onFrequency() {
            MainActivity.showTip("广告请求过于频繁");
        }

        @Override
        public void onNetError(String msg) {
            MainActivity.showTip(msg);
        }
    };
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        closeAndroidPDialog();
    }

    /**
     * Posted to the UI thread like the loads. runOnUiThread posts run in call order, so a load
     * requested after this call sees the stored ids.
     */
    public static void initSdk(String appSecret, final String appID, final String videoAdsPlacementID, final String bannerAdsPlacementID, final String interstitialAdPlacementID) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.printStatusMsg("onCreate4444.");
                MainActivity.printStatusMsg("onCreate5555.");
                MainActivity.rewarded_video_id = videoAdsPlacementID;
                MainActivity.banner_id = bannerAdsPlacementID;
                MainActivity.interstitial_id = interstitialAdPlacementID;
                VivoUnionSDK.initSdk(MainActivity.mContext, appID, false);
                MainActivity.printStatusMsg("onCreate initVideoinitVideo.rewarded_video_id" + MainActivity.rewarded_video_id + ",,interstitial_id=" + MainActivity.interstitial_id);
            }
        });
    }

    public static void initBannerAd(int _pos) {
    }

    public static void destroyBannerAd() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void initInterAd() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void loadInterstitialAd() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created once per activity and reused. The placement id in use is the one stored
                // when this first runs; changing interstitial_id later has no effect.
                if (MainActivity.mVivoInterstitialAd == null) {
                    MainActivity.printStatusMsg("onCreate initVideoinitVideo.rewarded_video_id" + MainActivity.rewarded_video_id + ",,interstitial_id=" + MainActivity.interstitial_id);
                    InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(MainActivity.interstitial_id);
                    MainActivity.mVivoInterstitialAd = new VivoInterstitialAd(MainActivity.mContext, builder.build(), MainActivity.mInterstitialAdListener);
                }
                // Cleared before the request, so a show issued while this load is pending does not
                // count as ready; onAdReady sets it again.
                MainActivity.isInterstitialAdReady = false;
                MainActivity.mVivoInterstitialAd.load();
            }
        });
    }

    public static void showInterstitialAd() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Consuming the flag means one load yields one show. When nothing is ready, the
                // call starts a load instead, and the ad is not shown when that load finishes; a
                // later call is needed.
                if (MainActivity.isInterstitialAdReady) {
                    MainActivity.isInterstitialAdReady = false;
                    if (MainActivity.mVivoInterstitialAd != null) {
                        MainActivity.mVivoInterstitialAd.showAd();
                    }
                    return;
                }
                // If loadInterstitialAd has never created the instance, this call does nothing.
                if (MainActivity.mVivoInterstitialAd != null) {
                    MainActivity.mVivoInterstitialAd.load();
                }
            }
        });
    }

    public static void initVideo(final String appID) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        printStatusMsg("onCreate initVideoinitVideo.");
    }

    public static void loadVideo() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created once per activity with the rewarded_video_id current at that moment; the
                // window flag is set only on that creation.
                if (MainActivity.mVivoVideoAd == null) {
                    MainActivity.mContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    VideoAdParams.Builder builder = new VideoAdParams.Builder(MainActivity.rewarded_video_id);
                    MainActivity.mVivoVideoAd = new VivoVideoAd(MainActivity.mContext, builder.build(), MainActivity.mVideoAdListener);
                }
                // Loads on every call, even when a response is already held; a new onAdLoad
                // replaces mVideoAdResponse.
                MainActivity.mVivoVideoAd.loadAd();
                MainActivity.printStatusMsg("onCreate initVideoinitVideo.rewarded_video_id" + MainActivity.rewarded_video_id + ",,interstitial_id=" + MainActivity.interstitial_id);
                MainActivity.printStatusMsg("请求加载视频广告.");
            }
        });
    }

    public static void playVideo() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.mVideoAdResponse != null) {
                    MainActivity.mActivityBridge = MainActivity.mVivoVideoAd.getActivityBridge();
                    MainActivity.mVideoAdResponse.playVideoAD(MainActivity.mContext);
                    return;
                }
                // Nothing is played and no reward message is sent. A load is started so a later
                // playVideo can succeed, provided loadVideo has created the ad object.
                MainActivity.showTip("本地没有广告");
                if (MainActivity.mVivoVideoAd != null) {
                    MainActivity.mVivoVideoAd.loadAd();
                }
            }
        });
    }

    // Suppresses the hidden API warning dialog by setting ActivityThread.mHiddenApiWarningShown.
    private void closeAndroidPDialog() {
        // Reflection failures are caught and only printed, so onCreate goes on where the method or
        // field does not exist.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the toast with the activity as context. Callers from this class run on the UI thread.
     */
    protected static void showTip(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    private static void printStatusMsg(String txt) {
        VADLog.i(TAG, txt);
    }

    /**
     * Hands the exit to the union SDK, which reports the user's choice. Cancel leaves the game
     * running; confirm finishes this activity.
     */
    public static void quitGame() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoUnionSDK.exit(MainActivity.mContext, new VivoExitCallback() {
                    @Override
                    public void onExitCancel() {
                    }

                    @Override
                    public void onExitConfirm() {
                        MainActivity.mContext.finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad objects are bound to this activity; the next load creates them for the new one.
        if (mContext == this) {
            mVivoInterstitialAd = null;
            mVivoVideoAd = null;
            mVideoAdResponse = null;
            mActivityBridge = null;
        }
    }
}
