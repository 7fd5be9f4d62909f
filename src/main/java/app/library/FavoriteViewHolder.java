/*
 * Caches the background image, check mark and title of one favorite tile, found once by id in the
 * inflated row, so the adapter can bind them directly each time the holder is reused.
 */
package app.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

public class FavoriteViewHolder extends RecyclerView.ViewHolder {

  public ImageView background;
  public ImageView checkIcon;
  public TextView title;

  public FavoriteViewHolder(@NonNull View itemView) {
    super(itemView);
    this.background = (ImageView) itemView.findViewById(R.id.iv_bg);
    this.title = (TextView) itemView.findViewById(R.id.tv_title);
    this.checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
  }
}
