/*
 * Wraps the dialog_filter layout, rooted in a GridLayout, and exposes seven required children:
 * three text views, three image views paired with them by name, and a back icon. inflate builds
 * the tree and passes its root to bind. bind resolves every child by ID in a fixed order and
 * returns an instance only when all seven are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find. The fields are final, so each binding keeps the same
 * views for its whole life.
 */
package ua.com.sydetix.minecraftmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.sydetix.minecraftmaps.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView cbCost;

  @NonNull
  public final ImageView cbCostImage;

  @NonNull
  public final TextView cbDefault;

  @NonNull
  public final ImageView cbDefaultImage;

  @NonNull
  public final TextView cbFree;

  @NonNull
  public final ImageView cbFreeImage;

  @NonNull
  public final ImageView icBack;

  private DialogFilterBinding(@NonNull GridLayout rootView, @NonNull TextView cbCost,
      @NonNull ImageView cbCostImage, @NonNull TextView cbDefault,
      @NonNull ImageView cbDefaultImage, @NonNull TextView cbFree, @NonNull ImageView cbFreeImage,
      @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.cbCost = cbCost;
    this.cbCostImage = cbCostImage;
    this.cbDefault = cbDefault;
    this.cbDefaultImage = cbDefaultImage;
    this.cbFree = cbFree;
    this.cbFreeImage = cbFreeImage;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the inflated root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found. The order is cbCost, cbCostImage, cbDefault, cbDefaultImage, cbFree, cbFreeImage,
    // ic_back. For example, if cbCostImage and cbFree are both absent, the block exits at
    // cbCostImage, and only that ID appears in the error.
    missingId: {
      id = R.id.cbCost;
      TextView cbCost = ViewBindings.findChildViewById(rootView, id);
      if (cbCost == null) {
        break missingId;
      }

      id = R.id.cbCostImage;
      ImageView cbCostImage = ViewBindings.findChildViewById(rootView, id);
      if (cbCostImage == null) {
        break missingId;
      }

      id = R.id.cbDefault;
      TextView cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cbDefaultImage;
      ImageView cbDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultImage == null) {
        break missingId;
      }

      id = R.id.cbFree;
      TextView cbFree = ViewBindings.findChildViewById(rootView, id);
      if (cbFree == null) {
        break missingId;
      }

      id = R.id.cbFreeImage;
      ImageView cbFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeImage == null) {
        break missingId;
      }

      // The back icon uses the ic_back ID, the same one used by the icBack field of the
      // activity_web and fragment_shop bindings.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // All seven views have been found; the cast requires a GridLayout root, otherwise it throws
      // ClassCastException.
      return new DialogFilterBinding((GridLayout) rootView, cbCost, cbCostImage, cbDefault,
          cbDefaultImage, cbFree, cbFreeImage, icBack);
    }
    // The ID left in id by the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
