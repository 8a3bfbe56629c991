/*
 * Fills a RecyclerView grid with media items, with an optional button cell at adapter position 0
 * that shifts every item down by one. View types are 1 for the button, 2 for an image and 3 for a
 * video (mediaType 2). onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder passes the item to the holder's bind. Holders copy the listener fields when
 * they are created, so a listener assigned later reaches only holders created after that. Every
 * holder reports clicks with the adapter position minus the button offset, which is an index into
 * items.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

/** Adapter for album content grid. */
public final class AlbumContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Built once from the constructor's context and reused for every inflated cell.
   */
  public final LayoutInflater inflater;

  /**
   * When true, position 0 is the button cell and every item position moves up by one.
   */
  public final boolean hasButton;

  /**
   * The value 1 shows a tinted checkbox on each media cell; any other value hides it.
   */
  public final int selectionMode;

  /**
   * Applied to both the checkbox button and its text when selectionMode is 1.
   */
  public final ColorStateList checkTint;

  /**
   * A null list counts as empty in getItemCount, leaving at most the button cell, which never
   * reads the list.
   */
  public List<MediaItem2> items;

  /**
   * Given to the button holder, which always reports index 0.
   */
  public ItemClickListener buttonClickListener;

  /**
   * Shared by image and video holders for clicks on the cell and on its layer overlay.
   */
  public ItemClickListener contentClickListener;

  /**
   * Given to media holders, and checkbox clicks are routed through it.
   */
  public CheckClickListener checkBoxListener;

  public AlbumContentAdapter(
      Context context, boolean hasButton, int selectionMode, ColorStateList checkTint) {
    this.inflater = LayoutInflater.from(context);
    this.hasButton = hasButton;
    this.selectionMode = selectionMode;
    this.checkTint = checkTint;
  }

  @Override
  public int getItemCount() {
    // Example: 10 items with hasButton gives 11 cells; a null list without a button gives 0.
    int count = items != null ? items.size() : 0;
    if (hasButton) {
      ++count;
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {

    // When hasButton is set, position 0 is always the button cell.
    if (position == 0) {

      return hasButton ? 1 : 2;
    } else {

      // Example: with a button, position 3 reads items[2] and gets type 3 if its mediaType is 2,
      // else type 2.
      int relativePos = hasButton ? position - 1 : position;

      return items.get(relativePos).mediaType == 2 ? 3 : 2;

    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The type is recomputed from the position so that the cast below matches the holder created
    // for that type.
    int viewType = getItemViewType(position);
    switch (viewType) {
      case 1:
        // The button cell has no item data to bind.
        break;
      case 2:
      case 3:
        BaseItemHolder contentHolder = (BaseItemHolder) holder;
        // Uses the holder's adapter position minus the button offset, so with a button, adapter
        // position 1 maps to items[0].
        int relativePos = hasButton ? 1 : 0;
        relativePos = holder.getAdapterPosition() - relativePos;
        contentHolder.bind(items.get(relativePos));
        break;
      default:
        throw new AssertionError("This should not be the case.");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        // The button holder keeps the buttonClickListener that is set at this moment.
        View buttonItemView = inflater.inflate(R.layout.album_item_content_button, parent, false);
        return new ButtonItemHolder(buttonItemView, buttonClickListener);
      case 2:
        View imageView = inflater.inflate(R.layout.album_item_content_image, parent, false);
        ImageItemHolder imageHolder =
            new ImageItemHolder(imageView, hasButton, contentClickListener, checkBoxListener);
        // In selectionMode 1 the checkbox is shown and tinted; otherwise it is removed from layout
        // with GONE.
        if (selectionMode == 1) {
          imageHolder.checkBox.setVisibility(android.view.View.VISIBLE);
          imageHolder.checkBox.setSupportButtonTintList(checkTint);
          imageHolder.checkBox.setTextColor(checkTint);
        } else {
          imageHolder.checkBox.setVisibility(android.view.View.GONE);
        }
        return imageHolder;
      case 3:
        View videoView = inflater.inflate(R.layout.album_item_content_video, parent, false);
        VideoItemHolder videoHolder =
            new VideoItemHolder(videoView, hasButton, contentClickListener, checkBoxListener);
        if (selectionMode == 1) {
          videoHolder.checkBox.setVisibility(android.view.View.VISIBLE);
          videoHolder.checkBox.setSupportButtonTintList(checkTint);
          videoHolder.checkBox.setTextColor(checkTint);
        } else {
          videoHolder.checkBox.setVisibility(android.view.View.GONE);
        }
        return videoHolder;
      default:
        throw new AssertionError("This should not be the case.");
    }
  }

  /**
   * Common parent of the image and video holders, so binding can go through bind without knowing
   * the type.
   */
  public abstract static class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(MediaItem2 item);
  }

  /**
   * Not a BaseItemHolder, which is why onBindViewHolder skips type 1.
   */
  public static final class ButtonItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ItemClickListener clickListener;

    public ButtonItemHolder(View itemView, ItemClickListener clickListener) {
      super(itemView);
      this.clickListener = clickListener;
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
      // Only clicks on the whole cell are reported, always as index 0.
      if (clickListener != null && v == itemView) {
        clickListener.onItemClick(0, v);
      }
    }
  }

  public static final class ImageItemHolder extends BaseItemHolder implements View.OnClickListener {

    public ImageView thumbnail;

    public FrameLayout layer;

    public AppCompatCheckBox checkBox;

    /**
     * Copied from the adapter's hasButton so click positions subtract the button cell.
     */
    public final boolean hasButtonOffset;

    public final ItemClickListener clickListener;

    public final CheckClickListener checkListener;

    public ImageItemHolder(
        View itemView,
        boolean hasButtonOffset,
        ItemClickListener clickListener,
        CheckClickListener checkListener) {
      super(itemView);
      this.hasButtonOffset = hasButtonOffset;
      this.clickListener = clickListener;
      this.checkListener = checkListener;
      // Views are looked up once; the layout has to contain these ids for the listener calls below
      // to succeed.
      thumbnail = itemView.findViewById(R.id.iv_album_content_image);
      checkBox = itemView.findViewById(R.id.check_box);
      layer = itemView.findViewById(R.id.layout_layer);
      itemView.setOnClickListener(this);
      checkBox.setOnClickListener(this);
      layer.setOnClickListener(this);
    }

    @Override
    public void bind(MediaItem2 item) {

      // Checked state is reset on every bind because recycled holders keep the previous item's
      // state.
      checkBox.setChecked(item.checked);

      // Thumbnail loading is handed to the album loader from the ConfigProvider singleton.
      ConfigProvider.getInstance().albumLoader.load(thumbnail, item);

      // The layer overlay is shown only for disabled items; it also takes clicks, handled in
      // onClick.
      layer.setVisibility(item.disabled ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onClick(android.view.View v) {
      // Cell and layer clicks go to clickListener with the item index (adapter position 4 with a
      // button gives 3); checkbox clicks go to the AlbumCheckCallback held by the AlbumView behind
      // checkListener, so checkListener has to be an AlbumView.CheckClickHandler.
      if (v == itemView) {
        clickListener.onItemClick(getAdapterPosition() - (hasButtonOffset ? 1 : 0), v);
      } else if (v == checkBox) {
        ((AlbumCheckCallback) ((AlbumView.CheckClickHandler) checkListener).this$0.callback)
            .onCheckClick(checkBox, getAdapterPosition() - (hasButtonOffset ? 1 : 0));
      } else if (v == layer) {
        clickListener.onItemClick(getAdapterPosition() - (hasButtonOffset ? 1 : 0), v);
      }
    }
  }

  public static final class VideoItemHolder extends BaseItemHolder implements View.OnClickListener {

    public ImageView thumbnail;

    public FrameLayout layer;

    public TextView durationText;

    public AppCompatCheckBox checkBox;

    public final boolean hasButtonOffset;

    public final ItemClickListener clickListener;

    public final CheckClickListener checkListener;

    public VideoItemHolder(
        View itemView,
        boolean hasButtonOffset,
        ItemClickListener clickListener,
        CheckClickListener checkListener) {
      super(itemView);
      this.hasButtonOffset = hasButtonOffset;
      this.clickListener = clickListener;
      this.checkListener = checkListener;
      thumbnail = itemView.findViewById(R.id.iv_album_content_image);
      checkBox = itemView.findViewById(R.id.check_box);
      durationText = itemView.findViewById(R.id.tv_duration);
      layer = itemView.findViewById(R.id.layout_layer);
      itemView.setOnClickListener(this);
      checkBox.setOnClickListener(this);
      layer.setOnClickListener(this);
    }

    @Override
    public void bind(MediaItem2 item) {

      ConfigProvider.getInstance().albumLoader.load(thumbnail, item);

      checkBox.setChecked(item.checked);

      // MediaUtils.formatDuration turns the item's duration into the text shown on the cell.
      durationText.setText(MediaUtils.formatDuration(item.duration));

      layer.setVisibility(item.disabled ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onClick(android.view.View v) {
      // Same routing as the image holder, except that a layer click with no clickListener set is
      // ignored.
      if (v == itemView) {
        clickListener.onItemClick(getAdapterPosition() - (hasButtonOffset ? 1 : 0), v);
      } else if (v == checkBox) {
        ((AlbumCheckCallback) ((AlbumView.CheckClickHandler) checkListener).this$0.callback)
            .onCheckClick(checkBox, getAdapterPosition() - (hasButtonOffset ? 1 : 0));
      } else if (v == layer) {
        if (clickListener != null) {
          clickListener.onItemClick(getAdapterPosition() - (hasButtonOffset ? 1 : 0), v);
        }
      }
    }
  }
}
