/*
 * Binds the activity_category layout to twelve typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order. bind
 * constructs the binding only when every lookup succeeds, so all fields of a returned instance are
 * non-null and stay fixed for its lifetime. The first view not found ends the lookups with a
 * NullPointerException whose message carries that view's resource name.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.sydetix.minecraftmaps.R;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView favNoData;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ConstraintLayout imageView6;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final MaterialTextView tvCategory;

  /**
   * Private, so bind is the only caller, and it calls this only after all twelve views were found.
   */
  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView favNoData, @NonNull ImageView icBack, @NonNull ImageView icClose,
      @NonNull ImageView icFilter, @NonNull ImageView icSearch,
      @NonNull ConstraintLayout imageView6, @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCategory,
      @NonNull TextInputLayout tilInput, @NonNull MaterialTextView tvCategory) {
    this.rootView = rootView;
    this.adView = adView;
    this.favNoData = favNoData;
    this.icBack = icBack;
    this.icClose = icClose;
    this.icFilter = icFilter;
    this.icSearch = icSearch;
    this.imageView6 = imageView6;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.tilInput = tilInput;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attachment is done
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. Lookups
    // stop at the first miss: if both ic_close and til_input are absent, the exception names
    // ic_close, because it is checked fourth and til_input eleventh.
    missingId: {
      id = R.id.adView;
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

      id = R.id.ic_filter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ConstraintLayout imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The arguments must follow the
      // constructor's parameter order. Several share the type ImageView or RecyclerView, so
      // swapping two of them would still compile but would bind the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, adView, favNoData, icBack,
          icClose, icFilter, icSearch, imageView6, progressCircular, recyclerView,
          recyclerViewCategory, tilInput, tvCategory);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message. It throws Resources.NotFoundException if that id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
