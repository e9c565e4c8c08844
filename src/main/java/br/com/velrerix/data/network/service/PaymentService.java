/*
 * Suspending Retrofit calls for payment state: the 3-D Secure status of one transaction, and the
 * status of the client's debt.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.payment.PaymentThreeDSecureStatusResponse;
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PaymentService {

    /**
     * transactionId is a primitive long placed in the path, so the transaction must already exist
     * before this call is made.
     */
    @GET("/api/v1/transaction/{transactionId}/check_3d_secure_status/")
    Object getThreeDSecurePaymentStatus(@Path("transactionId") long transactionId, @NotNull Continuation<? super Response<PaymentThreeDSecureStatusResponse>> $completion);

    @GET("/api/v1/client_debt/status/")
    Object getPendingPaymentStatus(@NotNull Continuation<? super Response<PendingPaymentResponse>> $completion);
}
