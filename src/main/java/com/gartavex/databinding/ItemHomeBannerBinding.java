/*
 * Wraps the item_home_banner layout, whose only element is a RadiusImageBanner that serves as both
 * the root and the ribSimpleUsage field. No child lookups happen; bind only checks for null and
 * casts.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartavex.R;
import com.gartavex.library.banner.RadiusImageBanner;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RadiusImageBanner rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RadiusImageBanner ribSimpleUsage;

  private ItemHomeBannerBinding(@NonNull RadiusImageBanner rootView,
      @NonNull RadiusImageBanner ribSimpleUsage) {
    this.rootView = rootView;
    this.ribSimpleUsage = ribSimpleUsage;
  }

  @Override
  @NonNull
  public RadiusImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Nothing below reads rootView before casting it, and casting null succeeds. Without this
    // check, the holder would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadiusImageBanner.
    RadiusImageBanner ribSimpleUsage = (RadiusImageBanner) rootView;

    return new ItemHomeBannerBinding((RadiusImageBanner) rootView, ribSimpleUsage);
  }
}
