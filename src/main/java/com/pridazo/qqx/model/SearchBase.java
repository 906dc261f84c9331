package com.pridazo.qqx.model;

/**
 * An entry of the search tab.
 * No caller reads a field of it yet.
 */
public class SearchBase {

}
