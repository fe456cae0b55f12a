package com.quarotro.wholesale.page.print;

/**
 * Command language of the connected printer: ESC/POS receipts or TSC (TSPL) labels.
 */
public enum PrinterCommand {
    ESC,
    TSC
}
