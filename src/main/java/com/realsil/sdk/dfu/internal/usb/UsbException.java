/*
 * Checked exception with only a no-argument constructor, so it carries no message.
 */
package com.realsil.sdk.dfu.internal.usb;

public class UsbException extends Exception {
    public UsbException() {
    }
}
