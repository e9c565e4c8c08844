/*
 * Callback that receives an Intent result together with a Kotlin action to run.
 */
package br.com.velrerix.presentation.feeling.custom_view;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FeelingIntentListener {
    void onIntentResult(Intent intent, Function0<Unit> action);
}
