package com.pridazo.qqx.model;

/**
 * The content of the home page.
 * No caller reads a field of it yet.
 */
public class HomeData {

}
