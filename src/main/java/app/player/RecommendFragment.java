/*
 * Hosts the recommend screen. A two-page pager holds the song list at index 0 and the lyrics at
 * index 1, alongside header controls, a barrage area and a popup for choosing the music source.
 * onAttach fetches the activity-scoped view models and starts loading sights, sources and hot
 * music. onCreateView inflates the binding and builds the pager. onViewCreated starts observing
 * the message text and the current music. A music change replaces the barrage fragment and reloads
 * barrages for the new track. Page selection and edit mode both switch the header controls'
 * visibility.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.comment.CommentInputDialog;
import app.data.local.AppSettings;
import app.databinding.FragmentMainRecommedBinding;
import app.fragment2.ToastUtil;
import app.library.FragmentTabPagerAdapter;
import app.music.network.BarrageRepository;
import app.popup.SourcePopup;
import app.viewmodel.MusicListViewModel2;
import app.parse.IntParser;

import com.bumptech.glide.Glide;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.src.Source;
import com.dorratec.dj.view_model.InteractionViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends Fragment {
    /**
     * Assigned in onCreateView; isLyricPage, setPage, setEditMode and the other view methods
     * dereference it, so they need the view to exist.
     */
    private FragmentMainRecommedBinding binding;
    /**
     * Null until setupPager runs; refreshList and onSlide check for null, but setEditMode requires
     * it to be set.
     */
    private RecommendMusicFragment songListFragment;
    private LyricFragment lyricFragment;
    private InteractionViewModel viewModel;
    private MusicListViewModel2 recommendViewModel;
    /**
     * Built each time a source list arrives; showSourceMenu treats null or empty as not loaded.
     */
    private SourcePopup sourcePopup;
    private MainActivity mainActivity;


    /**
     * List order fixes the page indices: song list is 0 and lyrics is 1. isLyricPage,
     * onPageChanged and setEditMode all depend on this order.
     */
    private void setupPager() {
        lyricFragment = new LyricFragment();
        songListFragment = new RecommendMusicFragment();
        songListFragment.setEmptyState(R.drawable.image_library, requireActivity().getString(R.string.tip_no_song_go_other), requireActivity().getString(R.string.net_error));


        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(songListFragment);
        fragments.add(lyricFragment);

        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        binding.setProfileModel(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.backButton.setVisibility(View.VISIBLE);
                    binding.tabRecommend.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.titleBar.setRightButtonVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.INVISIBLE);
                    binding.backButton.setVisibility(View.INVISIBLE);
                    binding.tabRecommend.setVisibility(View.INVISIBLE);
                    binding.headerLayout.setVisibility(View.INVISIBLE);
                    binding.titleBar.setRightButtonVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Click handlers exposed to the layout through the binding; as an inner class they use the
     * fragment's binding, view models and child fragment manager.
     */
    public class RecommendActions {
        public void onSearchClick() {
            BarrageRepository.getInstance().applyState(BarrageRepository.getInstance().getCurrentState());
            // opens the comment input with the current playback position
            CommentInputDialog.newInstanceWithOffset(binding.tabRecommend.getText().toString(), IntParser.unboxIntOrZero(mainActivity.playProgress.getValue())).
                    show(getChildFragmentManager(), null);
        }

        /**
         * The back button's selected flag is the toggle state, and it is flipped first so every
         * following line reads the new value. When selected, the text slides in and the container
         * is shown. When unselected, both become GONE and the message is cleared.
         */
        public void onToggleClick() {
            binding.backButton.setSelected(!binding.backButton.isSelected());
            binding.tabRecommend.setAnimation(binding.backButton.isSelected()
                    ? AnimationUtils.makeInAnimation(requireContext(), true)
                    : AnimationUtils.makeOutAnimation(requireContext(), false));
            binding.tabRecommend.setVisibility(binding.backButton.isSelected() ? View.VISIBLE : View.GONE);
            binding.container.setVisibility(!binding.backButton.isSelected() ? View.GONE : View.VISIBLE);
            // The empty message reaches tabRecommend through the observer set in observeViewModel.
            if (!binding.backButton.isSelected())
                viewModel.message.postValue("");

        }

    }

    public boolean isLyricPage() {
        return binding.pager.getCurrentItem() == 1;
    }

    /**
     * Bound to the view lifecycle, so the observers are dropped when the view is destroyed and
     * re-added on the next onViewCreated.
     */
    private void observeViewModel() {
        viewModel.message.observe(getViewLifecycleOwner(), s -> binding.tabRecommend.setText(s));
        viewModel.music.observe(getViewLifecycleOwner(), this::onMusicChanged);
    }

    /**
     * Puts the toggle in its selected state to match the visible text field. postValue delivers
     * the empty text later on the main thread.
     */
    private void resetSearch() {
        binding.backButton.setSelected(true);
        binding.tabRecommend.setVisibility(View.VISIBLE);
        viewModel.message.postValue("");
    }

    /**
     * The position is unused. The method saves the chosen source, shows its logo on the search
     * button and reloads hot music for that source.
     */
    private void onSourceSelected(int position, Source source) {
        AppSettings.getInstance().setSourceId(source.getId());
        Glide.with(requireContext()).load(source.getLogo()).into(binding.searchButton);
        recommendViewModel.loadHotMusic();
    }


    /**
     * Replaces the barrage fragment, then points BarrageRepository at the new track before loading
     * its barrages, and finally clears the loading flag.
     */
    private void onMusicChanged(MusicData music) {
        showBarrage(music.getDuration());
        BarrageRepository.getInstance().setMusicId(music.getId());
        BarrageRepository.getInstance().loadBarrages(music.getId());
        viewModel.isLoading.postValue(false);
        buildTags(music);
    }

    /**
     * The raw list is cast to List<Source>. Only the first selected source's logo is shown; if
     * none is selected, the button keeps its current image.
     */
    private void onSourcesLoaded(List list) {
        sourcePopup = new SourcePopup(requireContext(), list);
        for (Source s : (List<Source>) list) {
            if (s.isSelected()) {
                Glide.with(requireContext())
                        .load(s.getLogo())
                        .into(binding.searchButton);
                break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
        recommendViewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        recommendViewModel.loadSights();
        recommendViewModel.getSources().observe(this, this::onSourcesLoaded);
        recommendViewModel.loadHotMusic();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_main_recommed,
                container,
                false
        );
        binding.setPlaylistViewModel(this);
        binding.setPlaylistItemHandler(new RecommendActions());
        // Must follow the inflate, since setupPager reads binding.pager.
        setupPager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        resetSearch();
    }

    /**
     * Selecting page 1 calls refreshList, which asks the song list to show its timer dialog.
     */
    public void onPageChanged(int position) {
        if (position == 1)
            refreshList();
    }


    public void refreshList() {
        if (songListFragment != null) {
            songListFragment.showTimerDialog();
        }
    }


    /**
     * Editing hides the header and shows tabLayout. Leaving edit mode restores the header only on
     * page 0, matching onPageSelected, so the lyric page stays uncluttered.
     */
    public void setEditMode(boolean editable) {
        songListFragment.setEditMode(editable);
        if (editable) {
            binding.container.setVisibility(View.INVISIBLE);
            binding.backButton.setVisibility(View.INVISIBLE);
            binding.tabRecommend.setVisibility(View.INVISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);

        } else {
            if (binding.pager.getCurrentItem() == 0) {
                binding.container.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);
                binding.tabRecommend.setVisibility(View.VISIBLE);
            }
            binding.tabLayout.setVisibility(View.INVISIBLE);

        }

    }


    /**
     * Wraps each non-empty field in '#'. For example, mstyle "House", an empty style and tags
     * "Live" give "#House#" + "  " + "  #Live#  " = "#House#    #Live#  ".
     */
    public void buildTags(MusicData m) {
        StringBuilder builder = new StringBuilder();
        if (!m.getMstyle().isEmpty()) {
            builder.append("#").append(m.getMstyle()).append("#  ");
        }
        if (!m.getStyle().isEmpty()) {
            builder.append("  #").append(m.getStyle()).append("#  ");
        }
        if (!m.getTags().isEmpty()) {
            builder.append("  #").append(m.getTags()).append("#  ");
        }
    }

    /**
     * The animated scroll also fires onPageSelected, so the header visibility follows.
     */
    public void setPage(int page) {
        binding.pager.setCurrentItem(page, true);
    }

    /**
     * replace keeps a single fragment in the barrage container. The commit runs asynchronously.
     */
    public void showBarrage(int id) {
        BarrageListFragment f = BarrageListFragment.newInstance(id);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fl_barrage_container, f);
        ft.commit();
    }

    public void onSlide(float s) {
        if (songListFragment != null)
            songListFragment.setVolumeLevel(s);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showSourceMenu(View v) {
        if (sourcePopup == null || sourcePopup.getCount() == 0) {
            ToastUtil.show(requireActivity().getString(R.string.net_error));
            recommendViewModel.loadSources();
            return;
        }
        sourcePopup.setSize(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        sourcePopup.setListener(this::onSourceSelected);
        sourcePopup.showAsDropDown(v, 0, 10);
    }
}
