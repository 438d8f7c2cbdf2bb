/*
 * Shows the privacy policy page. It inflates a view-binding layout, installs the toolbar as the
 * action bar with a localized title, and loads a fixed policy page into a WebView with JavaScript
 * enabled.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivityPrivacyBinding;

public class AnimPrivacyActivity extends AppCompatActivity {
    public static final String PRIVACY_URL = "https://privacy-policy.example/home";
    private WebView webView;
    private ActivityPrivacyBinding binding;
    private Toolbar toolbar;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbar.setTitle(getString(R.string.privacy_policy));
        setSupportActionBar(toolbar);
        webView = binding.webView;
        // JavaScript is switched on before loadUrl so that the page's scripts run from the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        // PRIVACY_URL is public and static, so other classes can use the same address without
        // creating this activity.
        webView.loadUrl(PRIVACY_URL);
    }
}
