package com.pridazo.qqx.model;

import android.view.View;

/**
 * A tap to be routed by ActionRouteManager: the banner or loan product tapped, the view that was
 * tapped (disabled while the route runs), and what the tap is reported as.
 */
public class ActionLinkRoute {

    /**
     * A plain reference, so the route keeps the tapped view and its context alive as long as the
     * route itself.
     */
    private View view;
    /**
     * Banner and loanMarket are separate fields; a fresh route has both null.
     */
    private Banner banner;
    private LoanMarket loanMarket;
    private String eventId;
    private String position;
    private String category;
    private String type;
    private String umengEventId;
    private int reportType;
    private boolean login;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public LoanMarket getLoanMarket() {
        return loanMarket;
    }

    public void setLoanMarket(LoanMarket loanMarket) {
        this.loanMarket = loanMarket;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getUmengEventId() {
        return umengEventId;
    }

    public int getReportType() {
        return reportType;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

}
