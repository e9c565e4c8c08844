package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error part of a Message, read from the error_code and error_message keys.
 */
public class MessageError implements Serializable {
    @SerializedName("error_code")
    private Integer code;
    @SerializedName("error_message")
    private String message;

    public MessageError() {
    }

    public MessageError(String message) {
        this.message = message;
    }

    /**
     * If code is null, any MessageError compares equal. If code is set, both code and message
     * (either of which may be null on the other side) must match.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof MessageError) {
            return !(code != null &&
                    (!code.equals(((MessageError) object).code) ||
                            (message != null ? !message.equals(((MessageError) object).message)
                                    : ((MessageError) object).message != null)));
        }
        return super.equals(object);
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
