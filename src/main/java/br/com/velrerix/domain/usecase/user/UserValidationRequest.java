/*
 * Immutable holder for a single validated flag fixed at construction.
 */
package br.com.velrerix.domain.usecase.user;

public final class UserValidationRequest {
    public final boolean validated;

    public UserValidationRequest(boolean validated) {
        this.validated = validated;
    }

}
