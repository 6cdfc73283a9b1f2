/*
 * Binds the item_category layout, rooted in a FrameLayout, to two image views and a text view.
 * inflate creates the tree and always ends in bind. bind looks up iv_category, then
 * iv_category_background, then tv_text, and the first absent view stops the search and is named in
 * a NullPointerException. On success the three views and the root are held in final fields for the
 * caller.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.sydetix.minecraftmaps.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryBackground;

  @NonNull
  public final TextView tvText;

  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCategory,
      @NonNull ImageView ivCategoryBackground, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivCategoryBackground = ivCategoryBackground;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes the root's layout params, and addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // A true flag with a null parent makes addView run on null, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // A break leaves id on the view that was not found, so the exception names it. For example,
    // with iv_category present and iv_category_background absent, the search stops there, tv_text
    // is never looked up, and iv_category_background is reported.
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_category_background;
      ImageView ivCategoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryBackground == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ItemCategoryBinding((FrameLayout) rootView, ivCategory, ivCategoryBackground,
          tvText);
    }
    // The missing ID is converted into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
