/*
 * Proxy for the install-referrer Binder interface named in c_2. It sends one string argument as
 * transaction 1 and returns the Bundle read from the reply.
 */
package co.ab180.airbridge.internal.c0.d.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 extends co.ab180.airbridge.internal.x.b.a_2 {
    private static final String c_2 = "com.onestore.android.external.installreferrer.IGetInstallReferrerService";

    private static final int d = 1;

    public a_2(IBinder iBinder) {
        super(iBinder, c_2);
    }

    public Bundle a(String str) throws RemoteException {
        Parcel data = a();
        // The string argument follows the base request data, and the remote side reads it in that
        // position.
        data.writeString(str);
        Parcel reply = a(1, data);
        Bundle bundle = co.ab180.airbridge.internal.x.b.c.a(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
