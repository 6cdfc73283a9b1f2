/*
 * Wraps the item_maps layout, whose root is itself an ImageView, so a single view object serves as
 * both the root and the imageView field. The inflate methods build the view and pass it to bind,
 * which only casts it; a root of any other type fails there with a ClassCastException.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.sydetix.minecraftmaps.R;

public final class ItemMapsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemMapsBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // caller's flag, which adds the view afterwards.
    View root = inflater.inflate(R.layout.item_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapsBinding bind(@NonNull View rootView) {
    ImageView imageView = (ImageView) rootView;
    return new ItemMapsBinding((ImageView) rootView, imageView);
  }
}
