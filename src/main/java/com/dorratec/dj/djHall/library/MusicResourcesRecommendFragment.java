/*
 * Shows the recommended-music view of the library screen: a spinner to switch to the other two
 * music sources, a child list fragment that shows whatever the activity-scoped MusicListViewModel2
 * holds, and a popup for filtering by rule. Rule data come from MusicRepository.loadRuleList. The
 * fragment keeps a flat ruleLists copy, whose index 0 is a synthetic "全部" (all) row followed by
 * the rules of one group. It also keeps selectedRuleIds, the set that is sent to loadMusicByIds
 * after each pick. The popup listener and the network callback both rewrite these two collections,
 * so the popup is handed the list again after every change.
 */
package com.dorratec.dj.djHall.library;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import common.text.StringUtil;
import app.music.network.MusicRepository;
import app.popup.RecommendSortPopup;
import app.popup.LibrarySpinnerPopup;
import app.fragment2.ToastUtil;
import app.viewmodel.MusicListViewModel2;
import app.databinding.MusicResourcesRecommendBinding;
import app.music.manage.MusicManageFragment2;
import app.player.BaseListFragment;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;
import com.dorratec.dj.network.bean.rulelist.RuleListResult;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicResourcesRecommendFragment extends Fragment {

    /**
     * Current source in the type spinner. It is set to the id-0 recommend item in onCreateView and
     * passed to LibrarySpinnerPopup, which is told which entry is current.
     */
    public ObservableField<SpinnerItem> selectedSpinner = new ObservableField<>();

    private MusicResourcesRecommendBinding binding;

    private MusicListViewModel2 viewModel;

    /**
     * Cast from the host in onCreate; it supplies the ViewModel scope, strings and the layoutMode
     * for the rule popup.
     */
    private LibraryActivity activity;

    /**
     * Created afresh on each showRulePopup and null until then, which loadRuleList checks before
     * pushing data to it.
     */
    private RecommendSortPopup rulePopup;

    /**
     * Rows shown in the rule popup: index 0 is the "全部" row and the rest are the rules of the
     * chosen group.
     */
    private final List<RuleList> ruleLists = new ArrayList<>();

    /**
     * Rule ids sent to loadMusicByIds. It can hold ids from every group, since loadRuleList adds
     * all of them, while picks in onListPicked touch only the ids of the rows currently shown.
     */
    private final Set<Integer> selectedRuleIds = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be LibraryActivity. The ViewModel is scoped to that
        // activity, so it is shared with MusicResourcesZyCloudFragment, which obtains it the same
        // way.
        this.activity = (LibraryActivity) requireActivity();
        viewModel = new ViewModelProvider(activity).get(MusicListViewModel2.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_resources_recommend, container, false);
        binding.setFragment(this);

        // Id 0 marks the recommend entry; onTypeSelected navigates away only for ids 1 and 2.
        selectedSpinner.set(new SpinnerItem(0,
                R.drawable.icon_recommend, activity.getString(R.string.music_type_recommend), true));

        showEmptyFragment();

        return binding.getRoot();
    }

    private void showEmptyFragment() {
        // Runs on every view creation, even when the list fragment already exists, so returning to
        // this screen reloads the list.
        viewModel.refreshMusicList();
        // The child fragment manager keeps its fragments when only the view is recreated, so
        // adding again would stack a second list in the same container.
        if (getChildFragmentManager().findFragmentById(R.id.fl_common_music_fragments) != null) {
            return;
        }
        BaseListFragment<MusicData> emptyFragment = new MusicManageFragment2();
        // The list shows this image and these texts when it has no songs.
        emptyFragment.setEmptyState(R.drawable.image_library, requireActivity().getString(R.string.tip_no_song_go_other),
                requireActivity().getString(R.string.net_error_tip_retry));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_common_music_fragments, emptyFragment);
        transaction.commit();
    }

    public void clearLoading() {
        // Only asks the shared ViewModel to reload its list; no local state is reset.
        viewModel.refreshMusicList();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showTypePopup(View context) {
        LibrarySpinnerPopup popup = new LibrarySpinnerPopup(getContext(), selectedSpinner.get());
        // Fixed width of 500 with a height that wraps its items, dropped 10 below the anchor.
        popup.setSize(500, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setListener((position, item) -> onTypeSelected(context, position, item));
        popup.showAsDropDown(context, 0, 10);
    }

    /**
     * Id 1 leads to the ZyCloud source and id 2 to the local one. Id 0 is this screen, so picking
     * it only updates the spinner.
     */
    private void onTypeSelected(View context, int position, SpinnerItem item) {
        selectedSpinner.set(item);
        if (item.getId() == 1) {
            Navigation.findNavController(context).navigate(R.id.action_musicResourceRecommendFragment_to_musicResourcesZyCloudFragment);
        } else if (item.getId() == 2) {
            Navigation.findNavController(context).navigate(R.id.action_musicResourceRecommendFragment_to_musicResourceLocalFragment);
        }
    }

    public void showRulePopup() {
        // The request is asynchronous, so the popup first gets the current ruleLists and is
        // refreshed by loadRuleList's callback once the rules arrive. Each opening also refetches,
        // which puts the rows back in the "全部" state.
        loadRuleList();
        rulePopup = new RecommendSortPopup(activity.layoutMode, getContext());
        // Matches the popup width to this fragment's root, with a height of 720.
        rulePopup.setSize(binding.getRoot().getMeasuredWidth(), 720);
        rulePopup.setRuleLists(ruleLists);
        rulePopup.setListener(new RecommendSortPopup.RecommendSortListener() {
            @Override
            public void onListPicked(int position, RuleList ruleInfo) {
                //如果点击的是全部，取消所选中的，并选中全部
                boolean isHave = false;
                // Picking "全部" when it is already on does nothing, not even a reload. Otherwise
                // every row is switched off and all their ids go back into the set.
                if (position == 0) {
                    if (ruleInfo.isSelected()) return;
                    ruleLists.get(0).setSelected(true);
                    for (int i = 1;i < ruleLists.size();i ++) {
                        ruleLists.get(i).setSelected(false);
                        selectedRuleIds.add(ruleLists.get(i).getId());
                    }
                }else {
                    //1.如果选中的是自身，判断已选的个数，大于1就可以取消已选，否则不做处理
                    if (ruleInfo.isSelected()) {
                        ruleLists.get(position).setSelected(false);
                        selectedRuleIds.remove(ruleLists.get(position).getId());
                        for (int i = 1;i < ruleLists.size();i ++) {
                            if (ruleLists.get(i).isSelected()) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            ruleLists.get(position).setSelected(true);
                            selectedRuleIds.add(ruleLists.get(position).getId());
                        }
                    }else {
                        //2如果选中的是其他的 ，判断全部是否为选中状态，如果全部选中催取消全部，选中自选
                        //判断全部是否选中，如果选中 取消其他选择
                        if (ruleLists.get(0).isSelected()) {
                            for (int i = 1;i < ruleLists.size();i ++) {
                                if(i!=position) {
                                    selectedRuleIds.remove(ruleLists.get(i).getId());
                                }
                            }
                        }
                        //选中自身
                        ruleLists.get(position).setSelected(true);
                        selectedRuleIds.add(ruleLists.get(position).getId());
                        //判断其他规则是否全部选择，选中全部，其他全部不选
                        boolean all = true;
                        for (int i = 1;i < ruleLists.size();i ++) {
                            if (!ruleLists.get(i).isSelected()) {
                                all = false;
                                break;
                            }
                        }
                        if (all) {
                            ruleLists.get(0).setSelected(true);
                            for (int i = 1;i < ruleLists.size();i ++) {
                                ruleLists.get(i).setSelected(false);
                                selectedRuleIds.add(ruleLists.get(i).getId());
                            }
                        }else {
                            ruleLists.get(0).setSelected(false);
                        }
                    }

                }
                rulePopup.setRuleLists(ruleLists);

                // A HashSet has no defined order, so the ids reach loadMusicByIds in arbitrary
                // order; duplicates are already collapsed.
                int[] ruleIds = selectedRuleIds.stream().mapToInt(Integer::valueOf).toArray();
                viewModel.loadMusicByIds(ruleIds);
            }

            @Override
            public void onRulePicked(RuleData ruleInfo) {
                // Switching to another group rebuilds the rows from its rules. "全部" starts on only
                // when each of the group's ids is already in selectedRuleIds, and an empty group
                // counts as all. The music list is not reloaded here.
                ruleLists.clear();
                RuleList allList = new RuleList();
                List<RuleList> rules = ruleInfo.getRuleList();
                boolean isAll = true;
                for (RuleList ruleList : rules) {
                    if (!selectedRuleIds.contains(ruleList.getId())) {
                        isAll = false;
                        break;
                    }
                }
                allList.setName("全部");
                allList.setSelected(isAll);
                ruleLists.add(allList);
                ruleLists.addAll(ruleInfo.getRuleList());
                rulePopup.setRuleLists(ruleLists);
            }

            @Override
            public void onReset() {
                // Refetches the rules, which turns "全部" back on and adds every group's ids to
                // selectedRuleIds.
                loadRuleList();
            }
        });
        // Anchored under spacerOne and lifted by 2.
        rulePopup.showAsDropDown(binding.spacerOne, 0, -2);
    }

    private void loadRuleList() {
        MusicRepository.getInstance().loadRuleList(new Callback<RuleListResult>() {
            @Override
            public void onFailure(@NonNull Call<RuleListResult> call, @NonNull Throwable t) {
                // A failure only shows a toast with the error message; the current rows stay as
                // they are.
                ToastUtil.show(StringUtil.startBuilder("请求推荐分类列表失败 ：")
                        .append(t.getMessage()).toString());
            }

            @Override
            public void onResponse(@NonNull Call<RuleListResult> call, @NonNull Response<RuleListResult> response) {
                // A missing body, as Retrofit gives for an unsuccessful HTTP response, is only
                // logged; null data is ignored without notice.
                RuleListResult ruleListResult = response.body();
                if (ruleListResult != null) {
                    List<RuleData> rules = ruleListResult.getData();
                    if (rules != null) {
                        ruleLists.clear();
                        RuleList allList = new RuleList();
                        allList.setName("全部");
                        allList.setSelected(true);
                        ruleLists.add(allList);
                        // Only the first group's rules are shown at first, and that group is
                        // flagged as chosen for the popup.
                        if (!rules.isEmpty()) {
                            rules.get(0).setChose(true);
                            ruleLists.addAll(rules.get(0).getRuleList());
                        }
                        if (rulePopup != null) {
                            rulePopup.setRuleLists(ruleLists);
                        }

                        // Ids of every group, not only the shown one, are added, so the starting
                        // filter covers all rules.
                        for (RuleData ruleData : rules) {
                            for (RuleList ruleList : ruleData.getRuleList()) {
                                selectedRuleIds.add(ruleList.getId());
                            }
                        }

                        // The groups are passed after the rows, and only once the popup has been
                        // created.
                        if (rulePopup != null) {
                            rulePopup.setRules(rules);
                        }
                    }
                } else {
                    LogUtil.error("请求推荐分类列表失败  ：ruleListResult= null");
                }
            }
        });
    }
}
