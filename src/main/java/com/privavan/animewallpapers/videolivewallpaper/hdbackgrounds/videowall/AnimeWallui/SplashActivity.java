/*
 * Shows a random splash image while a 9-second countdown, an optional remote-config fetch and the
 * ad consent flow run side by side. The fetch copies ad settings into static fields of
 * ApplicationClass. HomeActivity is opened by whichever of the timer's finish and the consent
 * result comes last, and startMainActivity guards it so it starts only once. The Mobile Ads SDK is
 * initialized at most once when consent allows requests, either right after gatherConsent or on
 * its result.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleMobileAdsConsentManager;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivitySplashBinding;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private ImageView ivSplash;
    /**
     * Splash length: 9000 ms, ticking each second.
     */
    private static final long COUNTER_TIME_MILLISECONDS = 9000;
    /**
     * Seconds left, rounded up by onTick; 0 means onFinish has run, which lets
     * handleConsentFormResult navigate directly.
     */
    private long secondsRemaining;
    private ApplicationClass applicationClass;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * onCreate picks one of these at random as the splash image.
     */
    Integer[] imageArray = {R.drawable.one, R.drawable.two, R.drawable.four};
    AppOpenAd appOpenAd;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Guards initializeMobileAdsSdk, which both onCreate and the consent result may call.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private final AtomicBoolean isMainActivityStarted = new AtomicBoolean(false);
    /**
     * Set by handleConsentFormResult; the timer's finish checks it before navigating.
     */
    private boolean isConsentGathered;
    private CountDownTimer countDownTimer;
    private AdView adView;

    /**
     * getAndSet returns the previous value, so only the first caller goes on and later calls
     * return at once.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);

        // IsAdmobSplashAppOpen is set in handleRemoteConfigResult, so its value here depends on
        // whether that fetch has already completed.
        if (ApplicationClass.IsAdmobSplashAppOpen) {
            applicationClass = ApplicationClass.GetInstance(this);
        }

    }

    @SuppressLint("SuspiciousIndentation")
    public void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A 60-second minimum fetch interval lets a restart within a minute reuse cached values
        // instead of fetching again.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60).build());
        // Passing the activity scopes the listener to it, so the listener is dropped when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigCompleteListener(this));
    }

    private void createTimer(long secondSplash) {

        countDownTimer = new CountDownTimer(secondSplash, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {

                // Adding 1 rounds up. With 8400 ms left, toSeconds gives 8 and 9 is stored, so the
                // value reaches 0 only in onFinish.
                secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                secondsRemaining = 0;
                // Without an app-open instance the timer shows a toast. Either way navigation
                // happens here once consent has been gathered; otherwise handleConsentFormResult
                // proceeds, as secondsRemaining is now 0.
                if (applicationClass != null) {
                    applicationClass.showAdIfAvailable(SplashActivity.this, new ApplicationClass.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // After the ad, navigation happens only when consent has been gathered.
                            if (isConsentGathered) {
                                startMainActivity();
                            }
                        }
                    });
                } else {
                    Toast.makeText(SplashActivity.this, "application class is null", Toast.LENGTH_SHORT).show();
                    if (isConsentGathered) {
                        startMainActivity();
                    }
                }

            }
        };
        // Before the first tick the timer is not yet over, so a consent result then waits for it.
        secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(secondSplash);
        countDownTimer.start();
    }

    /**
     * Static bridge that lets RemoteConfigCompleteListener reach the private handler.
     */
    public static void onRemoteConfigFetched(SplashActivity activity, Task task) {
        activity.handleRemoteConfigResult(task);
    }

    /**
     * Static bridge used by the consent callback in onCreate to reach the private handler.
     */
    public static void onConsentFormResult(SplashActivity activity, FormError formError) {
        activity.handleConsentFormResult(formError);
    }


    /**
     * On success, copies the ad unit ids and on/off flags from remote config into
     * ApplicationClass, then preloads an interstitial if interstitials are enabled and none is
     * loaded yet. On failure only the exception message is logged, and the ApplicationClass fields
     * keep whatever values they had.
     */
    private void handleRemoteConfigResult(Task task) {
        if (task.isSuccessful()) {
            ApplicationClass.AdmobBanner = remoteConfig.getString("Banneranime");
            ApplicationClass.IsAdmobBanner = remoteConfig.getBoolean("IsBanner");
            ApplicationClass.AdmobIntersterial = remoteConfig.getString("AnimeInter");
            ApplicationClass.IsAdmobIntersterial = remoteConfig.getBoolean("IsIntersitital");
            ApplicationClass.AdmobAppOpen = remoteConfig.getString("openadAnime");
            ApplicationClass.IsAdmobAppOpen = remoteConfig.getBoolean("ISOpen");
            ApplicationClass.IsAdmobSplashAppOpen = remoteConfig.getBoolean("OpenSplash");
            ApplicationClass.AdmobRewardedAds = remoteConfig.getString("RewardedAds");
            ApplicationClass.IsAdmobRewardedAds = remoteConfig.getBoolean("IsRewarded");


            if (ApplicationClass.IsAdmobIntersterial) {
                if (GoogleAds.mInterstitialAd == null) {
                    GoogleAds.LoadInterstitial(this);
                }
            }

            // IsCheckAdmobAppOpen is not among the keys read above; when it holds, the instance
            // stored here lets the timer's finish try an app-open ad.
            if (ApplicationClass.IsCheckAdmobAppOpen) {
                applicationClass = ApplicationClass.GetInstance(this);
            }


        } else {
            Throwable exception = task.getException();
            if (exception != null) {
                Log.e("RemoteConfig", "Fetch failed: " + exception.getMessage());
            }
        }
    }

    /**
     * Runs when the consent flow completes. A form error is logged but still counts as consent
     * gathered, and navigation waits for the timer unless it has already finished.
     */
    private void handleConsentFormResult(FormError formError) {
        if (formError != null) {
            Log.w("PackageManagerCompat", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // Consent has been gathered. Initialize the Google Mobile Ads SDK.
        isConsentGathered = true;
        // Ad requests may become allowed only with this result, so initialization is tried again
        // here; the AtomicBoolean keeps it to a single call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
        if (secondsRemaining <= 0) {
            startMainActivity();
        }

    }


    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    @SuppressLint({"MissingInflatedId", "RestrictedApi"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Android N and later the status bar is hidden through a system UI flag, on earlier
        // versions through a window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize UI elements
        ivSplash = findViewById(R.id.ivSplash);
        // nextInt(3) gives 0 to 2, one index for each image.
        int num = new Random().nextInt(imageArray.length);
        ivSplash.setImageResource(imageArray[num]);

        // Check internet availability and initialize remote config
        if (isInternetAvailable()) {
            Log.d("myTag", "internet available");
            // Offline, no fetch is made, so ApplicationClass keeps its current ad settings.
            initRemoteConfig();
        }

        // Set up countdown timer
        createTimer(COUNTER_TIME_MILLISECONDS);

        // Initialize consent manager
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // gatherConsent is called after the timer starts, so its result always finds a
        // secondsRemaining value to compare against.
        googleMobileAdsConsentManager.gatherConsent(this, formError -> onConsentFormResult(this, formError));

        // Initialize Mobile Ads SDK if consent is available
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();

        }
    }

    public void startMainActivity() {
        // The timer's path and the consent result may both get here; HomeActivity opens once.
        if (isMainActivityStarted.getAndSet(true)) {
            return;
        }
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A splash the user has left neither shows an ad nor opens HomeActivity.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
