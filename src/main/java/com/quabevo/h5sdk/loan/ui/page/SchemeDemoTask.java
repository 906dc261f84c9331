/*
 * Logs the query parameters that UrlUtils.getQueryParams parses from a fixed custom-scheme URL,
 * prefixed with "scheme = ".
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.evvera.common.utils.misc.UrlUtils;
import com.quabevo.h5sdk.helper.util.LogUtil;

final class SchemeDemoTask implements Runnable {

    private final TestActivity activity;

    SchemeDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtil.logTagged("scheme = " + UrlUtils.getQueryParams("xyf://www.loanapp.example?type=inner_native&value=bill&order_no=1234"));
    }

}
