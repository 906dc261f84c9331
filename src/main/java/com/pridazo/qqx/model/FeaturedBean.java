package com.pridazo.qqx.model;

/**
 * The content of the recommended trips page.
 * No caller reads a field of it yet.
 */
public class FeaturedBean {

}
