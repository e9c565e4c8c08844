/*
 * Media item that also exposes a non-null image string.
 */
package br.com.velrerix.models.player;

import org.jetbrains.annotations.NotNull;

public interface Radio extends Media {

    @NotNull
    String getImage();

}
