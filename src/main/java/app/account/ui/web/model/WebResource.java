package app.account.ui.web.model;

/**
 * 网页页面（base_fragment_webview）绑定的页面数据；页面布局目前不读取其中的内容
 */
public class WebResource {
}
