/*
 * Wraps the item_shop layout: a LinearLayout root with an image view and a text view, both found
 * by id beneath it. inflate builds the view and hands it to bind; bind looks the children up in
 * order and builds the binding only when both are present, otherwise it throws naming the first
 * missing id.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.sydetix.minecraftmaps.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvText;

  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the missing view; e.g. if
    // imageView is absent, the second lookup never runs and id is still R.id.imageView.
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are known to exist.
      return new ItemShopBinding((LinearLayout) rootView, imageView, tvText);
    }
    // The missing id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
