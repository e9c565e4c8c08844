/*
 * Declares a single factory method that turns an SdkTransactionId and the given strings, boolean,
 * list, PublicKey and StripeUiCustomization into a 3DS2 Transaction.
 */
package transactions;

import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import com.stripe.android.stripe3ds2.transaction.Transaction;

import java.security.PublicKey;
import java.util.List;

/**
 * Creates 3DS2 transactions.
 */
public interface TransactionFactory {

  /**
   * Several parameters share the String type, so callers must pass arguments in exactly this
   * order.
   */
  Transaction createTransaction(
      SdkTransactionId sdkTransactionId,
      String sdkEphemeralPublicKeyJws,
      String sdkEncryptedData,
      boolean sdkAppId,
      String sdkReferenceNumber,
      List sdkSigningJws,
      PublicKey useConfigParameters,
      String clientConfigParameterMap,
      StripeUiCustomization create
  );
}
