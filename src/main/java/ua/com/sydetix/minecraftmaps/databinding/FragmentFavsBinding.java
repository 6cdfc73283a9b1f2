/*
 * Binds the fragment_favs layout, rooted in a FrameLayout, to an image view, a circular progress
 * indicator and a RecyclerView. The inflate overloads create the tree and pass its root to bind.
 * bind searches for fav_no_data, progress_circular and recycler_view in that order, and the first
 * one missing stops the search and is reported in a NullPointerException. The fields are filled
 * once by the private constructor, and getRoot returns the FrameLayout for the caller to display.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ua.com.sydetix.minecraftmaps.R;

public final class FragmentFavsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView favNoData;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavsBinding(@NonNull FrameLayout rootView, @NonNull ImageView favNoData,
      @NonNull CircularProgressIndicator progressCircular, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.favNoData = favNoData;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when present, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_favs, parent, false);
    // When the flag is true, parent must be non-null, because the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id is set before each search, so on a break it names the view that was not found. For
    // example, if fav_no_data and progress_circular exist but recycler_view does not, the
    // exception names recycler_view.
    missingId: {
      id = R.id.fav_no_data;
      ImageView favNoData = ViewBindings.findChildViewById(rootView, id);
      if (favNoData == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // The lookup result is assigned straight to CircularProgressIndicator, so the view with this
      // ID must be of that type.
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three children are present; the cast requires a FrameLayout root and throws
      // ClassCastException otherwise.
      return new FragmentFavsBinding((FrameLayout) rootView, favNoData, progressCircular,
          recyclerView);
    }
    // The missing ID is turned into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
