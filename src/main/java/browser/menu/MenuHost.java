package browser.menu;

/**
 * The screen a BrowserMenuSheet works for. Its rows cast the host back to BrowserActivity.
 */
public interface MenuHost {
}
