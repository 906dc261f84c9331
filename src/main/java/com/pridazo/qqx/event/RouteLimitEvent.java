/*
 * Event carrying a route plus optional award limit route and user limit details.
 */
package com.pridazo.qqx.event;

import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.AwardLimitRoute;
import com.pridazo.qqx.model.UserLimit;

public class RouteLimitEvent {
    public ActionLinkRoute actionLinkRoute;
    public AwardLimitRoute awardLimitRoute;
    public UserLimit userLimit;

    /**
     * Sets only the route; awardLimitRoute and userLimit stay null until assigned.
     */
    public RouteLimitEvent(ActionLinkRoute actionLinkRoute) {
        this.actionLinkRoute = actionLinkRoute;
    }
}
