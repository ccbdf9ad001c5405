/*
 * Proxy for the Binder interface named in c_2. Each call builds a request with the base class's
 * a(), sends it as transaction 1 or 2, and decodes the reply into an identifier string or a
 * boolean flag.
 */
package co.ab180.airbridge.internal.c0.b.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import co.ab180.airbridge.internal.x.b.c;

public class a_2 extends co.ab180.airbridge.internal.x.b.a_2 {
    private static final String c_2 = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    // Transaction code that returns the identifier string
    private static final int d = 1;

    // Transaction code that returns a boolean flag
    private static final int e = 2;

    public a_2(IBinder iBinder) {
        super(iBinder, c_2);
    }

    public String b() throws RemoteException {
        Parcel reply = a(1, a());
        String readString = reply.readString();
        reply.readException();
        reply.recycle();
        // A null string in the reply becomes "", so this method never returns null to its callers.
        return readString == null ? "" : readString;
    }

    public boolean c() throws RemoteException {
        Parcel reply = a(2, a());
        // The flag is decoded by c.a before the reply parcel is recycled, because a recycled
        // parcel can no longer be read.
        boolean result = c.a(reply);
        reply.recycle();
        return result;
    }
}
