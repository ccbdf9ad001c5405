// Stand-in for an Airbridge SDK internal, which no registry serves: the callback handed to the
// install-referrer agent as a binder.
package co.ab180.airbridge.internal.c0.e.a;

import android.os.IInterface;

public interface c extends IInterface {
}
