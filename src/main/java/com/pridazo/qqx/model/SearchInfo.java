package com.pridazo.qqx.model;

/**
 * The answer to an area code or postcode query.
 * No caller reads a field of it yet.
 */
public class SearchInfo {

}
