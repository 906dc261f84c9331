package com.pridazo.qqx.view;

/**
 * View of the Search tab; its status goes through BaseView.onStatusChange.
 */
public interface SearchTabView extends BaseView {
}
