package com.pridazo.qqx.model;

/**
 * The content of the index (loan market) page.
 * No caller reads a field of it yet.
 */
public class IndexData {

}
