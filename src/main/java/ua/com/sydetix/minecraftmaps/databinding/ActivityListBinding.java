/*
 * Binds the activity_list layout and exposes its nine child views as non-null fields, among them
 * an AdView, a progress indicator, a RecyclerView and a TextInputLayout. bind checks them by id in
 * a fixed order and throws, naming the first missing one, so a built binding always has all nine.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.sydetix.minecraftmaps.R;

public final class ActivityListBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to LinearLayout; getRoot returns it for use as the
   * activity content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView favNoData;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances come only from bind, after each view was found.
   */
  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView favNoData, @NonNull ImageView icBack, @NonNull ImageView icClose,
      @NonNull ImageView icSearch, @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout tilInput,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.adView = adView;
    this.favNoData = favNoData;
    this.icBack = icBack;
    this.icClose = icClose;
    this.icSearch = icSearch;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.tilInput = tilInput;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are left unapplied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; passing true would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the block knows which view was
    // missing.
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById looks only under rootView; a miss skips every later lookup, so with
      // adView and tv_category both absent the error names adView.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fav_no_data;
      ImageView favNoData = ViewBindings.findChildViewById(rootView, id);
      if (favNoData == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast needs the layout's top element
      // to be a LinearLayout.
      return new ActivityListBinding((LinearLayout) rootView, adView, favNoData, icBack, icClose,
          icSearch, progressCircular, recyclerView, tilInput, tvCategory);
    }
    // Resource name of the missing id, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
