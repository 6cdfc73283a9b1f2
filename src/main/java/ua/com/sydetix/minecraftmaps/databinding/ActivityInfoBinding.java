/*
 * Gives typed handles to the views of the activity_info layout. inflate builds the layout and
 * passes the new root to bind. bind finds all ten child views by id in a fixed order, then either
 * returns the binding or throws, naming the first id it could not find. Callers use getRoot as
 * content and reach each child through the public final fields.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.google.android.ads.nativetemplates.TemplateView;

import ua.com.sydetix.minecraftmaps.R;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so the layout's top element must be a ScrollView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ARIndicatorView arIndicator;

  @NonNull
  public final Button deleteMap;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final Button mainAction;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only way to get an instance is bind, so every field is known to be non-null.
   */
  private ActivityInfoBinding(@NonNull ScrollView rootView, @NonNull ARIndicatorView arIndicator,
      @NonNull Button deleteMap, @NonNull ImageView icBack, @NonNull ImageView ivFav,
      @NonNull Button mainAction, @NonNull TemplateView nativeTemplateView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCoin, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.deleteMap = deleteMap;
    this.icBack = icBack;
    this.ivFav = ivFav;
    this.mainAction = mainAction;
    this.nativeTemplateView = nativeTemplateView;
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until something
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added below instead, because inflating
    // with true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was missing.
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.ar_indicator;
      // Lookups stop at the first miss: if ar_indicator and tv_title were both absent, the message
      // would name ar_indicator.
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.delete_map;
      Button deleteMap = ViewBindings.findChildViewById(rootView, id);
      if (deleteMap == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.mainAction;
      Button mainAction = ViewBindings.findChildViewById(rootView, id);
      if (mainAction == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityInfoBinding((ScrollView) rootView, arIndicator, deleteMap, icBack, ivFav,
          mainAction, nativeTemplateView, recyclerView, tvCoin, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, a name ending
    // in id/tv_title for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
