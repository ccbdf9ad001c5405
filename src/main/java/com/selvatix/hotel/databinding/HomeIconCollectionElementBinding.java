/*
 * Keeps typed references to the home_icon_collection_element layout. The four included sections
 * are held as nested HomeIconCollectionItemBinding holders, and the layout's own container and
 * list are held as plain views. Inflating builds the tree and passes its root to bind. Bind finds
 * each include by id, wraps it at once with the nested bind, then finds the remaining two views.
 * The holder is only created after all six lookups succeed. The first absent id stops the work and
 * is reported by resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class HomeIconCollectionElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for an included section rather than the view itself. Its views are
   * reached through this object.
   */
  @NonNull
  public final HomeIconCollectionItemBinding layoutIconCollection1;

  @NonNull
  public final HomeIconCollectionItemBinding layoutIconCollection2;

  @NonNull
  public final HomeIconCollectionItemBinding layoutIconCollection3;

  @NonNull
  public final HomeIconCollectionItemBinding layoutIconCollection4;

  @NonNull
  public final LinearLayout lnIconCollections;

  @NonNull
  public final RecyclerView rcvIconCollection;

  private HomeIconCollectionElementBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIconCollectionItemBinding layoutIconCollection1,
      @NonNull HomeIconCollectionItemBinding layoutIconCollection2,
      @NonNull HomeIconCollectionItemBinding layoutIconCollection3,
      @NonNull HomeIconCollectionItemBinding layoutIconCollection4,
      @NonNull LinearLayout lnIconCollections, @NonNull RecyclerView rcvIconCollection) {
    this.rootView = rootView;
    this.layoutIconCollection1 = layoutIconCollection1;
    this.layoutIconCollection2 = layoutIconCollection2;
    this.layoutIconCollection3 = layoutIconCollection3;
    this.layoutIconCollection4 = layoutIconCollection4;
    this.lnIconCollections = lnIconCollections;
    this.rcvIconCollection = rcvIconCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconCollectionElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconCollectionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind works on the layout root.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_icon_collection_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconCollectionElementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found. If
    // layoutIconCollection3 is absent, for example, the first two nested bindings have already
    // been made, and the message names layoutIconCollection3.
    missingId: {
      id = R.id.layoutIconCollection1;
      // The include is fetched as a plain View because only the nested binding below needs its
      // concrete type.
      View layoutIconCollection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCollection1 == null) {
        break missingId;
      }
      // Wraps the include at once, before the next id is searched. Any exception thrown by the
      // nested bind leaves this method directly, without reaching the missing-id message below.
      HomeIconCollectionItemBinding binding_layoutIconCollection1 = HomeIconCollectionItemBinding.bind(layoutIconCollection1);

      id = R.id.layoutIconCollection2;
      View layoutIconCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCollection2 == null) {
        break missingId;
      }
      HomeIconCollectionItemBinding binding_layoutIconCollection2 = HomeIconCollectionItemBinding.bind(layoutIconCollection2);

      id = R.id.layoutIconCollection3;
      View layoutIconCollection3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCollection3 == null) {
        break missingId;
      }
      HomeIconCollectionItemBinding binding_layoutIconCollection3 = HomeIconCollectionItemBinding.bind(layoutIconCollection3);

      id = R.id.layoutIconCollection4;
      View layoutIconCollection4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCollection4 == null) {
        break missingId;
      }
      HomeIconCollectionItemBinding binding_layoutIconCollection4 = HomeIconCollectionItemBinding.bind(layoutIconCollection4);

      id = R.id.lnIconCollections;
      LinearLayout lnIconCollections = ViewBindings.findChildViewById(rootView, id);
      if (lnIconCollections == null) {
        break missingId;
      }

      id = R.id.rcvIconCollection;
      RecyclerView rcvIconCollection = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconCollection == null) {
        break missingId;
      }

      // Passes the nested bindings here, not the include views that were found.
      return new HomeIconCollectionElementBinding((LinearLayout) rootView,
          binding_layoutIconCollection1, binding_layoutIconCollection2, binding_layoutIconCollection3,
          binding_layoutIconCollection4, lnIconCollections, rcvIconCollection);
    }
    // Names the missing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
