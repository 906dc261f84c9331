/*
 * Checked exception carrying a public array of error strings, which the class itself never fills.
 */
package com.quabevo.h5sdk.base.exception;

public final class ValidationException extends Exception {

  public String[] errors;
}
