/*
 * Exit confirmation screen. It optionally shows an AdMob banner, then attaches listeners with
 * kinds 0 and 1 to the okay and no buttons. The static closeApp and goHome take the activity and
 * the clicked view and call its private handlers, so code outside the class can trigger them.
 * Pressing back opens HomeActivity and finishes this screen.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivityExitBinding;

public class ExitActivity extends AppCompatActivity {

    @SuppressLint("MissingInflatedId")

    private ActivityExitBinding binding;
    private AdView ExitBanner;
    public static void closeApp(ExitActivity exit, View v) {
        exit.finishAffinityOnClick(v);
    }

    private void finishAffinityOnClick(View v) {
        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity.
        finishAffinity();
    }

    public static void goHome(ExitActivity exit, View v) {
        exit.openHomeOnClick(v);
    }

    private void openHomeOnClick(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Unlike onBackPressed, this does not finish, so the exit screen stays on the back stack
        // under HomeActivity.
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (ApplicationClass.IsAdmobBanner)
        {
            // ExitBanner is assigned only when the app-wide IsAdmobBanner flag is set, and it
            // stays null otherwise.
            ExitBanner = GoogleAds.ShowBanner(this, binding.adsLayout);
        }

        binding.btnOkay.setOnClickListener(new ExitClickListener(this,0));
        binding.btnNo.setOnClickListener(new ExitClickListener(this,1));
    }

}
