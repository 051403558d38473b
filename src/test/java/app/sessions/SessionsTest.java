/*
 * Covers reading session settings from manifest metadata and writing them to preferences. The
 * first test edits the package's metadata bundle in place. It builds a new MetadataSessionConfigs
 * after each change, so each instance reads the bundle as it is then. The second test sets a value
 * and then clears it through SettingsStore.updateValue.
 */
package app.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import app.prefs.MutablePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {

  @Test
  public void metadataSettingsAreReadFromTheManifestAndAbsentKeysGiveNull() {
    Context context = RuntimeEnvironment.getApplication();
    Bundle metaData = new Bundle();
    metaData.putBoolean("firebase_sessions_enabled", false);
    metaData.putDouble("firebase_sessions_sampling_rate", 0.25);
    metaData.putInt("firebase_sessions_sessions_restart_timeout", 90);
    shadowOf(context.getPackageManager())
        .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;

    MetadataSessionConfigs configs = new MetadataSessionConfigs(context);
    // The enabled flag is read as a Boolean object, so false comes back as Boolean.FALSE, not
    // null.
    assertEquals(Boolean.FALSE, configs.isSessionEnabled());
    assertEquals(0.25, configs.getSamplingRate(), 0.0);
    // The timeout metadata is in seconds: 90 becomes 90_000 ms.
    assertEquals(90_000L, configs.getRestartTimeout().millis);

    metaData.remove("firebase_sessions_sampling_rate");
    metaData.remove("firebase_sessions_sessions_restart_timeout");
    configs = new MetadataSessionConfigs(context);
    // With the keys removed, both getters give null rather than a default.
    assertNull(configs.getSamplingRate());
    assertNull(configs.getRestartTimeout());
  }

  @Test
  public void updateSetsOrRemovesOnePreferenceAndAppliesIt() {
    SettingsStore store = new SettingsStore(new MutablePreferences());
    store.updateValue(SettingsStore.SAMPLING_RATE, 0.75, null);
    assertEquals(0.75, store.sessionConfigs.samplingRate, 0.0);

    // Passing null removes the key: the config field returns to null and the preference map is
    // empty again.
    store.updateValue(SettingsStore.SAMPLING_RATE, null, null);
    assertNull(store.sessionConfigs.samplingRate);
    assertTrue(store.preferences.preferencesMap.isEmpty());
  }
}
