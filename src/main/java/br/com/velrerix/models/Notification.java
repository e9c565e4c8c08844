package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification sent to the user, as the notifications list returns it: whether it was read and
 * its content.
 */
public class Notification implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("was_read")
    public boolean wasRead;

    @SerializedName("notification")
    public NotificationInfo notificationInfo;

    public Notification() {
    }

    /** The body that marks one notification read: its id and the read flag. */
    public Notification(Long id, boolean wasRead) {
        this.id = id;
        this.wasRead = wasRead;
    }
}
