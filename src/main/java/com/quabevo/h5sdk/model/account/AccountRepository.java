/*
 * Declares an account repository type that has no methods.
 */
package com.quabevo.h5sdk.model.account;

public interface AccountRepository {

}
