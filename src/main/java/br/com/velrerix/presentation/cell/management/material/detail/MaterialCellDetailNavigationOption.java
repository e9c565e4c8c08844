/*
 * States of the material detail screen: idle, back, and download processing, failure and
 * completion.
 */
package br.com.velrerix.presentation.cell.management.material.detail;

public enum MaterialCellDetailNavigationOption {
    IDLE, BACK, MATERIAL_DOWNLOAD_PROCESSING, MATERIAL_DOWNLOAD_ERROR, MATERIAL_DOWNLOAD_PROCESSED
}
