/*
 * Checks under Robolectric that the launcher intent for this package resolves to SplashActivity,
 * and that the application theme gives the Material colorPrimary attribute the header_blue colour.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void launcherIsSplashAndThemeResolves() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so only its own MAIN/LAUNCHER activity can
        // answer.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertEquals("com.sj33333.gridmemberassistant.activity.SplashActivity", launcher.activityInfo.name);

        // Applies the theme id the manifest gives the application, so the attribute is read from
        // that theme; resolveRefs true follows references, so value.data holds the final colour
        // int that is compared with header_blue.
        context.setTheme(context.getApplicationInfo().theme);
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
        assertEquals(context.getColor(R.color.header_blue), value.data);
    }
}
