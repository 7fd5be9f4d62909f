/*
 * Shows a music library page with a horizontal list of rules, a sort menu, a search box and a type
 * switcher, and hosts a song list in a child container. onCreate sets id 2 as the default rule and
 * asks the activity-scoped MusicListViewModel2 for data. Rules arrive later through a callback
 * that builds or refreshes the adapter. Picking a rule, changing the sort or closing the search
 * all go through syncSelection, which reloads data for the current rule and sort type.
 */
package com.dorratec.dj.djHall.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.music.network.MusicRepository;
import app.viewmodel.MusicListViewModel2;
import app.library.RuleAdapter;
import app.databinding.FragmentMusicResourcesZyCloudBinding;
import app.data.local.AppSettings;
import app.dialog2.GotoLoginDialog;
import app.music.manage.MusicManageFragment2;
import app.player.BaseListFragment;
import app.popup.LibrarySpinnerPopup;
import app.popup.SettingsPopup;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.rulelist.RuleList;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.dj.views.CustomEditText;

import java.util.List;

public class MusicResourcesZyCloudFragment extends Fragment {

    /**
     * Type shown in the type popup; it starts at id 1, and picking id 0 or id 2 navigates to
     * another page.
     */
    public ObservableField<SpinnerItem> selectedSpinner = new ObservableField<>();

    /**
     * Exposed to the layout through setFragment; showSearch and hideSearch are the only code here
     * that changes it.
     */
    public ObservableField<Boolean> searchVisible = new ObservableField<>(false);

    /**
     * Null until the first onRules call, so the layout may first receive a null adapter from
     * onCreateView.
     */
    public RuleAdapter ruleAdapter;

    private FragmentMusicResourcesZyCloudBinding binding;

    private MusicListViewModel2 viewModel;

    /**
     * Its id is what syncSelection sends to the view model; it is a bare RuleList with id 2 until
     * the user taps a rule.
     */
    private RuleList currentRule;

    public LibraryActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a LibraryActivity, or this cast throws a ClassCastException.
        this.activity = (LibraryActivity) requireActivity();
        selectedSpinner.set(new SpinnerItem(1, R.drawable.icon_zy, activity.getString(R.string.music_type_zy), true));
        // Scoping to the activity lets the other fragments of the same activity share this view
        // model instance.
        this.viewModel = new ViewModelProvider(activity).get(MusicListViewModel2.class);
        // Must run after viewModel is assigned, because it calls the view model both directly and
        // through syncSelection.
        initRuleList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_resources_zy_cloud, container, false);
        binding.setFragment(this);
        binding.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.setAdapter(ruleAdapter);

        // After recreation, the child fragment manager may have restored the list fragment
        // already; this check stops a second copy from being added on top.
        if (getChildFragmentManager().findFragmentById(R.id.fl_common_music_fragments) == null) {
            showEmptyFragment();
        }

        return binding.getRoot();
    }

    /**
     * Adds MusicManageFragment2 with an empty-state image, a message and a retry text, so the
     * container shows something before any data loads.
     */
    private void showEmptyFragment() {
        BaseListFragment<MusicData> emptyFragment = new MusicManageFragment2();
        emptyFragment.setEmptyState(R.drawable.image_library, requireActivity().getString(R.string.tip_no_song_go_other),
                requireActivity().getString(R.string.net_error_tip_retry));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_common_music_fragments, emptyFragment);
        transaction.commit();
    }

    private void initRuleList() {
        currentRule = new RuleList();
        currentRule.setId(2);
        syncSelection();
        // The listener can fire before or after onCreateView, so it handles both a missing binding
        // and an existing adapter.
        viewModel.setPlayListener(new MusicRepository.RuleListCallback() {
            @Override
            public void onRules(List<RuleList> rules) {
                // An empty list gets no selected item, but an adapter is still built for it.
                if (rules.size() > 0) {
                    rules.get(0).setSelected(true);
                }
                if (ruleAdapter == null) {
                    ruleAdapter = new RuleAdapter(rules, (position, info) -> selectRule(position, info));
                    if (binding != null) { // a rebuilt page under another has no view yet: onCreateView sets it
                        binding.setAdapter(ruleAdapter);
                    }
                } else {
                    ruleAdapter.setRules(rules);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void showSearch() {
        searchVisible.set(true);
    }

    /**
     * Reloads with the current rule and sort, then hides the keyboard only when it is active and a
     * focused view still has a window token.
     */
    public void hideSearch() {
        searchVisible.set(false);
        syncSelection();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager.isActive() && activity.getCurrentFocus() != null){
            if (activity.getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public CustomEditText.SearchListener searchListener = new CustomEditText.SearchListener() {
        @Override
        public void onTextChanged2(String searchValue, int type) {
            // Callbacks with type 0 are dropped; any other type starts a search with the text.
            if (type == 0) return;
            viewModel.searchMusic(searchValue);
        }
    };

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showSettingsPopup(View context) {

        SettingsPopup settingsPopup = new SettingsPopup(getContext());
        // The popup is 600 px wide, and the x offset of -600 shifts it left by that width, so it
        // opens to the left of the anchor.
        settingsPopup.setSize(600, WindowManager.LayoutParams.WRAP_CONTENT);
        settingsPopup.setListener((position, item) -> onSettingSelected(position, item));
        settingsPopup.showAsDropDown(context, -600, 20);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showTypePopup(View context) {
        LibrarySpinnerPopup popup = new LibrarySpinnerPopup(getContext(), selectedSpinner.get());
        popup.setSize(500, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setListener((position, item) -> onTypeSelected(context, position, item));
        popup.showAsDropDown(context, 0, 10);
    }

    private void onTypeSelected(View context, int position, SpinnerItem item) {
        selectedSpinner.set(item);
        // Id 1 is this page, so choosing it only updates selectedSpinner and does not navigate.
        if (item.getId() == 0) {
            Navigation.findNavController(context).navigate(R.id.action_musicResourcesZyCloudFragment_to_musicResourceRecommendFragment);
        } else if (item.getId() == 2) {
            Navigation.findNavController(context).navigate(R.id.action_musicResourcesZyCloudFragment_to_musicResourceLocalFragment);
        }
    }

    private void selectRule(int position, RuleList info) {
        currentRule = info;
        LogUtil.debug("选择歌曲类型:currentRuleList=" + currentRule.toString());
        syncSelection();
    }

    private void onSettingSelected(int position, SpinnerItem item) {
        // Picking the sort that is already active returns early, with no save and no reload.
        if (item.getId() == AppSettings.getInstance().getSortType()) {
            return;
        }
        AppSettings.getInstance().setSortType(item.getId());
        syncSelection();
    }

    private void syncSelection() {
        int sortType = AppSettings.getInstance().getSortType();
        int ruleId = currentRule.getId();
        // The sort type is turned into a negative range code, for example sort type 0 gives -11
        // and sort type 2 gives -13.
        viewModel.loadMusicRange(-11 - sortType, ruleId);
    }

    public void onSongListClick(View context) {
        // The login value can be null, and null is handled the same as false: the login dialog
        // opens.
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            // Sets songListMode to 0 on the shared activity before moving to the song list page.
            activity.songListMode = 0;
            Navigation.findNavController(context).navigate(R.id.action_musicResourcesZyCloudFragment_to_songListMainFragment);
        } else {
            GotoLoginDialog dialog = new GotoLoginDialog(this::startWebLogin);
            dialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Passed to GotoLoginDialog as its callback and opens WebLoginActivity.
     */
    private void startWebLogin() {
        startActivity(new Intent(getContext(), WebLoginActivity.class));
    }
}
