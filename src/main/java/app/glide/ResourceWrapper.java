/*
 * An empty abstract type: it has no members and cannot be instantiated directly.
 */
package app.glide;

public abstract class ResourceWrapper {
}
