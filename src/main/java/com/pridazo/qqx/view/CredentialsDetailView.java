package com.pridazo.qqx.view;

/**
 * The credential detail screen.
 */
public interface CredentialsDetailView extends CredentialsView {
}
