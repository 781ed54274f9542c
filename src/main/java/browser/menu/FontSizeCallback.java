package browser.menu;

/**
 * 由打开 {@link FontSizeSheet} 的页面实现：选中一项后，{@code app.adapters.ActionClickListener} 据此把选中的字体大小
 * 写入该页面的设置并刷新列表。
 */
public interface FontSizeCallback {
}
