/*
 * Wraps the item_text_left layout, whose root is a TextView used both as the root and as tvText.
 * inflate creates the view and hands it to bind, which only casts it, so a root of another type
 * fails with a ClassCastException.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.sydetix.minecraftmaps.R;

public final class ItemTextLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemTextLeftBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root; adding the view is left to the flag.
    View root = inflater.inflate(R.layout.item_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLeftBinding bind(@NonNull View rootView) {
    TextView tvText = (TextView) rootView;
    return new ItemTextLeftBinding((TextView) rootView, tvText);
  }
}
