/*
 * Shows the user's song lists in a RecyclerView backed by an activity-scoped MusicListViewModel2
 * whose song-list and request-state LiveData feed the base list fragment. The adapter draws one
 * row layout per list plus a header row whose three actions are routed through actionListener,
 * while row taps go through itemClickListener. Both listeners navigate to the detail screen with
 * the chosen list in a bundle under the key "songList". Creating a list goes from the header's add
 * action, through an input dialog, to viewModel.createSongList.
 */
package app.music.manage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSongListMyBinding;
import app.databinding.SongListManageItemBinding;
import app.dialog2.EditInputDialog;
import app.fragment.click.DebouncedClickListener;
import app.library.BaseStateAdapter;
import app.player.BaseListFragment;
import app.viewmodel.MusicListViewModel2;

import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class SongListFragment extends BaseListFragment<SongListData> {

  /**
   * Null until onInitViewModel runs, so getItems, getRequestStateLiveData and the listeners all
   * need that call to have happened first.
   */
  private MusicListViewModel2 viewModel;

  /**
   * Static accessor for the fragment's view model; it returns null if called before
   * onInitViewModel.
   */
  public static MusicListViewModel2 getViewModel(SongListFragment fragment) {
    return fragment.viewModel;
  }

  @Override
  public LiveData<List<SongListData>> getItems() {
    return viewModel.getSongLists();
  }

  @Override
  public LiveData<DataRequestState> getRequestStateLiveData() {
    return viewModel.getRequestState();
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return adapter.createLinearLayoutManager(getContext(), 1);
  }

  @Override
  public BaseStateAdapter<SongListData> createAdapter() {
    return new SongListAdapter(diffCallback, itemClickListener, actionListener);
  }

  /**
   * Rows with equal ids count as the same item, so an edited list is redrawn in place rather than
   * removed and re-inserted; equals then decides whether that row needs rebinding.
   */
  private final DiffUtil.ItemCallback<SongListData> diffCallback = new DiffUtil.ItemCallback<SongListData>() {
    @Override
    public boolean areItemsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
      return oldItem.equals(newItem);
    }
  };

  @Override
  public RecyclerView.ItemDecoration createItemDecoration() {
    return null;
  }

  @Override
  public void onInitViewModel() {
    // Scoping to the activity makes every fragment of that activity share one view model instance,
    // and a refresh is requested each time this runs.
    viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
    viewModel.refreshSongLists();
  }

  @Override
  public void setupEmptyView() {
  }

  @Override
  public void loadMore() {
    // Reaching the end of the list retries the pending playlist add in the view model rather than
    // loading another page.
    viewModel.retryPlaylistAdd();
  }

  @Override
  public void onNetDisconnected() {
  }

  @Override
  public void onNetConnected() {
    // Regaining the network retries the pending music add.
    viewModel.retryMusicAdd();
  }

  private final SongListAdapter.SongListItemClickListener itemClickListener = (view, songList) -> {
    Bundle bundle = new Bundle();
    bundle.putParcelable("songList", songList);
    Navigation.findNavController(view).navigate(
            R.id.action_songListMainFragment_to_songListDetailFragment, bundle
    );
  };

  private final SongListAdapter.SongListActionListener actionListener = new SongListAdapter.SongListActionListener() {
    @Override
    public void onAddClick() {
      // The dialog hands the entered title to onTitleConfirm, which asks the view model to create
      // a list with that name.
      EditInputDialog dialog = new EditInputDialog(
              1,
              requireActivity().getString(R.string.title_song_list_name),
              requireActivity().getString(R.string.tip_input_song_list_name),
              title -> onTitleConfirm(title)
      );
      // Showing it through the child fragment manager ties the dialog to this fragment's
      // lifecycle.
      dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onManageClick(View view) {
      Navigation.findNavController(view).navigate(
              R.id.action_songListMainFragment_to_songListManageFragment
      );
    }

    @Override
    public void onItemClick(View view, SongListData songList) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("songList", songList);
      Navigation.findNavController(view).navigate(
              R.id.action_songListMainFragment_to_songListDetailFragment, bundle
      );
    }

    public void onTitleConfirm(String title) {
      viewModel.createSongList(title);
    }

    private void createSongList(String title) {
      viewModel.createSongList(title);
    }
  };

  /**
   * Adapter whose constructor passes a header flag and another flag to BaseStateAdapter; item rows
   * and the header are bound separately.
   */
  public static class SongListAdapter extends BaseStateAdapter<SongListData> {

    public interface SongListItemClickListener {
      void onItemClick(View view, SongListData songList);
    }

    public interface SongListActionListener {
      void onItemClick(View view, SongListData songList);

      void onAddClick();

      void onManageClick(View view);
    }

    private final SongListItemClickListener itemClickListener;
    private final SongListActionListener actionListener;

    public SongListAdapter(
            @NonNull DiffUtil.ItemCallback<SongListData> diffCallback,
            SongListItemClickListener itemClickListener,
            SongListActionListener actionListener
    ) {
      super(diffCallback, true, false);
      this.itemClickListener = itemClickListener;
      this.actionListener = actionListener;
    }

    @Override
    public int getItemLayoutId(int position) {
      return R.layout.item_song_list_my;
    }

    @Override
    public int getHeaderLayoutId(int position) {
      return R.layout.item_song_list_my_manage;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
      SongListData songList = getItem(position);
      ItemSongListMyBinding binding = (ItemSongListMyBinding) holder.binding;
      binding.setSongListData(songList);
      // The click listener captures the SongListData fetched at bind time, and the null check lets
      // the adapter be built without an item listener.
      binding.setViewModel(new DebouncedClickListener() {
        @Override
        public void onViewClick(View view) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(view, songList);
          }
        }
      });
    }

    @Override
    public void bindHeader(BindingViewHolder holder) {
      // The header binds to the item at position 0 and passes that same item to the right action.
      SongListData songList = getItem(0);
      SongListManageItemBinding binding = (SongListManageItemBinding) holder.binding;
      binding.setSongList(songList);
      // Right action forwards the header's item, the left action opens the add dialog, and the
      // more action opens the manage screen; each is skipped when no action listener was given.
      binding.setRightAction(new DebouncedClickListener() {
        @Override
        public void onViewClick(View view) {
          if(actionListener != null) {
            actionListener.onItemClick(view, songList);
          }
        }
      });
      binding.setLeftAction(new DebouncedClickListener() {
        @Override
        public void onViewClick(View view) {
          if(actionListener != null) {
            actionListener.onAddClick();
          }
        }
      });
      binding.setMoreAction(new DebouncedClickListener() {
        @Override
        public void onViewClick(View view) {
          if(actionListener != null) {
            actionListener.onManageClick(view);
          }
        }
      });
    }
  }
}
