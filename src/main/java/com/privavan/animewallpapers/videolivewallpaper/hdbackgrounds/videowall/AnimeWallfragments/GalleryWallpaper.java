/*
 * Lets the user pick a video through the system content picker, copies it into the app's files
 * directory and then calls ServiceVideo.setVideoWall. A second button flips a stored sound setting
 * and tells ServiceVideo to mute or unmute. onCreateView wires both buttons to ClickDispatcher
 * objects that hold this fragment and an index, and the static click methods call back into the
 * fragment. The pick is asynchronous: onChooseVideoClick starts the picker with PICK_VIDEO, and
 * the copy happens later in onActivityResult, which must finish writing before setVideoWall is
 * called.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service.ServiceVideo;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.FragmentGalleryWallpaperBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sets a video of the user's own as the live wallpaper, and turns its sound on or off.
 */
public class GalleryWallpaper extends Fragment {
    /**
     * Request code that ties the picker's answer to onActivityResult; results under any other code
     * are ignored there.
     */
    private static final int PICK_VIDEO = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGalleryWallpaperBinding binding = FragmentGalleryWallpaperBinding.inflate(inflater, container, false);
        binding.noteTxt.setText(R.string.note);
        binding.btnChooseVideo.setOnClickListener(new ClickDispatcher(this, 0));
        binding.videoSettings.setOnClickListener(new ClickDispatcher(this, 1));
        return binding.getRoot();
    }

    /**
     * Static entry points for ClickDispatcher.
     */
    public static void onChooseVideoClick(GalleryWallpaper gallery, View view) {
        // Started from the fragment rather than its activity, so the answer comes back to this
        // fragment's onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        gallery.startActivityForResult(intent, PICK_VIDEO);
    }

    public static void onVideoSettingsClick(GalleryWallpaper gallery, View view) {
        gallery.toggleVideoSound();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri returns before anything
        // is opened, so file.mp4 keeps its old content.
        if (requestCode != PICK_VIDEO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked video replaces files/file.mp4, which the live wallpaper plays.
        Context context = requireContext();
        // Opening the output stream replaces any earlier file.mp4 with an empty file before
        // copying starts.
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), "file.mp4"))) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at the end and may fill less than the buffer, so only count
            // bytes are written; a 20,000-byte video goes out as 8192, 8192 and 3616.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // Any IOException, from opening either stream or from copying, skips setVideoWall.
            Toast.makeText(context, "Unable to read the video", Toast.LENGTH_SHORT).show();
            return;
        }
        ServiceVideo.setVideoWall(context);
    }

    /**
     * Flips the "play_video_with_sound" preference and applies it to a running wallpaper at once.
     */
    private void toggleVideoSound() {
        Context context = requireContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An unset preference reads as true, so the first toggle turns sound off.
        boolean withSound = !preferences.getBoolean("play_video_with_sound", true);
        preferences.edit().putBoolean("play_video_with_sound", withSound).apply();
        if (withSound) {
            ServiceVideo.unMuteVideoSound(context);
        } else {
            ServiceVideo.muteVideoSound(context);
        }
        Toast.makeText(context, withSound ? "Video sound on" : "Video sound off", Toast.LENGTH_SHORT).show();
    }
}
