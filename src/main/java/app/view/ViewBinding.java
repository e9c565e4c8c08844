/*
 * Exposes a single method returning a View.
 */
package app.view;

import android.view.View;

public interface ViewBinding {

    View getView();

}
