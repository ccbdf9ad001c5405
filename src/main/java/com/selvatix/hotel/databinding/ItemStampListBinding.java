/*
 * Wraps the item_stamp_list layout, whose root is itself a CardView, in a holder with eleven
 * required children: three CardViews, three PromotionTextViews and five text views. Callers obtain
 * it through one of the inflate overloads or through bind. Both inflate overloads inflate the
 * layout detached and add it to the parent only when asked. bind resolves each child id in
 * declaration order and returns a fully populated holder. If it cannot, it throws a
 * NullPointerException naming the first id it could not find. All fields are final, so the
 * references stay fixed for the life of the holder.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.PromotionTextView;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemStampListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the received view to CardView, so the layout's root element
   * must be one. It is separate from the three CardView children below, which are found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is the child under the id of the same name, and none is null in a
   * constructed holder.
   */
  @NonNull
  public final CardView cvPrgBackground;

  @NonNull
  public final CardView cvPrgForeground;

  @NonNull
  public final CardView cvViewHotel;

  @NonNull
  public final PromotionTextView ptvDaily;

  @NonNull
  public final PromotionTextView ptvHourly;

  @NonNull
  public final PromotionTextView ptvOvernight;

  @NonNull
  public final TextViewSemiBold textView120;

  @NonNull
  public final TextViewSemiBold tvHotelName;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewRegular tvStampState;

  @NonNull
  public final TextViewSemiBold tvUnit;

  /**
   * Private, and called only from bind with all eleven children already verified. The argument
   * order must match the field order used there.
   */
  private ItemStampListBinding(@NonNull CardView rootView, @NonNull CardView cvPrgBackground,
      @NonNull CardView cvPrgForeground, @NonNull CardView cvViewHotel,
      @NonNull PromotionTextView ptvDaily, @NonNull PromotionTextView ptvHourly,
      @NonNull PromotionTextView ptvOvernight, @NonNull TextViewSemiBold textView120,
      @NonNull TextViewSemiBold tvHotelName, @NonNull TextViewSemiBold tvPrice,
      @NonNull TextViewRegular tvStampState, @NonNull TextViewSemiBold tvUnit) {
    this.rootView = rootView;
    this.cvPrgBackground = cvPrgBackground;
    this.cvPrgForeground = cvPrgForeground;
    this.cvViewHotel = cvViewHotel;
    this.ptvDaily = ptvDaily;
    this.ptvHourly = ptvHourly;
    this.ptvOvernight = ptvOvernight;
    this.textView120 = textView120;
    this.tvHotelName = tvHotelName;
    this.tvPrice = tvPrice;
    this.tvStampState = tvStampState;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root that bind received.
    return rootView;
  }

  @NonNull
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a parent
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false, so the returned view
    // is the CardView root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_stamp_list, parent, false);
    // attachToParent set to true needs a non-null parent, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view inflated from item_stamp_list without inflating it again.
   */
  @NonNull
  public static ItemStampListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The only way out of this block without returning is a break, and every break comes right
    // after id is set to the failed lookup.
    missingId: {
      // Lookups follow field order. For example, if ptvHourly and tvUnit are both missing, the
      // loop stops at ptvHourly, and that is the id reported.
      id = R.id.cvPrgBackground;
      CardView cvPrgBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvPrgBackground == null) {
        break missingId;
      }

      id = R.id.cvPrgForeground;
      CardView cvPrgForeground = ViewBindings.findChildViewById(rootView, id);
      if (cvPrgForeground == null) {
        break missingId;
      }

      id = R.id.cvViewHotel;
      CardView cvViewHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvViewHotel == null) {
        break missingId;
      }

      id = R.id.ptvDaily;
      PromotionTextView ptvDaily = ViewBindings.findChildViewById(rootView, id);
      if (ptvDaily == null) {
        break missingId;
      }

      id = R.id.ptvHourly;
      PromotionTextView ptvHourly = ViewBindings.findChildViewById(rootView, id);
      if (ptvHourly == null) {
        break missingId;
      }

      id = R.id.ptvOvernight;
      PromotionTextView ptvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (ptvOvernight == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextViewSemiBold textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewSemiBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStampState;
      TextViewRegular tvStampState = ViewBindings.findChildViewById(rootView, id);
      if (tvStampState == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextViewSemiBold tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast to CardView happens only
      // now, after the children have been checked.
      return new ItemStampListBinding((CardView) rootView, cvPrgBackground, cvPrgForeground,
          cvViewHotel, ptvDaily, ptvHourly, ptvOvernight, textView120, tvHotelName, tvPrice,
          tvStampState, tvUnit);
    }
    // id names the view whose lookup failed. The exception is a NullPointerException carrying that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
