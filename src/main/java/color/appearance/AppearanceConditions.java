/*
 * Derives the CAM16 constants for one set of viewing conditions from a white point, an adapting
 * luminance, a background lightness and a surround level, all in the constructor. CamMath supplies
 * the XYZ-to-CAM16 matrix and the L*-to-Y conversion.
 */
package color.appearance;

import colormath.CamMath;

/**
 * The viewing conditions CAM16 colors are seen under; DEFAULT is sRGB's: D65 white, an average
 * surround and a mid-grey (L* 50) background.
 */
public final class AppearanceConditions {

  public static final AppearanceConditions DEFAULT =
      new AppearanceConditions(
          CamMath.WHITE_POINT_D65,
          (float) (200.0f / Math.PI * CamMath.yFromLStar(50.0f) / 100.0f),
          50.0f,
          2.0f);

  public final float backgroundRatio;
  public final float achromaticWhite;
  public final float backgroundInduction;
  public final float chromaticInduction;
  public final float surround;
  public final float chromaticSurround;
  public final float[] rgbDiscount;
  public final float luminanceAdaptation;
  public final float luminanceAdaptationRoot;
  public final float exponentZ;

  /** surround: 0 dark, 1 dim, 2 average. */
  public AppearanceConditions(
      float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surroundLevel) {
    float[][] m = CamMath.XYZ_TO_CAM16RGB;
    // whitePoint must hold at least three values, and its Y divides below, where zero would make
    // backgroundRatio infinite.
    float[] white = new float[3];
    for (int i = 0; i < 3; i++) {
      white[i] = whitePoint[0] * m[i][0] + whitePoint[1] * m[i][1] + whitePoint[2] * m[i][2];
    }
    // Surround level 0, 1 or 2 gives f of 0.8, 0.9 or 1.0; surround then interpolates from 0.525
    // to 0.59 below 0.9 and from 0.59 to 0.69 above, so level 2 yields 0.69.
    float f = 0.8f + surroundLevel / 10.0f;
    surround =
        f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f)
            : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
    float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
    // The degree of adaptation is clamped to 0..1 because rgbDiscount mixes d with 1 - d.
    d = Math.max(0.0f, Math.min(1.0f, d));
    chromaticSurround = f;
    rgbDiscount = new float[3];
    float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    luminanceAdaptation =
        k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
    // For DEFAULT, Y at L* 50 is about 18.42, so the ratio is 0.1842, exponentZ is about 1.91 and
    // backgroundInduction about 1.017.
    backgroundRatio = CamMath.yFromLStar(backgroundLstar) / whitePoint[1];
    exponentZ = 1.48f + (float) Math.sqrt(backgroundRatio);
    backgroundInduction = 0.725f / (float) Math.pow(backgroundRatio, 0.2);
    chromaticInduction = backgroundInduction;
    float[] adapted = new float[3];
    for (int i = 0; i < 3; i++) {
      rgbDiscount[i] = 100.0f / white[i] * d + 1.0f - d;
      float factor = (float) Math.pow(luminanceAdaptation * rgbDiscount[i] * white[i] / 100.0f, 0.42);
      adapted[i] = 400.0f * factor / (factor + 27.13f);
    }
    achromaticWhite = (2.0f * adapted[0] + adapted[1] + 0.05f * adapted[2]) * backgroundInduction;
    luminanceAdaptationRoot = (float) Math.pow(luminanceAdaptation, 0.25);
  }
}
