/*
 * Proxy for the referrer-agent Binder interface named in c_2. It sends a Bundle and an optional
 * callback binder as transaction 1 and returns nothing.
 */
package co.ab180.airbridge.internal.c0.e.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends co.ab180.airbridge.internal.x.b.a_2 {
    private static final String c_2 = "com.sec.android.app.samsungapps.lib.IInstallReferrerAgentAPI";

    private static final int d = 1;

    public b(IBinder iBinder) {
        super(iBinder, c_2);
    }

    public void a(Bundle bundle, c callback) throws RemoteException {
        Parcel data = a();
        co.ab180.airbridge.internal.x.b.c.a(data, bundle);
        IBinder iBinder = null;
        // If the callback is null, a null binder is written, so the remote side receives no
        // callback object.
        if (callback != null) {
            iBinder = callback.asBinder();
        }
        data.writeStrongBinder(iBinder);
        // Nothing is read from the reply, so it is recycled at once.
        a(1, data).recycle();
    }
}
