/*
 * Wraps the item_text_center layout, whose root is a TextView that also serves as tvCenter.
 * inflate builds the view and passes it to bind, which only casts it; with no child lookup, the
 * binding depends on the layout's root staying a TextView.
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

public final class ItemTextCenterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCenter;

  private ItemTextCenterBinding(@NonNull TextView rootView, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; it is added to the parent only when the flag
    // is true.
    View root = inflater.inflate(R.layout.item_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCenterBinding bind(@NonNull View rootView) {
    TextView tvCenter = (TextView) rootView;
    return new ItemTextCenterBinding((TextView) rootView, tvCenter);
  }
}
