package com.pridazo.qqx.model;

/**
 * The answer to a portrait upload.
 * No caller reads a field of it yet.
 */
public class Portrait {

}
