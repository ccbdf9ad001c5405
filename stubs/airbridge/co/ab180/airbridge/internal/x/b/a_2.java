// Stand-in for an Airbridge SDK internal, which no registry serves: the base of its binder proxies
// (advertising-id and install-referrer services). It writes the interface token and makes the call.
package co.ab180.airbridge.internal.x.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    private final IBinder a;
    private final String b;

    public a_2(IBinder iBinder, String descriptor) {
        a = iBinder;
        b = descriptor;
    }

    /** A request parcel that starts with the remote interface's descriptor. */
    protected Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** Sends the request (then recycled) and returns the reply, past its exception header. */
    protected Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
