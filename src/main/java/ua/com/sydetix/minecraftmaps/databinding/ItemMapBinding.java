/*
 * Binds the item_map layout, rooted in a LinearLayout, to an icon, a ShapeableImageView and three
 * text views. inflate builds the tree and passes its root to bind. bind resolves all five children
 * by ID in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first missing ID. The private constructor stores the views in
 * final public fields, which callers read directly.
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

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.sydetix.minecraftmaps.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFav,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView tvPrice,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.shapeableImageView = shapeableImageView;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // The lookups run in the order iv_fav, shapeableImageView, tv_price, tv_text, tv_title, and
    // the first failure breaks out with id still set to that view's ID. For example, if tv_price
    // and tv_title are both absent, the block exits at tv_price, and only tv_price is named in the
    // exception.
    missingId: {
      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      // The result is assigned to ShapeableImageView, so the view with this ID must be of that
      // type.
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found; the cast still requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemMapBinding((LinearLayout) rootView, ivFav, shapeableImageView, tvPrice, tvText,
          tvTitle);
    }
    // The failing ID is turned into its full resource name and included in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
