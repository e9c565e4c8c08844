/*
 * Playable item contract exposing non-null resource, title and token strings.
 */
package br.com.velrerix.models.player;

import org.jetbrains.annotations.NotNull;

public interface Media {

    @NotNull
    String getResource();

    @NotNull
    String getTitle();

    @NotNull
    String getToken();

}
