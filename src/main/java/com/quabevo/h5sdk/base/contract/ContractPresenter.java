/*
 * Empty marker presenter interface over the raw Presenter type, so attach accepts any object.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.Presenter;

public interface ContractPresenter extends Presenter {
}
