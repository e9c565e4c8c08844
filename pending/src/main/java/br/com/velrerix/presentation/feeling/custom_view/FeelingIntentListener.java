package br.com.velrerix.presentation.feeling.custom_view;

import android.content.Intent;

import action.Action;

/**
 * Receives an intent together with the action it belongs to.
 */
public interface FeelingIntentListener {
    void onIntentResult(Intent intent, Action action);
}
