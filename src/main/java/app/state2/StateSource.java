/*
 * Exposes a cache map and whether the source is ready.
 */
package app.state2;

import java.util.HashMap;

public interface StateSource {

    HashMap getCache();

    boolean isReady();

}
