package browser.menu;

/**
 * 由打开 {@link DownloadPathSheet} 的页面实现：选中一项后，{@code app.adapters.ActionClickListener} 据此把选中的下载路径
 * 写入该页面的设置并刷新列表。
 */
public interface DownloadPathCallback {
}
