package br.com.velrerix.presentation.kids.screens.check_in_with_printer.components

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The capture screen that the printer check-in's scanner opens (ScanOptions.setCaptureActivity):
 * zxing's camera capture, which hands the scanned text back through ScanContract.
 */
class QRCodeReaderActivity : CaptureActivity()
