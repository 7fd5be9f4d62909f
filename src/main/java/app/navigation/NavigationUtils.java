/*
 * Wrappers that find the NavController from a View or a Fragment and then navigate by destination
 * id, with optional arguments, or by NavDirections. The View overloads use
 * Navigation.findNavController and the Fragment overloads use NavHostFragment.findNavController;
 * both throw IllegalStateException when no controller is found.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/**
 * description: navigation页面跳转封装
 */
public class NavigationUtils {

	public static void navigateTo(View from, @IdRes int destId) {
		NavController navController = Navigation.findNavController(from);
		navController.navigate(destId);
	}

	public static void navigateTo(View from, @IdRes int destId, Bundle args) {
		NavController navController = Navigation.findNavController(from);
		navController.navigate(destId, args);
	}

	public static void navigateTo(View from, NavDirections directions) {
		NavController navController = Navigation.findNavController(from);
		navController.navigate(directions);
	}

	public static void navigateTo(Fragment from, @IdRes int destId) {
		NavController navController = NavHostFragment.findNavController(from);
		navController.navigate(destId);
	}

	public static void navigateTo(Fragment from, @IdRes int destId, Bundle args) {
		NavController navController = NavHostFragment.findNavController(from);
		navController.navigate(destId, args);
	}

	public static void navigateTo(Fragment from, NavDirections directions) {
		NavController navController = NavHostFragment.findNavController(from);
		navController.navigate(directions);
	}

	/**
	 * Returns false when there is nothing to pop, which lets callers fall back, for example by
	 * finishing the activity.
	 */
	public static boolean navigateUp(View from) {
		NavController navController = Navigation.findNavController(from);
		return navController.navigateUp();
	}

	public static boolean navigateUp(Fragment from) {
		NavController navController = NavHostFragment.findNavController(from);
		return navController.navigateUp();
	}

}
