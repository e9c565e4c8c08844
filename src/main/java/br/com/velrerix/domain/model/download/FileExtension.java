/*
 * Lists the supported file extensions plus NONE; the constants carry no data.
 */
package br.com.velrerix.domain.model.download;

public enum FileExtension {
    PNG, JPG, JPEG, PDF, NONE
}
