/*
 * Binder interface for a service that accepts a callback registration. Stub dispatches incoming
 * transactions: it answers the descriptor query, and for the first call code it reads a binder
 * from the parcel, converts it with ZalleVioRestrictionsCallback.Stub.asInterface and passes it to
 * registerCallback.
 */
package zallevio.backport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ZalleVioRestrictionsService extends IInterface {
  String DESCRIPTOR =
      "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportService".replace('$', '.');

  void registerCallback(ZalleVioRestrictionsCallback cb);

  abstract class Stub extends Binder implements ZalleVioRestrictionsService {
    public Stub() {
      // Registering itself under DESCRIPTOR lets queryLocalInterface return this object directly
      // to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int thisTransact, Parcel input, Parcel output, int flags)
        throws RemoteException {
      String descriptor = DESCRIPTOR;
      if (thisTransact >= FIRST_CALL_TRANSACTION && thisTransact <= LAST_CALL_TRANSACTION) {
        // Call transactions must begin with the matching interface token, and enforceInterface
        // throws a SecurityException when it does not match.
        input.enforceInterface(descriptor);
      }

      switch (thisTransact) {
        case INTERFACE_TRANSACTION:
          {
            output.writeString(descriptor);
            return true;
          }

        case FIRST_CALL_TRANSACTION:
          {
            ZalleVioRestrictionsCallback cb = ZalleVioRestrictionsCallback.Stub.asInterface(input.readStrongBinder());
            registerCallback(cb);
            return true;
          }
      }

      // Any other code falls back to Binder's default handling.
      return super.onTransact(thisTransact, input, output, flags);
    }
  }
}
