package com.pridazo.qqx.model;

/**
 * The identity data the server holds for the user.
 * No caller reads a field of it yet.
 */
public class IdentityInfo {

}
