/*
 * Receives bus events on the scheduler chosen in SdkManager.subscribeEvents and branches on the
 * event id. Back and native-tab events fan out to the registered listeners. Login failure logs
 * out, closes every tracked activity and then notifies listeners. Upload errors go to the single
 * error handler. Platform routes open a URL from the current context. Other ids are ignored.
 */
package com.quabevo.h5sdk.core;

import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.model.bean.EventBean;
import com.quabevo.h5sdk.model.bean.EventEnum;

import io.reactivex.functions.Consumer;

final class EventDispatcher implements Consumer<Object> {

    private final SdkManager manager;

    EventDispatcher(SdkManager manager) {this.manager = manager;}

    @Override
    public final void accept(Object obj) {
        // The cast holds because the stream is filtered with ofType(EventBean.class) before it
        // reaches this consumer.
        final EventBean bean = (EventBean) obj;
        // 后退
        if (bean.getEventId() == EventEnum.BACK_ENTRANCE) {
            if (manager.listeners != null && manager.listeners.size() > 0) {
                for (AuthEventListener listener : manager.listeners) {
                    listener.onBackEntrance();
                }
            }
        } else if (bean.getEventId() == EventEnum.LOGIN_FAILURE) {
            LogUtil.getInstance().error("Vii", "token \u5931\u6548");
            // logout forwards to the error handler only when the session's login status is 1; this
            // branch does not reset that status itself.
            manager.logout();
            SdkManager.finishAllActivities();
            if (manager.listeners != null && manager.listeners.size() > 0) {
                for (AuthEventListener listener : manager.listeners) {
                    listener.onLoginFailure();
                }
            }
        } else if (bean.getEventId() == EventEnum.UPLOAD_ERROR) {
            String str = (String) bean.getObject();
            if (manager.uploadErrorHandler != null) {
                manager.uploadErrorHandler.onUploadError(str);
            }
        } else if (bean.getEventId() == EventEnum.NATIVE_TAB) {
            bean.getObject();
            if (manager.listeners != null && manager.listeners.size() > 0) {
                for (AuthEventListener listener : manager.listeners) {
                    // Listeners run before finishAllActivities, so getCurrentContext still returns
                    // the top tracked activity; once the list is cleared it would return the
                    // AppContext instance.
                    listener.onNativeTab(AppContext.getInstance().getCurrentContext());
                }
            }
            SdkManager.finishAllActivities();
        } else if (bean.getEventId() == EventEnum.PLATFORM_ROUTE) {
            String url = (String) bean.getObject();
            LinkRouter.routeUrl(AppContext.getInstance().getCurrentContext(), url);
        }
    }
}
