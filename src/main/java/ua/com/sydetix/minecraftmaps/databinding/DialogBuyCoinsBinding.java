/*
 * Binds the dialog_buy_coins layout, whose root must be a LinearLayout, to typed references for
 * its two buttons. The inflate overloads create the tree and delegate to bind. bind finds
 * buyButton and then closeButton by ID, and it throws as soon as one of them is absent. The
 * returned instance only stores these references and exposes the root through getRoot.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.sydetix.minecraftmaps.R;

public final class DialogBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button closeButton;

  private DialogBuyCoinsBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; parent is used only to
    // build layout params for it.
    View root = inflater.inflate(R.layout.dialog_buy_coins, parent, false);
    // A true flag requires a non-null parent, since the root is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCoinsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // The lookups run in order and stop at the first one that fails. If both buttons are absent,
    // id still holds buyButton's ID, so only buyButton is reported.
    missingId: {
      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast still throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogBuyCoinsBinding((LinearLayout) rootView, buyButton, closeButton);
    }
    // The full resource name of the ID that failed is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
