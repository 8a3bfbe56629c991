/*
 * Parcelable carrier for an IResultReceiver binder so that it can be passed through a Parcel.
 * Reading from a parcel rebuilds the receiver from the strong binder, while writing first creates
 * a LocalResultReceiver stub when none exists and then writes its binder. Subclasses override
 * onReceiveResult, which does nothing here.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR =
            new Creator<ParcelableResultReceiver>() {
                @Override
                public final ParcelableResultReceiver createFromParcel(Parcel in) {
                    return new ParcelableResultReceiver(in);
                }

                @Override
                public final ParcelableResultReceiver[] newArray(int size) {
                    return new ParcelableResultReceiver[size];
                }
            };
    public IResultReceiver resultReceiver;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int stubCode = IResultReceiver.Stub.c;
        IResultReceiver receiver;
        // A null binder gives a null receiver, which writeToParcel later replaces with a local
        // stub.
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            receiver = localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        resultReceiver = receiver;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Locking makes the null check and creation one step, so concurrent writes share a single
        // stub rather than each making its own.
        synchronized (this) {
            if (resultReceiver == null) {
                resultReceiver = new LocalResultReceiver();
            }

            out.writeStrongBinder(resultReceiver.asBinder());
        }
    }

    public final class LocalResultReceiver extends IResultReceiver.Stub {
    }
}
