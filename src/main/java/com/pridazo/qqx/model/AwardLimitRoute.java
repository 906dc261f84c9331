package com.pridazo.qqx.model;

/**
 * A route held back by an award limit.
 * No caller reads a field of it yet.
 */
public class AwardLimitRoute {

}
