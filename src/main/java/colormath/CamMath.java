/*
 * Color-conversion constants and two scalar helpers. Each matrix row gives one output channel as a
 * dot product with the three input channels, which is how AppearanceConditions applies
 * XYZ_TO_CAM16RGB.
 */
package colormath;

/**
 * Matrices and helpers for CAM16: sRGB to XYZ, and XYZ to and from the CAM16 RGB space.
 */
public final class CamMath {

  public static final float[][] XYZ_TO_CAM16RGB = {
    {0.401288f, 0.650173f, -0.051461f},
    {-0.250268f, 1.204414f, 0.045854f},
    {-0.002079f, 0.048952f, 0.953127f}
  };

  public static final float[][] CAM16RGB_TO_XYZ = {
    {1.86206786f, -1.01125463f, 0.14918677f},
    {0.38752654f, 0.62144744f, -0.00897398f},
    {-0.01584150f, -0.03412294f, 1.04996444f}
  };

  public static final float[][] SRGB_TO_XYZ = {
    {0.41233895f, 0.35762064f, 0.18051042f},
    {0.2126f, 0.7152f, 0.0722f},
    {0.01932141f, 0.11916382f, 0.95034478f}
  };

  /** The D65 white point in XYZ. */
  public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

  private CamMath() {}

  /** An 8-bit sRGB channel as linear light from 0 to 100. */
  public static float linearized(int component) {
    float normalized = component / 255.0f;
    // Below the threshold the curve is linear: component 10 gives 10/255 = 0.0392, and 0.0392 /
    // 12.92 × 100 ≈ 0.30; component 255 gives 100.
    if (normalized <= 0.04045f) {
      return normalized / 12.92f * 100.0f;
    }
    return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
  }

  /** The relative luminance Y (0 to 100) of a CIE L* lightness. */
  public static float yFromLStar(float lstar) {
    // Both branches give about 0.886 at L* 8, so the switch is continuous; L* 50 gives about
    // 18.42.
    if (lstar > 8.0f) {
      return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
    }
    return lstar / (24389.0f / 27.0f) * 100.0f;
  }
}
