/*
 * Immutable holder for a nullable Boolean, readable through the public final field or getValue.
 */
package app.live;

import androidx.annotation.Nullable;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(@Nullable Boolean value) {
        this.value = value;
    }

    @Nullable
    public final Boolean getValue() {
        return this.value;
    }
}
