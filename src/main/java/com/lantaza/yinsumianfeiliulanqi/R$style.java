package com.lantaza.yinsumianfeiliulanqi;

/**
 * Declares no members, so it supplies no resource constants here.
 */
public final class R$style {}
