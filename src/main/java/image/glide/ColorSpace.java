/*
 * Two color space choices: sRGB and Display P3.
 */
package image.glide;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
