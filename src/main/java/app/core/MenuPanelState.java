/*
 * Plain holder of one panel's state: menu and presenter, views, saved state, window values such as
 * gravity and animations, and open, prepared and handled flags. It has no behavior, so callers
 * keep these fields consistent.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import themes.ThemedContext;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class MenuPanelState {
    public int background;
    public View decorView;
    public int featureId;
    public Bundle savedState;
    public int windowAnimations;
    public MenuBuilder menu;
    public ThemedContext listPanelContext;
    public boolean isOpen;
    public boolean isHandled;
    public MenuPresenter menuPresenter;
    public boolean isPrepared;
    public int gravity;
    public boolean refreshMenu;
    public DismissingFrameLayout shownPanelView;
    public View hostPanelView;
    public boolean isExpandedMode;
}
