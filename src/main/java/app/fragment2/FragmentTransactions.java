/*
 * Static helpers that each wrap one fragment operation (add, hide, show, remove or replace) in its
 * own FragmentManager transaction and commit it. The manager and fragment are checked with
 * Objects.requireNonNull first, so a null fails before any transaction starts. commit() only
 * schedules the work, so the change is not visible the moment the call returns.
 */
package app.fragment2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public class FragmentTransactions {

	public static void addFragment(
			@NonNull FragmentManager fmg,
			@NonNull Fragment fragment,
			int containerId) {
		// No back-stack entry is added, so the back button does not reverse this add.
		addFragmentToStack(fmg, fragment, containerId, false);
	}

	public static void addFragmentWithTag(
			@NonNull FragmentManager fmg,
			@NonNull Fragment fragment,
			int containerId,
			String fragTag) {
		Objects.requireNonNull(fmg);
		Objects.requireNonNull(fragment);

		FragmentTransaction transaction = fmg.beginTransaction();
		transaction.add(containerId, fragment, fragTag);
		// 提交事务
		transaction.commit();
	}

	/** 添加Fragment，enableStack为true时加入回退栈 **/
	public static void addFragmentToStack(
			@NonNull FragmentManager fmg,
			@NonNull Fragment fragment,
			int containerId,
			boolean enableStack) {

        Objects.requireNonNull(fmg);
        Objects.requireNonNull(fragment);

		FragmentTransaction transaction = fmg.beginTransaction();
		// With an entry, pressing back reverses this add. The entry has no name, so it cannot be
		// popped by name.
		if (enableStack) {
			transaction.addToBackStack(null);
		}

		transaction.add(containerId, fragment);
		// 提交事务
		transaction.commit();
	}

	public static void hideFragment(FragmentManager fm, Fragment fragment) {
		Objects.requireNonNull(fm);
		Objects.requireNonNull(fragment);

		fm.beginTransaction()
				.hide(fragment)
				.commit();
	}

	/** 创建一个ViewPager适配器存储Fragment的TAG **/
	public static String makeSwitcherTag(int containerId, long itemId) {
		// Example: containerId 100 and itemId 2 give "android:switcher:100:2", the tag format
		// FragmentPagerAdapter gives its pages, so such a page can be found with
		// findFragmentByTag.
		return "android:switcher:" + containerId + ":" + itemId;
	}

	public static void removeFragment(
			@NonNull FragmentManager fmg,
			@NonNull Fragment fragment) {

		Objects.requireNonNull(fmg);
		Objects.requireNonNull(fragment);

		//开启事务
		FragmentTransaction transaction = fmg.beginTransaction();
		transaction.remove(fragment);
		// 提交事务
		transaction.commit();
	}

	public static void replaceFragment(
			@NonNull FragmentManager fmg,
			@NonNull Fragment fragment,
			int containerId) {

        Objects.requireNonNull(fmg);
        Objects.requireNonNull(fragment);

		//开启事务
		FragmentTransaction transaction = fmg.beginTransaction();
		// replace removes every fragment already added to containerId, then adds this one.
		transaction.replace(containerId, fragment);
		// 提交事务
		transaction.commit();
	}

	public static void showFragment(FragmentManager fm, Fragment fragment) {
		Objects.requireNonNull(fm);
		Objects.requireNonNull(fragment);

		fm.beginTransaction()
				.show(fragment)
				.commit();
	}
}
