/*
 * Supplies spinner entries to an adapter view through data-bound rows, inflating a row only when
 * no recycled view is given. The item list is set once at construction and never replaced.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemSpinnerBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {

  private final ArrayList<SpinnerItem> items;

  public SpinnerAdapter(ArrayList<SpinnerItem> items) {
    this.items = items;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Object getItem(int position) {
    return items.get(position);
  }

  /**
   * Positions serve as ids.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ItemSpinnerBinding binding;
    if (convertView == null) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_spinner, parent, false);
    } else {
      // A recycled row already holds its binding, which is fetched back and given the new item.
      binding = (ItemSpinnerBinding) DataBindingUtil.getBinding(convertView);
    }
    binding.setSpinnerItem(items.get(position));
    return binding.getRoot();
  }
}
