/*
 * Enumerates two screen states, Main and QrCodeReader, with no attached data.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui;

public enum PrinterScreens {
    Main,
    QrCodeReader
}
