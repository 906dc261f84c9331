package com.pridazo.qqx.view;

/**
 * Feedback form.
 */
public interface FeedbackView extends BaseView {
    void onFeedbackSubmitted(String message);
}
