/*
 * Converts between packed sRGB colors and CAM16 appearance attributes (hue, chroma, lightness) and
 * holds the result as an immutable value. fromArgb runs the forward path: linearize, sRGB to XYZ,
 * XYZ to CAM16 RGB, discount, compress, then derive opponent components from which hue, lightness
 * and chroma follow. fromJch builds the same kind of value straight from given lightness, chroma
 * and hue. toArgb reverses the path under whatever conditions it is passed, while both factories
 * use AppearanceConditions.DEFAULT, so a round trip lines up only when toArgb also gets DEFAULT.
 */
package color.appearance;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import colormath.CamMath;

public final class CamColor {

    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories fill this with 1.7L/(1+0.007L) from lightness alone, so L=100 gives
     * 170/1.7=100 and L=0 gives 0; toArgb never reads it.
     */
    public final float brightness;
    /**
     * aAxis and bAxis lay out the log-compressed colorfulness at angle hue, with radius
     * ln(1+0.0228M)·43.85965, where 43.85965 is 1/0.0228.
     */
    public final float aAxis;
    public final float bAxis;

    /**
     * Stores the six values without checks; toArgb reads only hue, chroma and lightness, so the
     * other three matter only to callers.
     */
    public CamColor(float hue, float chroma, float lightness, float brightness, float aAxis, float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    // Converts the appearance attributes back to an ARGB color under the given conditions
    public final int toArgb(AppearanceConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha = 0.0f;
        // Zero chroma or zero lightness leaves alpha at 0 and skips dividing by sqrt(0); then t
        // and gamma are 0, both opponent components vanish and all three channels get the same
        // p2Scaled/1403, giving a gray.
        if (chroma != 0.0f && lightness != 0.0f) {
            alpha = chroma / ((float) Math.sqrt(lightness / 100.0d));
        }
        // Inverts fromArgb's alpha = (1.64-0.29^n)^0.73·t^0.9, so t =
        // (alpha/(1.64-0.29^n)^0.73)^(1/0.9); 1.1111 is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, conditions.backgroundRatio), 0.73d), 1.1111111111111112d);
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eccentricity = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        // Inverts L = 100·(A/Aw)^(c·z) to recover the achromatic response; L=100 gives exactly
        // achromaticWhite.
        float achromatic = conditions.achromaticWhite * ((float) Math.pow(lightness / 100.0d, 1.0d / conditions.surround / conditions.exponentZ));
        float p1 = eccentricity * 3846.1538f * conditions.chromaticSurround * conditions.chromaticInduction;
        float p2 = achromatic / conditions.backgroundInduction;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        float aComponent = hueCos * gamma;
        float bComponent = gamma * hueSin;
        float p2Scaled = p2 * 460.0f;
        // These three lines rebuild the compressed channel responses from p2 and the two opponent
        // components, undoing the mixes formed in fromArgb.
        float redA = (288.0f * bComponent + (451.0f * aComponent + p2Scaled)) / 1403.0f;
        float greenA = (p2Scaled - 891.0f * aComponent - 261.0f * bComponent) / 1403.0f;
        float blueA = (p2Scaled - aComponent * 220.0f - bComponent * 6300.0f) / 1403.0f;
        // Undoes the compression 400f/(f+27.13) as f = 27.13|x|/(400-|x|), so |x|=200 gives 27.13;
        // Math.max keeps the base non-negative because Math.pow of a negative base with a
        // fractional exponent returns NaN.
        float redBase = (float) Math.max(0.0d, Math.abs(redA) * 27.13d / (400.0d - Math.abs(redA)));
        float redSign = Math.signum(redA);
        float scale = 100.0f / conditions.luminanceAdaptation;
        // 2.3809… is 1/0.42, inverting fromArgb's 0.42 power; signum restores the sign that abs
        // removed, and scale undoes the luminanceAdaptation factor.
        float redC = redSign * scale * ((float) Math.pow(redBase, 2.380952380952381d));
        float greenBase = (float) Math.max(0.0d, Math.abs(greenA) * 27.13d / (400.0d - Math.abs(greenA)));
        float greenC = Math.signum(greenA) * scale * ((float) Math.pow(greenBase, 2.380952380952381d));
        float blueBase = (float) Math.max(0.0d, Math.abs(blueA) * 27.13d / (400.0d - Math.abs(blueA)));
        float blueC = Math.signum(blueA) * scale * ((float) Math.pow(blueBase, 2.380952380952381d));
        float[] rgbDiscount = conditions.rgbDiscount;
        // Dividing reverses the per-channel multiplication by rgbDiscount done in fromArgb.
        float redF = redC / rgbDiscount[0];
        float greenF = greenC / rgbDiscount[1];
        float blueF = blueC / rgbDiscount[2];
        float[][] toXyz = CamMath.CAM16RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * redF + xRow[1] * greenF + xRow[2] * blueF;
        float[] yRow = toXyz[1];
        float y = yRow[0] * redF + yRow[1] * greenF + yRow[2] * blueF;
        float[] zRow = toXyz[2];
        float z = redF * zRow[0] + greenF * zRow[1] + blueF * zRow[2];
        // ColorUtils.XYZToColor clamps each sRGB channel into 0..255, so out-of-gamut attributes
        // come back clamped rather than failing.
        return ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Builds a value from lightness, chroma and hue under AppearanceConditions.DEFAULT with no
     * sRGB step; only the a/b axes and brightness are derived, and chroma 0 gives ln(1)=0 on both
     * axes.
     */
    public static CamColor fromJch(float lightness, float chroma, float hue) {
        AppearanceConditions conditions = AppearanceConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0d;
        Math.sqrt(lightnessRatio);
        float whiteScale = conditions.achromaticWhite + 4.0f;
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / ((float) Math.sqrt(lightnessRatio)) * conditions.surround / whiteScale);
        float logColorfulness = ((float) Math.log(colorfulness * 0.0228d + 1.0d)) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float aAxis = logColorfulness * ((float) Math.cos(hueRadians));
        float bAxis = logColorfulness * ((float) Math.sin(hueRadians));
        return new CamColor(hue, chroma, lightness, (1.7f * lightness) / ((0.007f * lightness) + 1.0f), aAxis, bAxis);
    }

    // Computes the appearance attributes of an sRGB color under the default conditions
    public static CamColor fromArgb(int argb) {
        AppearanceConditions conditions = AppearanceConditions.DEFAULT;
        float red = CamMath.linearized(Color.red(argb));
        float green = CamMath.linearized(Color.green(argb));
        float blue = CamMath.linearized(Color.blue(argb));
        float[][] toXyz = CamMath.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = toXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = toXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] toCam = CamMath.XYZ_TO_CAM16RGB;
        float[] rRow = toCam[0];
        float redT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCam[1];
        float greenT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCam[2];
        float blueT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbDiscount = conditions.rgbDiscount;
        float redD = rgbDiscount[0] * redT;
        float greenD = rgbDiscount[1] * greenT;
        float blueD = rgbDiscount[2] * blueT;
        float adaptation = conditions.luminanceAdaptation;
        // Each discounted channel d becomes f = (|d|·luminanceAdaptation/100)^0.42, then
        // sign·400f/(f+27.13); f=27.13 maps to 200, and growing f approaches 400.
        float redAF = (float) Math.pow(Math.abs(redD) * adaptation / 100.0d, 0.42d);
        float greenAF = (float) Math.pow(Math.abs(greenD) * adaptation / 100.0d, 0.42d);
        float blueAF = (float) Math.pow(Math.abs(blueD) * adaptation / 100.0d, 0.42d);
        float redA = Math.signum(redD) * 400.0f * redAF / (redAF + 27.13f);
        float greenA = Math.signum(greenD) * 400.0f * greenAF / (greenAF + 27.13f);
        float blueA = Math.signum(blueD) * 400.0f * blueAF / (blueAF + 27.13f);
        double blueADouble = blueA;
        // a = (11R - 12G + B)/11 and b = (R + G - 2B)/9, so equal R, G and B make both zero and
        // the color achromatic.
        float aComponent = (float) (greenA * -12.0d + redA * 11.0d + blueADouble) / 11.0f;
        float bComponent = (float) (redA + greenA - blueADouble * 2.0d) / 9.0f;
        float greenScaled = greenA * 20.0f;
        // u weights the channels 20:20:21 and p2 40:20:1, each over 20; p2 drives lightness and u
        // the chroma denominator.
        float u = (21.0f * blueA + (redA * 20.0f + greenScaled)) / 20.0f;
        float p2 = (redA * 40.0f + greenScaled + blueA) / 20.0f;
        // atan2 yields -180..180 degrees, so negative angles are raised by 360: -90 becomes 270,
        // keeping hue in [0, 360).
        float hue = ((float) Math.atan2(bComponent, aComponent)) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        float achromatic = p2 * conditions.backgroundInduction;
        float achromaticWhite = conditions.achromaticWhite;
        float exponentZ = conditions.exponentZ;
        float surround = conditions.surround;
        // An achromatic response equal to achromaticWhite gives lightness exactly 100.
        float lightness = ((float) Math.pow(achromatic / achromaticWhite, exponentZ * surround)) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        float whiteScale = achromaticWhite + 4.0f;
        float t = ((float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d))
                * 0.25f * 3846.1538f * conditions.chromaticSurround * conditions.chromaticInduction
                * ((float) Math.sqrt(bComponent * bComponent + aComponent * aComponent)) / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, conditions.backgroundRatio), 0.73d)) * ((float) Math.pow(t, 0.9d));
        // chroma = alpha·sqrt(L/100), the relation toArgb inverts by dividing.
        float chroma = alpha * ((float) Math.sqrt(lightness / 100.0d));
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(alpha * surround / whiteScale);
        float logColorfulness = ((float) Math.log(colorfulness * 0.0228f + 1.0f)) * 43.85965f;
        float aAxis = logColorfulness * ((float) Math.cos(hueRadians));
        float bAxis = logColorfulness * ((float) Math.sin(hueRadians));
        return new CamColor(hue, chroma, lightness, (1.7f * lightness) / ((0.007f * lightness) + 1.0f), aAxis, bAxis);
    }
}
