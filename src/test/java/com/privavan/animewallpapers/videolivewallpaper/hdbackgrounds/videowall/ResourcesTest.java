/*
 * Checks the layouts against their generated view bindings. Each listed binding class is loaded by
 * name and inflated under the app theme, and it must have a root and a value in every instance
 * field. Adapter item layouts that are used without a binding are inflated and searched by id
 * instead. A second test binds a layout to a binding that does not fit it and checks the error
 * message.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivityPreviewBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ResourcesTest extends AppTestBase {
    /**
     * Returns a fresh inflater on every call, built on a ContextThemeWrapper so theme attributes
     * in the layouts resolve against AppTheme.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        String[] bindings = {"ActivityExit", "ActivityNavigationDrawer", "ActivityPreview", "ActivityPrivacy",
                "ActivityQuit", "ActivitySelectedCategory", "ActivitySlidingUp", "ActivitySplash", "ActivityStart",
                "ActivityViewSavedWallpaper", "CustomNotification", "DialogSlider", "FragmentCategory",
                "FragmentGalleryWallpaper", "FragmentSavedWall", "FragmentThreedWallpaper",
                "FragmentVideoWallpaper", "ItemLayoutCategory"};
        for (String name : bindings) {
            // The name is joined into a class name: for example, "DialogSlider" becomes <this
            // package>.databinding.DialogSliderBinding. A misspelled entry fails here with
            // ClassNotFoundException.
            Class<?> type = Class.forName(getClass().getPackage().getName() + ".databinding." + name + "Binding");
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater());
            assertNotNull(name, type.getMethod("getRoot").invoke(binding));
            // Static fields are skipped, and setAccessible lets any instance field be read
            // whatever its access. A null field means a view the binding expects was not found in
            // the inflated layout.
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Each row is a layout id followed by view ids that must exist in it; the inner loop
        // starts at 1 so the layout id itself is not searched for.
        int[][] items = {
                {R.layout.item_layout_image_view_pager, R.id.setImageVP, R.id.setVideoVP, R.id.progress},
                {R.layout.wallpaper_3d_model, R.id.image1, R.id.video_icon},
                {R.layout.saved_wall_model, R.id.image, R.id.animationView, R.id.video_icon}};
        for (int[] item : items) {
            View view = inflater().inflate(item[0], (ViewGroup) null);
            for (int i = 1; i < item.length; i++) {
                assertNotNull(view.findViewById(item[i]));
            }
        }
    }

    @Test
    public void aLayoutWithoutABindingsViewNamesTheMissingId() {
        View splash = inflater().inflate(R.layout.activity_splash, null);
        // The splash layout lacks the preview binding's views, so bind throws. The message must
        // name the first missing id, ivBack, qualified by the application id.
        NullPointerException error = assertThrows(NullPointerException.class, () -> ActivityPreviewBinding.bind(splash));
        assertEquals("Missing required view with ID: " + BuildConfig.APPLICATION_ID + ":id/ivBack", error.getMessage());
    }
}
