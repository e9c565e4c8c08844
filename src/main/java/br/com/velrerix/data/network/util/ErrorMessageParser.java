package br.com.velrerix.data.network.util;

import br.com.velrerix.models.Message;
import br.com.velrerix.models.MessageError;

import com.google.gson.Gson;

import retrofit2.Response;

/**
 * Reads the backend's error message from a failed response; a body that carries none gives the
 * caller's default message instead.
 */
public final class ErrorMessageParser {
    private ErrorMessageParser() {
    }

    public static Message parseErrorMessage(Response<?> response, String defaultMessage) {
        try {
            Message message = new Gson().fromJson(response.errorBody().string(), Message.class);
            if (message != null && message.getError() != null && message.getError().getMessage() != null) {
                return message;
            }
        } catch (Exception e) {
            // An empty or non-JSON body falls through to the default message.
        }
        return new Message(new MessageError(defaultMessage));
    }
}
