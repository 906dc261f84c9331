/*
 * Holds an action parsed from a query string: a type, a value and a few optional extras such as
 * mobile or order numbers. parse turns the text into a fresh Action, and get reads any of those
 * six keys back by the same query-parameter names, so both sides must use identical spellings.
 * isInvalid is the check to run before acting on one.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;

import com.evvera.common.utils.misc.UrlUtils;
import com.quabevo.h5sdk.helper.util.LogUtil;

import java.util.Map;

public class Action {

    public String type;
    public String value;
    /**
     * Only parse fills this; an Action made with new, as RepayInfo does, leaves it null, so get
     * then returns null for every extra key.
     */
    private ActionExtras extras;

    // Returns true when the action is missing or lacks a type or value.
    public static boolean isInvalid(Action action) {
        return action == null || TextUtils.isEmpty(action.type) || TextUtils.isEmpty(action.value);
    }

    /**
     * Returns null when parsing throws, after logging the message. Keys with empty values are
     * skipped and unknown keys are ignored, and extras is set on the result even when no extra key
     * is present. If the parsed map holds type=open, value=x, order_no=9 and foo=1, the result has
     * type "open", value "x", orderNo "9" and nothing for foo.
     */
    public static Action parse(String text) {
        try {
            Map<String, String> map = UrlUtils.parseQueryParams(text);
            Action ret = new Action();
            String key;
            String value;
            ret.extras = new ActionExtras();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    if (TextUtils.equals(key, "type")) {
                        ret.type = value;
                    } else if (TextUtils.equals(key, "value")) {
                        ret.value = value;
                    } else {
                        if (ret.extras == null) {
                            ret.extras = new ActionExtras();
                        }
                        if (TextUtils.equals(key, "mobile")) {
                            ret.extras.mobile = value;
                        } else if (TextUtils.equals(key, "order_no")) {
                            ret.extras.orderNo = value;
                        } else if (TextUtils.equals(key, "bill_no")) {
                            ret.extras.billNo = value;
                        } else if (TextUtils.equals(key, "pay_bill_no")) {
                            ret.extras.payBillNo = value;
                        }
                    }
                }
            }
            return ret;
        } catch (Exception e) {
            LogUtil.logTagged(e.getMessage());
        }
        return null;
    }

    /**
     * A null or empty key, or any name outside the six handled here, yields null; so does a known
     * key whose value was never set.
     */
    public final String get(String key) {
        String result = null;
        if (!TextUtils.isEmpty(key)) {
            if (TextUtils.equals(key, "type")) {
                result = type;
            } else if (TextUtils.equals(key, "value")) {
                result = value;
            } else if (extras != null) {
                if (TextUtils.equals(key, "mobile")) {
                    result = extras.mobile;
                } else if (TextUtils.equals(key, "order_no")) {
                    result = extras.orderNo;
                } else if (TextUtils.equals(key, "bill_no")) {
                    result = extras.billNo;
                } else if (TextUtils.equals(key, "pay_bill_no")) {
                    result = extras.payBillNo;
                }
            }
        }
        return result;
    }

    /**
     * Package-visible fields written by parse and read by get; nothing else sets them.
     */
    public final static class ActionExtras {
        String mobile;
        String orderNo;
        String billNo;
        String payBillNo;
    }
}
