/*
 * Keeps a process-wide singleton and static ad settings, and shows an app-open ad each time the
 * whole app returns to the foreground. The activity lifecycle callbacks record the most recently
 * started activity, but not while an ad is on screen. The process lifecycle observer then asks the
 * inner manager to show an ad on that activity, unless it is the splash screen or the one-shot
 * skip flag is cleared. The manager holds at most one loaded ad, treats it as usable for four
 * hours, and preloads a replacement after each show or failed show. GetInstance also starts a load
 * whenever no fresh ad is held.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SplashActivity;

import java.util.Date;

public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static int tabSelect;


    public static String AdmobBanner = "";
    public static Boolean IsAdmobBanner = true;
    public static String AdmobIntersterial = "";
    public static Boolean IsAdmobIntersterial = true;
    /**
     * App-open unit id passed to AppOpenAd.load in AppOpenAdManager.loadAd; GoogleAds reads the
     * banner, interstitial and rewarded ids beside it.
     */
    public static String AdmobAppOpen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static Boolean IsAdmobAppOpen = true;
    public static Boolean IsAdmobSplashAppOpen = true;
    public static String AdmobRewardedAds = "";
    public static Boolean IsAdmobRewardedAds = true;


    /**
     * One-shot skip flag: when false, the next process start shows no ad and sets it back to true,
     * so only a single return to the foreground is skipped.
     */
    public static Boolean IsCheckAdmobAppOpen = true;
    public static int countInterstitial = 0;



    /**
     * Host activity for the app-open ad, taken from the latest onActivityStarted call and read in
     * onStart(LifecycleOwner).
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both registrations happen before the manager is created, but callbacks only arrive once
        // activities start, after this method has returned.
        registerActivityLifecycleCallbacks(this);
        applicationClass = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    private static ApplicationClass applicationClass;

    public ApplicationClass() {
        applicationClass = this;
    }

    /**
     * Starts a load when the manager exists and holds no fresh ad; loadAd also returns early while
     * a request is in flight, so repeated calls do not stack requests. The singleton is returned
     * either way, and the context is used only for loading.
     */
    public static ApplicationClass GetInstance(Context context) {
        if (appOpenAdManager != null && !appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.loadAd(context);
        }
        return applicationClass;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, activities started in the meantime are ignored, so the host
        // activity recorded before the ad stays in place.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    /**
     * ProcessLifecycleOwner delivers this when the app's first activity starts, so it runs once
     * per return to the foreground rather than once per activity.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        if (IsCheckAdmobAppOpen) {
            // No ad is shown before any activity has started or over the splash screen; both cases
            // only log.
            if (currentActivity != null && !(currentActivity instanceof SplashActivity)) {
                appOpenAdManager.showAdIfAvailable(currentActivity);
            } else {
                Log.d("myTag", "splash activity instacne");
            }
        } else {
            IsCheckAdmobAppOpen = true;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }


    private static AppOpenAdManager appOpenAdManager;


    /**
     * Forwards the caller's listener to the manager; if the manager does not exist yet, nothing
     * happens and the listener is never called.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        if (appOpenAdManager != null) {
            appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Inner class whose four instance fields form the ad state: the cached ad, an in-flight load
     * flag, an on-screen flag, and the load time in epoch milliseconds.
     */
    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;
        private static final String LOG_TAG = "AppOpenAdManager";

        public AppOpenAdManager() {

        }

        /**
         * isLoadingAd is set before the asynchronous request and cleared in both load callbacks,
         * so only one request runs at a time; a success also stamps loadTime, which starts the
         * four-hour freshness window.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            try {
                if (isLoadingAd || isAdAvailable()) {
                    return;
                }
                isLoadingAd = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(
                        context, ApplicationClass.AdmobAppOpen,
                        request,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull final AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoadingAd = false;
                                loadTime = (new Date()).getTime();
                                Log.d("myTag", "ad load");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                isLoadingAd = false;
                                Log.d("myTag", "unalbe to load");
                            }
                        });
            } catch (Exception e) {

            }
        }


        /**
         * Overload used on process start; it passes a listener that does nothing, because no
         * caller waits for the result.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {

                        }
                    });
        }
        /**
         * There are three outcomes. If an ad is already showing, it returns without calling the
         * listener. If no fresh ad is held, it calls the listener at once and starts a load.
         * Otherwise it shows the ad, and the listener runs when the ad is dismissed or fails to
         * show.
         */
        private void showAdIfAvailable(@NonNull final Activity activity,
                                       @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {

            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show() so that onActivityStarted stops recording activities while the ad
            // is on screen.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private boolean isAdAvailable() {
            // The ad must exist and be under four hours old. An ad loaded at 10:00 is usable at
            // 13:59 but not at 14:00, because the comparison is strict.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // For numHours = 4, the limit is 3,600,000 × 4 = 14,400,000 ms. Before any ad has
            // loaded, loadTime is 0, so the age is the whole epoch time, but appOpenAd is null
            // anyway.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }
}
