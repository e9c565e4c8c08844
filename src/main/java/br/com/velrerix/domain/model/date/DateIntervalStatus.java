/*
 * Classifies a date interval as past, ongoing or future; the constants carry no data.
 */
package br.com.velrerix.domain.model.date;

public enum DateIntervalStatus {
    PAST_INTERVAL, ONGOING_INTERVAL, FUTURE_INTERVAL
}
