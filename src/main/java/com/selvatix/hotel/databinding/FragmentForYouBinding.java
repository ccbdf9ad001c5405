/*
 * Binds the for-you layout whose top view is a LinearLayout. inflate loads
 * R.layout.fragment_for_you and passes its root to bind. bind finds a RecyclerView, a
 * SwipeRefreshLayout and a TextViewSemiBold by id and builds the binding only when all three
 * exist. The lookups search every view beneath the root, so their nesting inside the layout does
 * not matter to bind, only their presence. A missing id makes bind throw with that id's resource
 * name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * @noinspection ALL
 */
public final class FragmentForYouBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvForYou;

  @NonNull
  public final SwipeRefreshLayout srlForYou;

  @NonNull
  public final TextViewSemiBold textView8;

  /**
   * Private and unchecked: it stores what bind has already verified, so each field is non-null
   * once an instance exists.
   */
  private FragmentForYouBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvForYou,
      @NonNull SwipeRefreshLayout srlForYou, @NonNull TextViewSemiBold textView8) {
    this.rootView = rootView;
    this.rcvForYou = rcvForYou;
    this.srlForYou = srlForYou;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here, so the call returns the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    // Attaching calls addView on parent and so needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root; the ids may sit at any depth beneath it, because each lookup
   * searches the root's descendants.
   */
  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The list is looked up first, then the refresh container, then the label; when several are
      // missing, this order decides which id is reported.
      id = R.id.rcvForYou;
      RecyclerView rcvForYou = ViewBindings.findChildViewById(rootView, id);
      if (rcvForYou == null) {
        break missingId;
      }

      id = R.id.srlForYou;
      SwipeRefreshLayout srlForYou = ViewBindings.findChildViewById(rootView, id);
      if (srlForYou == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextViewSemiBold textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast here is the sole check
      // of the root's type.
      return new FragmentForYouBinding((LinearLayout) rootView, rcvForYou, srlForYou, textView8);
    }
    // Turns the failed id into its resource name, so a missing textView8 is reported with a name
    // ending in :id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
