/*
 * Binder interface for a callback object, identified by a descriptor formed by replacing each '$'
 * in the literal with '.'. Stub.asInterface turns a raw IBinder into this interface. It returns
 * null for a null binder, reuses the local object when one is registered in this process, and
 * otherwise wraps the binder in a Proxy.
 */
package zallevio.backport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ZalleVioRestrictionsCallback extends IInterface {
  String DESCRIPTOR =
      "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportCallback".replace('$', '.');

  abstract class Stub extends Binder implements ZalleVioRestrictionsCallback {
    public static ZalleVioRestrictionsCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }

      IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      if (iInterface != null && iInterface instanceof ZalleVioRestrictionsCallback) {
        return (ZalleVioRestrictionsCallback) iInterface;
      }

      return new Proxy(binder);
    }

    public static class Proxy implements ZalleVioRestrictionsCallback {
      public IBinder binder;

      public Proxy(IBinder binder) { this.binder = binder; }

      @Override
      public IBinder asBinder() {
        return this.binder;
      }
    }
  }
}
