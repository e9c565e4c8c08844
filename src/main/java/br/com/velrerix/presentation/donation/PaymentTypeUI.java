/*
 * Payment methods the donation screens choose between; unlike the success texts, there is no PIX
 * here.
 */
package br.com.velrerix.presentation.donation;

public enum PaymentTypeUI
{
    BILLET,
    CREDIT_CARD;
}
