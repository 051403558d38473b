/*
 * Round-trips four colours through CamColor under default conditions, allowing 1 per channel for
 * rounding. It also checks that white has lightness within 0.5 of 100 and chroma within 3 of 0.
 */
package color.appearance;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamColorTest {

  @Test
  public void argbConvertsToTheColourModelAndBack() {
    for (int argb : new int[] {0xFF3366CC, 0xFFE0A030, 0xFF808080, 0xFF20C040}) {
      int back = CamColor.fromArgb(argb).toArgb(AppearanceConditions.DEFAULT);
      assertEquals(Color.red(argb), Color.red(back), 1);
      assertEquals(Color.green(argb), Color.green(back), 1);
      assertEquals(Color.blue(argb), Color.blue(back), 1);
    }
    CamColor white = CamColor.fromArgb(Color.WHITE);
    assertEquals(100f, white.lightness, 0.5f);
    assertEquals(0f, white.chroma, 3f);
  }
}
