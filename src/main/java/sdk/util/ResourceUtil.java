package sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ResourceUtil {

	// 根据资源名称得到资源id: context 上下文， name资源名称 ， type 资源类型 如： anim
	private static int getResourceId(Context context, String name, String type) {
		int id = context.getResources().getIdentifier(name, type,
				context.getPackageName());
		return id;
	}

	// 得到动画
	public static int getAnimId(Context context, String animName) {
		return getResourceId(context, animName, "anim");
	}

	// 得到图片
	public static int getDrawableId(Context context, String drawableName) {
		return getResourceId(context, drawableName, "drawable");
	}

	// 得到控件id
	public static int getViewId(Context context, String viewName) {
		return getResourceId(context, viewName, "id");
	}

	// 得到布局id
	public static int getLayoutId(Context context, String layoutName) {
		return getResourceId(context, layoutName, "layout");
	}

	// 得到style id
	public static int getStyleId(Context context, String styleName) {
		return getResourceId(context, styleName, "style");
	}

	// 最外层的view元素
	public static View findActivityViewByName(Activity mainActivity,
			String rootViewName) {
		int rootViewId = ResourceUtil.getViewId(mainActivity, rootViewName);
		View rootView = mainActivity.findViewById(rootViewId);
		return rootView;
	}

	// 具体子元素
	public static View findChildViewByName(Context context,
			View rootView, String viewName) {
		int viewId = ResourceUtil.getViewId(context, viewName);
		View view = rootView.findViewById(viewId);
		return view;
	}

	// 调用Activity的getwindow方法得到的view元素
	public static View findWindowViewByName(Context context,
			Window window, String viewName) {
		int viewId = ResourceUtil.getViewId(context, viewName);
		View view = window.findViewById(viewId);
		return view;
	}

	// 根据字符串资源name得到具体的字符串
	public static String getStringByName(Context context, String stringName) {
		int xmlId = context.getResources().getIdentifier(stringName, "string",
				context.getPackageName());
		return context.getResources().getString(xmlId);
	}
}
