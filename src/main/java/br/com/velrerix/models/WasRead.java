package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * The read state to set on a daily reading ({@code toggle_read_status}).
 */
public class WasRead {
    @SerializedName("was_read")
    private final boolean wasRead;

    public WasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }

    public boolean getWasRead() {
        return wasRead;
    }
}
