// Stand-in for an Airbridge SDK internal, which no registry serves: parcel helpers for its binder proxies.
// A Parcelable travels as a presence flag (1 or 0) followed by its contents.
package co.ab180.airbridge.internal.x.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class c {
    private c() {
    }

    public static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
