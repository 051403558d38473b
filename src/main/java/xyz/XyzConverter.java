package xyz;

import androidx.core.graphics.ColorUtils;

/**
 * Converts CIE XYZ (Y from 0 to 100) to an opaque ARGB color.
 */
public final class XyzConverter {

  private XyzConverter() {}

  public static int toArgb(float x, float y, float z) {
    return ColorUtils.XYZToColor(x, y, z);
  }
}
