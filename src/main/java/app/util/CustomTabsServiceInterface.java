/*
 * Binder interface for a Custom Tabs service, offering warmup and session creation. The nested
 * Proxy wraps a remote IBinder and turns each call into a transaction. It writes the interface
 * token and arguments into a parcel and transacts with a numeric code. It then rethrows any remote
 * exception and reads the int reply as a boolean.
 */
package app.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsServiceInterface extends IInterface {

    abstract class Stub extends Binder implements CustomTabsServiceInterface {
        /**
         * A flag value of 0 makes each transact a two-way call that waits for the reply.
         */
        public static final int defaultFlags = 0;
        public static final class Proxy implements CustomTabsServiceInterface {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, or the receiving
                    // side rejects the call.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    boolean success = remote
                            .transact(2, data, reply, defaultFlags);
                    if (!success) {
                        int flags = Stub.defaultFlags;
                    }
                    // readException rethrows any exception the service wrote into the reply before
                    // the result is read, and a non-zero int means true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool whether the call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(SessionCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback travels as a binder so the service can call back into this
                    // process.
                    data.writeStrongBinder(callback);
                    boolean success = remote
                            .transact(3, data, reply, defaultFlags);
                    if (!success) {
                        int flags = Stub.defaultFlags;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }

    }

    boolean newSession(SessionCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;
}
