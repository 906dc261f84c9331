package com.pridazo.qqx.model;

/**
 * What the identity authentication screen shows.
 * No caller reads a field of it yet.
 */
public class FaceOcrViewInfo {

}
