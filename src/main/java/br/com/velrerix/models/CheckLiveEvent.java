package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the church is transmitting live now.
 */
public class CheckLiveEvent {

    @SerializedName("is_live")
    private boolean live;

    public boolean isLive() {
        return live;
    }
}
