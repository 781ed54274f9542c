package browser.menu;

/**
 * Marks the browser screen as the host of its menu sheet.
 */
public interface BrowserMenuListener extends MenuHost {
}
