/*
 * Serializable response message carrying text, a success flag and an optional MessageError. equals
 * compares message and error leniently, delegating the error comparison to MessageError.equals.
 */
package br.com.velrerix.models;

import java.io.Serializable;

public class Message implements Serializable {
    private String message;
    private boolean success;
    private MessageError error;

    public Message() {
    }

    public Message(MessageError error) {
        this.error = error;
    }

    /**
     * A null message or error on this side matches any value on the other side, while success must
     * always be equal. So new Message() equals any Message whose success is false.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof Message) {
            return (message == null || message.equals(((Message) object).message)) &&
                    success == ((Message) object).success &&
                    (error == null || error.equals(((Message) object).error));
        }
        // Any other type falls back to Object.equals, which is identity.
        return super.equals(object);
    }

    public MessageError getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
