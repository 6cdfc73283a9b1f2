/*
 * Binds the activity_about layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up four required child views by id. The binding is built only
 * when all four are found, so every public field of a returned instance is non-null; otherwise
 * bind throws a NullPointerException naming the missing resource.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ua.com.sydetix.minecraftmaps.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutApp;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ConstraintLayout imageView6;

  @NonNull
  public final MaterialTextView tvCategory;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aboutApp, @NonNull ImageView icBack,
      @NonNull ConstraintLayout imageView6, @NonNull MaterialTextView tvCategory) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.icBack = icBack;
    this.imageView6 = imageView6;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is always
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // The labeled block lets any failed lookup jump past the return. Because id is set before each
    // lookup, after a break it holds the first id not found, in the order checked.
    missingId: {
      id = R.id.aboutApp;
      MaterialTextView aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ConstraintLayout imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutApp, icBack, imageView6,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
