/*
 * A startup component: create builds its object from a Context, and dependencies lists the classes
 * StartupManager builds first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public interface Initializer {
    Object create(Context context) throws KoinAppAlreadyStartedException;

    List dependencies();
}
