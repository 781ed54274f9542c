package menu;

import browser.menu.MenuHost;

/**
 * Marks the browser screen as the host of its menu sheet.
 */
public interface BrowserMenuListener extends MenuHost {
}
