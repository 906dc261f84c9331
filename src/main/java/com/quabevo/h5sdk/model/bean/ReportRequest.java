package com.quabevo.h5sdk.model.bean;

import java.io.Serializable;

/**
 * The body of event/report; no caller in the SDK builds one yet.
 */
public class ReportRequest implements Serializable {
}
