/*
 * Concrete, unchanged BaseFragment for use where no subclass behaviour is needed.
 */
package app.fragment;

public class SimpleFragment extends BaseFragment {
}
