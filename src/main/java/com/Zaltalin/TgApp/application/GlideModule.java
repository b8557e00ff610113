package com.Zaltalin.TgApp.application;

import th.v_2;

/**
 * Empty subclass; all of its behaviour comes from the base class.
 */
public final class GlideModule extends v_2 {
}
