package app.state;

/**
 * Immutable pair of a flag and its value; either may be null.
 */
public final class FlagState {
    public final Boolean enabled;
    public final FeelingInfo value;

    public FlagState(Boolean bool, FeelingInfo feelingInfo) {
        this.enabled = bool;
        this.value = feelingInfo;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final FeelingInfo getValue() {
        return this.value;
    }
}
