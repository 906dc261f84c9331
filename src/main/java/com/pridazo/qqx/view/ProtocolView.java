package com.pridazo.qqx.view;

import com.pridazo.qqx.model.Protocol;

import java.util.List;

/**
 * About page with the protocol links.
 */
public interface ProtocolView extends BaseView {
    void showProtocolConfig(List<Protocol> protocols);
}
