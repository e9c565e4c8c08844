/*
 * Groups three bounded pools of 256 slots each with an array of 32 solver variables, all public
 * fields.
 */
package app.pool;

import androidx.constraintlayout.core.SolverVariable;

public class PoolSet {

    public ObjectPool primaryPool = new BoundedObjectPool(256);

    public ObjectPool secondaryPool = new BoundedObjectPool(256);

    public ObjectPool tertiaryPool = new BoundedObjectPool(256);

    public SolverVariable[] variables = new SolverVariable[32];

}
