/*
 * Binds the activity_how_it_works layout to two typed view fields. inflate builds the tree and
 * passes its root to bind, which looks up each field by id. bind throws a NullPointerException
 * naming the first view not found, so a returned binding never holds null.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ua.com.sydetix.minecraftmaps.R;

public final class ActivityHowItWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final MaterialTextView materialTextView3;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityHowItWorksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icBack, @NonNull MaterialTextView materialTextView3) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.materialTextView3 = materialTextView3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowItWorksBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // A failed lookup breaks out with id still set to the view that was missing, so ic_back is
    // reported before materialTextView3 when both are absent.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ActivityHowItWorksBinding((LinearLayoutCompat) rootView, icBack,
          materialTextView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
