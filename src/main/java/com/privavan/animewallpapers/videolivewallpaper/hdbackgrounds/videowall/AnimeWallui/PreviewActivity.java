/*
 * Previews a wallpaper next to the current time and date, formatted in the default locale. The
 * link extra is always loaded into the image view with Glide. For links ending in .mp4, that image
 * sits behind a spinner while the VideoView prepares the same link. Once it is prepared, the image
 * and spinner are hidden and playback starts.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivityPreviewBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PreviewActivity extends AppCompatActivity {

  private ActivityPreviewBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPreviewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // hh is the 12-hour clock and a is the AM/PM marker, so 14:05 prints as 02:05 PM in an English
    // locale.
    @SuppressLint("SimpleDateFormat") String currentTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Calendar.getInstance().getTime());
    binding.tvCurrentTime.setText(currentTime);

    // MMM gives the short month name and dd a two-digit day, so the fifth day of a month prints as
    // 05.
    @SuppressLint("SimpleDateFormat") String currentDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
    binding.tvCurrentDate.setText(currentDate);

    String link = getIntent().getStringExtra("link");
    Log.d("myTag",link);
    // The test is case-sensitive and checks the end of the whole string. A link ending in .MP4, or
    // one with a query after .mp4, takes the image branch.
    if (!link.endsWith(".mp4")) {
      binding.progressBar.setVisibility(View.GONE);
      Glide.with(this).load(link).into(binding.ivPreviewImage);
    } else {
      Uri uri = Uri.parse(link);
      // The still image is loaded in the video case too, so something is on screen while the video
      // buffers.
      Glide.with(this).load(link).into(binding.ivPreviewImage);
      Log.d("myTag",uri.toString());
      binding.progressBar.setVisibility(View.VISIBLE);
      binding.ivPreviewVideo.setVideoURI(uri);
      binding.ivPreviewVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          // The image and spinner are hidden only here, after preparation succeeds.
          binding.ivPreviewImage.setVisibility(View.GONE);
          binding.progressBar.setVisibility(View.GONE);
          binding.ivPreviewVideo.start();
        }
      });
      // The completion handler does nothing, so the video plays once and is not restarted.
      binding.ivPreviewVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

        }
      });
    }
  }
}
