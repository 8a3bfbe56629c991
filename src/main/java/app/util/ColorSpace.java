package app.util;

/** The color space. */
public enum ColorSpace {
  SRGB,
  DISPLAY_P3,
}
