/*
 * Proxy for the install-referrer Binder interface named in c_2. It writes the caller's Bundle into
 * a request, sends transaction 1 and reads a Bundle back from the reply.
 */
package co.ab180.airbridge.internal.c0.b.c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends co.ab180.airbridge.internal.x.b.a_2 {
    private static final String c_2 = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    private static final int d = 1;

    public b(IBinder iBinder) {
        super(iBinder, c_2);
    }

    public Bundle a(Bundle bundle) throws RemoteException {
        Parcel data = a();
        // The argument Bundle must be written into the request before the transaction is sent.
        co.ab180.airbridge.internal.x.b.c.a(data, bundle);
        Parcel reply = a(1, data);
        // The Bundle is read from the reply with Bundle.CREATOR before the reply is recycled.
        Bundle bundle2 = co.ab180.airbridge.internal.x.b.c.a(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }
}
