// Stand-in for the Giphy SDK's GiphyGridView (not served): shows a GifView for each GIF of its
// content and reports the one that is clicked, which joins the recents.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.pagination.GPHContent;

import java.util.List;

public class GiphyGridView extends LinearLayout {
  private int direction = VERTICAL;
  private int spanCount = 2;
  private int cellPadding;
  private boolean showCheckeredBackground;
  private GPHGridCallback callback;
  private GPHContent content;

  public GiphyGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public GPHContent getContent() {
    return content;
  }

  public void setContent(GPHContent content) {
    this.content = content;
    removeAllViews();
    List<Media> results = content.results();
    for (Media media : results) {
      GifView gifView = new GifView(getContext(), null);
      gifView.setMedia(media);
      gifView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
      gifView.setOnClickListener(view -> {
        Giphy.INSTANCE.getRecents().addMedia(media);
        if (callback != null) {
          callback.didSelectMedia(media);
        }
      });
      addView(gifView);
    }
    if (callback != null) {
      callback.contentDidUpdate(results.size());
    }
  }

  public int getDirection() {
    return direction;
  }

  /**
   * Direction, span count and checkered background are only stored in this stub, and cells always
   * stack in one vertical column, while the SDK's grid uses these settings for its layout.
   */
  public void setDirection(int direction) {
    this.direction = direction;
  }

  public int getSpanCount() {
    return spanCount;
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  public int getCellPadding() {
    return cellPadding;
  }

  public void setCellPadding(int cellPadding) {
    this.cellPadding = cellPadding;
  }

  public boolean getShowCheckeredBackground() {
    return showCheckeredBackground;
  }

  public void setShowCheckeredBackground(boolean showCheckeredBackground) {
    this.showCheckeredBackground = showCheckeredBackground;
  }

  public GPHGridCallback getCallback() {
    return callback;
  }

  public void setCallback(GPHGridCallback callback) {
    this.callback = callback;
  }
}
