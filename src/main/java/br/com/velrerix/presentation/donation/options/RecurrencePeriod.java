package br.com.velrerix.presentation.donation.options;

/**
 * Whether a donation is made a single time or repeats every month.
 */
public enum RecurrencePeriod
{
    UNIQUE,
    MONTHLY;
}
