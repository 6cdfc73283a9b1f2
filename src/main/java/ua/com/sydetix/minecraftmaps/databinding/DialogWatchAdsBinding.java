/*
 * Gives typed access to the two buttons of the dialog_watch_ads layout, whose root is a
 * LinearLayout. Both inflate overloads produce the view tree and pass it to bind. bind checks for
 * closeButton first and watchButton second. It builds the binding only if both exist, and
 * otherwise it throws with the missing ID's name. getRoot returns the LinearLayout that the caller
 * shows or attaches.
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

public final class DialogWatchAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button watchButton;

  private DialogWatchAdsBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull Button watchButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; parent only lends layout params, and any attaching is
    // done just below.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    // Attaching requires a non-null parent; with a null parent and a true flag, addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id records which lookup is running, so a break leaves it on the missing view. If only
    // watchButton is absent, closeButton passes, and the message names watchButton.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.watchButton;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Both buttons are present; the cast expects the layout root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogWatchAdsBinding((LinearLayout) rootView, closeButton, watchButton);
    }
    // The name of the missing ID is resolved through the root's resources and built into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
