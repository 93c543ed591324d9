/*
 * Checks that the package Robolectric installs from the manifest reports the same version code,
 * version name, label and application theme as the generated BuildConfig and R values.
 */
package com.Fentefen.Deffinum_Test;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

  @Test
  public void installedAppMatchesBuildConfig() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    // A flags value of 0 asks for no extra data; if the application id is not installed, the
    // NameNotFoundException fails the test.
    PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(pm).toString());
    assertEquals(R.style.UnityThemeSelector, info.applicationInfo.theme);
  }
}
