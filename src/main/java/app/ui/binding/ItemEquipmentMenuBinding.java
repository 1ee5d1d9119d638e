/*
 * Binds a menu item layout with an icon image and a function text under a LinearLayout root, which
 * is also exposed as llItem. inflate builds the tree and calls bind. bind looks up the icon, takes
 * the root as llItem, then looks up the text, throwing a NullPointerException that names the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.jushengke.R;

/**
 * Binding class for layout: item_equipment_menu
 */
public final class ItemEquipmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is not a child lookup. bind assigns the root itself here, so llItem and getRoot()
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFunction;

  private ItemEquipmentMenuBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull TextView tvFunction) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEquipmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters during inflation. The actual attachment
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Assigned between the two lookups with no null check, so it cannot trigger the missing-ID
      // path. A root that is not a LinearLayout throws ClassCastException here, before tvFunction
      // is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvFunction;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemEquipmentMenuBinding((LinearLayout) rootView, ivIcon, llItem, tvFunction);
    }
    // Only ivIcon or tvFunction can lead here, and id holds whichever of the two was looked up
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
