package common.ui.refresh;

/**
 * 可刷新（换肤后刷新界面）
 */
public interface Refreshable {

    void refresh();
}
