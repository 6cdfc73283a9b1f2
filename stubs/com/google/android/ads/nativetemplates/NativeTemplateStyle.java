// Stand-in for the native-ads template style: the typefaces a template would use.
package com.google.android.ads.nativetemplates;

import android.graphics.Typeface;

/**
 * The builder sets four typefaces on one style; build returns that same instance, not a copy.
 */
public final class NativeTemplateStyle {
  Typeface primaryTextTypeface;
  Typeface secondaryTextTypeface;
  Typeface tertiaryTextTypeface;
  Typeface callToActionTextTypeface;

  public static final class Builder {
    private final NativeTemplateStyle style = new NativeTemplateStyle();

    public Builder withPrimaryTextTypeface(Typeface typeface) {
      style.primaryTextTypeface = typeface;
      return this;
    }

    public Builder withSecondaryTextTypeface(Typeface typeface) {
      style.secondaryTextTypeface = typeface;
      return this;
    }

    public Builder withTertiaryTextTypeface(Typeface typeface) {
      style.tertiaryTextTypeface = typeface;
      return this;
    }

    public Builder withCallToActionTextTypeface(Typeface typeface) {
      style.callToActionTextTypeface = typeface;
      return this;
    }

    public NativeTemplateStyle build() {
      return style;
    }
  }
}
