/*
 * Inflates the activity_message_center layout or binds to an existing view of it, resolving seven
 * required children by ID into final fields alongside the LinearLayout root. Instances come only
 * from bind, which both inflate overloads call once the view exists; the private constructor just
 * stores the references. Each lookup is checked in turn, and the first absent ID aborts with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorsatra.jushengke.R;

/**
 * Binding for {@code activity_message_center.xml}.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ShapeLinearLayout llType;

  /**
   * This binding only holds the reference; anything placed inside this container is up to callers.
   */
  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final RecyclerView rvMessageType;

  /**
   * Declared as ImageView, as is tvMessageDeleteAll; bind assigns the findViewById result to this
   * type, so the view with this ID must be an ImageView or a subclass, else ClassCastException.
   */
  @NonNull
  public final ImageView tvMessageClearAll;

  @NonNull
  public final ImageView tvMessageDeleteAll;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView abBack, @NonNull TextView abTitle, @NonNull ShapeLinearLayout llType,
      @NonNull FrameLayout placeholder, @NonNull RecyclerView rvMessageType,
      @NonNull ImageView tvMessageClearAll, @NonNull ImageView tvMessageDeleteAll) {
    this.rootLayout = rootLayout;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.llType = llType;
    this.placeholder = placeholder;
    this.rvMessageType = rvMessageType;
    this.tvMessageClearAll = tvMessageClearAll;
    this.tvMessageDeleteAll = tvMessageDeleteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs; attaching, when
    // asked, happens through addView instead and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Set only when a lookup fails, to build the exception message.
    int id;

    // The first absent view stops the method; with ab_back and ab_title present but llType absent,
    // the message names llType and the later IDs go unchecked.
    ImageView abBack = rootView.findViewById(R.id.ab_back);
    if (abBack == null) {
      id = R.id.ab_back;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    TextView abTitle = rootView.findViewById(R.id.ab_title);
    if (abTitle == null) {
      id = R.id.ab_title;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ShapeLinearLayout llType = rootView.findViewById(R.id.llType);
    if (llType == null) {
      id = R.id.llType;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    FrameLayout placeholder = rootView.findViewById(R.id.placeholder);
    if (placeholder == null) {
      id = R.id.placeholder;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    RecyclerView rvMessageType = rootView.findViewById(R.id.rvMessageType);
    if (rvMessageType == null) {
      id = R.id.rvMessageType;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView tvMessageClearAll = rootView.findViewById(R.id.tvMessageClearAll);
    if (tvMessageClearAll == null) {
      id = R.id.tvMessageClearAll;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    ImageView tvMessageDeleteAll = rootView.findViewById(R.id.tvMessageDeleteAll);
    if (tvMessageDeleteAll == null) {
      id = R.id.tvMessageDeleteAll;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ActivityMessageCenterBinding((LinearLayout) rootView, abBack, abTitle, llType,
        placeholder, rvMessageType, tvMessageClearAll, tvMessageDeleteAll);
  }
}
