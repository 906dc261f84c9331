/*
 * Empty marker interface that adds nothing to BaseView.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.BaseView;

public interface ContractView extends BaseView {
}
